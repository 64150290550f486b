package com.tornebex.vcs.live.helper

import android.annotation.SuppressLint
import android.text.Layout
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.tornebex.common.ext.dp
import com.tornebex.common.ext.setupImmersionBar
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.data.bean.RechargeEntity
import com.tornebex.vcs.live.databinding.DialogDiscountBinding
import com.blankj.utilcode.util.SpanUtils
import com.tiamosu.fly.base.dialog.BaseFlyDialogFragment
import e.c.a.f.b
import e.m.b.c.d.c
import e.m.b.e.d

class DiscountDialogCallback(
    private val entity: RechargeEntity,
    private val onBuy: () -> Unit,
    private val onClose: () -> Unit
) : c {
    override fun a(): Int = R.layout.dialog_discount

    override fun b(): Int = R.style.HalfBlackDialogStyle

    /**
     * Places the dialog window at the top of the screen, not centred.
     */
    override fun d(window: Window) {
        window.setGravity(Gravity.TOP)
    }

    @SuppressLint("SetTextI18n")
    override fun f(dialog: BaseFlyDialogFragment, contentView: View) {
        with(dialog) {
            setupImmersionBar()
            // Not cancelable, so only the buy and close buttons handle dismissal.
            isCancelable = false
        }

        // The buy label has three spans: "立即" and "抢" at 16dp in one colour, with the amount
        // between them at 22dp in another.
        DataBindingUtil.bind<DialogDiscountBinding>(contentView)?.apply {
            // price is stored in fen, shown in yuan
            SpanUtils.with(discountIvBuy)
                .a("立即").G(b.c(R.color.color_804B05)).t()
                .D(16.dp).setAlign(Layout.Alignment.ALIGN_CENTER)
                .a("${(entity.price / 100).b()}元").t()
                .G(b.c(R.color.color_D5261A)).D(22.dp)
                .setAlign(Layout.Alignment.ALIGN_CENTER)
                .a("抢").t()
                .G(b.c(R.color.color_804B05)).D(16.dp)
                .setAlign(Layout.Alignment.ALIGN_CENTER)
                .p()

            discountIvBuy.d {
                AgentEvent.instance.trackEvent10126()

                e.m.b.c.d.b(dialog)
                onBuy()
            }

            discountIvClose.d {
                AgentEvent.instance.trackEvent10125()

                // Here onClose runs before b(dialog), the reverse of the buy button's order.
                onClose()
                e.m.b.c.d.b(dialog)
            }
        }
    }
}
