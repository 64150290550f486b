/*
 * Builds a non-cancelable confirmation dialog whose title, prompt and confirm label depend on an
 * integer kind. The fly dialog framework asks for the layout and style, then calls initView with
 * the inflated view. Both buttons close the dialog, and only the confirm button then runs the
 * caller's onDelete. Events are recorded only for kinds 1 and 2.
 */
package com.tornebex.vcs.live.helper

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.databinding.DialogDeleteRecordBinding
import com.tiamosu.fly.base.dialog.BaseFlyDialogFragment
import com.tiamosu.fly.base.dialog.IFlyDialogCallback
import com.tiamosu.fly.base.dialog.FlyDialogHelper
import com.tiamosu.fly.ext.click

class DeleteRecordDialogCallback(
    // 1: recording not saved yet, 2: saving needs VIP, 3: delete a recording
    private val kind: Int,
    private val onDelete: () -> Unit
) : IFlyDialogCallback {
    override fun getLayoutId(): Int = R.layout.dialog_delete_record

    override fun getStyleId(): Int = R.style.CommonDialogStyle

    @SuppressLint("SetTextI18n")
    override fun initView(dialog: BaseFlyDialogFragment, contentView: View) {
        // Back press and outside touches cannot dismiss it, so the dialog ends only through one of
        // the two buttons below.
        dialog.isCancelable = false

        // If bind yields null, no text is set and neither button gets a click handler, so the
        // dialog cannot be closed.
        DataBindingUtil.bind<DialogDeleteRecordBinding>(contentView)?.apply {
            // There is no else branch, so a kind other than 1, 2 or 3 keeps the layout's own
            // texts. Kinds 1 and 3 differ only in the prompt and in kind 1 recording an event when
            // shown.
            when (kind) {
                1 -> {
                    AgentEvent.instance.trackEvent10049()

                    deleteRecordTvTitle.text = "删除录音"
                    deleteRecordTvPrompt.text = "您还没保存，确定要删除录音吗？"
                    deleteRecordTvDelete.text = "删除"
                }
                2 -> {
                    deleteRecordTvDelete.text = "去开通"
                    deleteRecordTvTitle.text = "VIP专属特权"
                    deleteRecordTvPrompt.text = "变声保存功能是VIP专属功能\n请您先开通VIP，谢谢支持~"
                }
                3 -> {
                    deleteRecordTvTitle.text = "删除录音"
                    deleteRecordTvPrompt.text = "确定要删除录音吗？"
                    deleteRecordTvDelete.text = "删除"
                }
            }

            deleteRecordTvCancel.click {
                // Kind 3, like any unknown kind, records no event on cancel or confirm; it only
                // closes.
                when (kind) {
                    1 -> {
                        AgentEvent.instance.trackEvent10051()
                    }
                    2 -> {
                        AgentEvent.instance.trackEvent10054()
                    }
                }

                FlyDialogHelper.safeCloseDialog(dialog)
            }

            deleteRecordTvDelete.click {
                when (kind) {
                    1 -> {
                        AgentEvent.instance.trackEvent10050()
                    }
                    2 -> {
                        AgentEvent.instance.trackEvent10055()
                    }
                }

                // safeCloseDialog runs before onDelete, so onDelete runs after it returns.
                FlyDialogHelper.safeCloseDialog(dialog)
                onDelete()
            }
        }
    }
}
