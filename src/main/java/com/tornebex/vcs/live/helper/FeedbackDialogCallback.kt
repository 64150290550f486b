/*
 * Shows a cancelable complaint dialog with a styled info text, a button that copies the contact
 * number to the clipboard, and a close button. Unlike the other dialogs here, it takes no
 * constructor arguments and calls back to nobody.
 */
package com.tornebex.vcs.live.helper

import android.annotation.SuppressLint
import android.text.Layout
import android.view.View
import androidx.databinding.DataBindingUtil
import com.tornebex.common.ext.dp
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.databinding.DialogFeedbackBinding
import com.blankj.utilcode.util.SpanUtils
import com.tiamosu.fly.base.dialog.BaseFlyDialogFragment
import com.tornebex.common.ext.colorOf
import com.tornebex.common.utils.ToastUtils2
import com.blankj.utilcode.util.ClipboardUtils
import com.tiamosu.fly.base.dialog.IFlyDialogCallback
import com.tiamosu.fly.base.dialog.FlyDialogHelper
import com.tiamosu.fly.ext.click

class FeedbackDialogCallback : IFlyDialogCallback {
    override fun getLayoutId(): Int = R.layout.dialog_feedback

    override fun getStyleId(): Int = R.style.CommonDialogStyle

    @SuppressLint("SetTextI18n")
    override fun initView(dialog: BaseFlyDialogFragment, contentView: View) {
        // Because it is cancelable, back press or an outside touch also closes it, with no event
        // recorded.
        dialog.isCancelable = true

        DataBindingUtil.bind<DialogFeedbackBinding>(contentView)?.apply {
            // The title ends in a newline, so the body starts on its own line. trimIndent drops
            // the raw string's leading blank line, which leaves two body lines.
            SpanUtils.with(contentText)
                .append("投诉反馈\n").setForegroundColor(colorOf(R.color.color_333333)).setBold()
                .setFontSize(18.dp).setLineHeight(41.dp, 0).setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
                .append(
                    """
您认为本语音/语音包侵犯了您的个人权益，请您通过以下方式联系我们进行处理！
QQ：100200300""".trimIndent()
                ).setForegroundColor(colorOf(R.color.color_333333)).setFontSize(14.dp)
                .setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
                .create()

            // The copied literal repeats the number shown in the body text, so both must change
            // together.
            dialogFeedbackTvCopy.click {
                AgentEvent.instance.trackEvent10037()

                // copy the contact number to the clipboard
                ClipboardUtils.copyText("100200300")
                ToastUtils2.show("联系方式复制成功")
                FlyDialogHelper.safeCloseDialog(dialog)
            }

            dialogFeedbackIvClose.click {
                FlyDialogHelper.safeCloseDialog(dialog)
            }
        }
    }
}
