/*
 * Asks the user to open VIP in a non-cancelable dialog with two buttons. The caller's source
 * string is passed unchanged to the event recorded by each button, so the same value tags both
 * events.
 */
package com.tornebex.vcs.live.helper

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import androidx.databinding.DataBindingUtil
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.databinding.DialogOpenVipBinding
import com.tiamosu.fly.base.dialog.BaseFlyDialogFragment
import com.tiamosu.fly.base.dialog.IFlyDialogCallback
import com.tiamosu.fly.base.dialog.FlyDialogHelper
import com.tiamosu.fly.ext.click

class OpenVipDialogCallback(
    private val source: String,
    private val onOpenVip: () -> Unit
) : IFlyDialogCallback {
    override fun getLayoutId(): Int = R.layout.dialog_open_vip

    override fun getStyleId(): Int = R.style.CommonDialogStyle

    @SuppressLint("SetTextI18n")
    override fun initView(dialog: BaseFlyDialogFragment, contentView: View) {
        dialog.isCancelable = false

        DataBindingUtil.bind<DialogOpenVipBinding>(contentView)?.apply {
            // The underline is added to the other paint flags (anti-alias among them), which stay.
            openVipTvThink.paint.flags = openVipTvThink.paint.flags or Paint.UNDERLINE_TEXT_FLAG

            // The underlined decline button only records its event and closes; onOpenVip is not
            // called.
            openVipTvThink.click {
                AgentEvent.instance.trackEvent10025(source)

                FlyDialogHelper.safeCloseDialog(dialog)
            }

            openVipTvOpenVip.click {
                AgentEvent.instance.trackEvent10024(source)

                // Dismissal comes before onOpenVip, the same order as the confirm buttons in the
                // delete and discount dialogs.
                FlyDialogHelper.safeCloseDialog(dialog)
                onOpenVip()
            }
        }
    }
}
