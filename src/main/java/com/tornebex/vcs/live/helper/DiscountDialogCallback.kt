/*
 * Shows a top-anchored, non-cancelable offer dialog for one RechargeEntity, with a buy button
 * labelled with its price and a close button. Each button records an event, closes the dialog and
 * calls the matching caller callback, so the caller decides what buying or dismissing does.
 */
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
import com.tornebex.common.ext.colorOf
import com.tornebex.common.ext.formatPrice
import com.tiamosu.fly.base.dialog.IFlyDialogCallback
import com.tiamosu.fly.base.dialog.FlyDialogHelper
import com.tiamosu.fly.ext.click

class DiscountDialogCallback(
    private val entity: RechargeEntity,
    private val onBuy: () -> Unit,
    private val onClose: () -> Unit
) : IFlyDialogCallback {
    override fun getLayoutId(): Int = R.layout.dialog_discount

    override fun getStyleId(): Int = R.style.HalfBlackDialogStyle

    /**
     * Gravity.TOP pins the dialog window to the top of the screen instead of the usual centre.
     */
    override fun setWindowStyle(window: Window) {
        window.setGravity(Gravity.TOP)
    }

    @SuppressLint("SetTextI18n")
    override fun initView(dialog: BaseFlyDialogFragment, contentView: View) {
        with(dialog) {
            setupImmersionBar()
            isCancelable = false
        }

        // The buy label is built only here, from the entity's price when the view is set up. It
        // has three bold, centred spans: the price at 22dp in its own colour between two 16dp
        // words in another colour.
        DataBindingUtil.bind<DialogDiscountBinding>(contentView)?.apply {
            // price is stored in fen, shown in yuan
            SpanUtils.with(discountIvBuy)
                .append("立即").setForegroundColor(colorOf(R.color.color_804B05)).setBold()
                .setFontSize(16.dp).setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
                .append("${(entity.price / 100).formatPrice()}元").setBold()
                .setForegroundColor(colorOf(R.color.color_D5261A)).setFontSize(22.dp)
                .setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
                .append("抢").setBold()
                .setForegroundColor(colorOf(R.color.color_804B05)).setFontSize(16.dp)
                .setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
                .create()

            discountIvBuy.click {
                AgentEvent.instance.trackEvent10126()

                // The dialog is dismissed first and onBuy runs afterwards, the same order as the
                // confirm button of the delete dialog.
                FlyDialogHelper.safeCloseDialog(dialog)
                onBuy()
            }

            discountIvClose.click {
                AgentEvent.instance.trackEvent10125()

                // Here onClose runs before safeCloseDialog, the reverse of the buy button's order.
                onClose()
                FlyDialogHelper.safeCloseDialog(dialog)
            }
        }
    }
}
