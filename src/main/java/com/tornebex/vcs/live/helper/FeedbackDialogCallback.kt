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
import e.c.a.f.b
import e.c.a.i.g_2
import e.d.a.c.p
import e.m.b.c.d.c
import e.m.b.e.d

class FeedbackDialogCallback : c {
    override fun a(): Int = R.layout.dialog_feedback

    override fun b(): Int = R.style.CommonDialogStyle

    @SuppressLint("SetTextI18n")
    override fun f(dialog: BaseFlyDialogFragment, contentView: View) {
        // Unlike the other dialogs, this one can be cancelled by back press or an outside touch.
        dialog.isCancelable = true

        DataBindingUtil.bind<DialogFeedbackBinding>(contentView)?.apply {
            // trimIndent drops the raw string's leading blank line, so the prompt starts right
            // after the title's newline.
            SpanUtils.with(contentText)
                .a("投诉反馈\n").G(b.c(R.color.color_333333)).t()
                .D(18.dp).L(41.dp, 0).setAlign(Layout.Alignment.ALIGN_CENTER)
                .a(
                    """
您认为本语音/语音包侵犯了您的个人权益，请您通过以下方式联系我们进行处理！
QQ：100200300""".trimIndent()
                ).G(b.c(R.color.color_333333)).D(14.dp)
                .setAlign(Layout.Alignment.ALIGN_CENTER)
                .p()

            // The number copied here must match the one shown in the prompt text above.
            dialogFeedbackTvCopy.d {
                AgentEvent.instance.trackEvent10037()

                // copy the contact number to the clipboard
                p.b("100200300")
                g_2.b("联系方式复制成功")
                e.m.b.c.d.b(dialog)
            }

            dialogFeedbackIvClose.d {
                e.m.b.c.d.b(dialog)
            }
        }
    }
}
