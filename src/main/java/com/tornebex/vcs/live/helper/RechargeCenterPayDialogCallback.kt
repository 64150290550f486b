/*
 * Supplies the layout, style and bottom gravity for a payment-channel picker dialog in the fly
 * dialog framework, and wires its three rows in initView. Picking a channel row closes the dialog
 * and then passes a fixed code to onChannelSelected. Cancel calls onCancel. The caller owns both
 * lambdas, and the no-op objects RechargeCenterPayChannelCallback and
 * RechargeCenterPayCancelCallback match their types.
 */
package com.tornebex.vcs.live.helper

import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.databinding.DialogRechargeCenterPayBinding
import com.tiamosu.fly.base.dialog.BaseFlyDialogFragment
import com.tiamosu.fly.base.dialog.IFlyDialogCallback
import com.tiamosu.fly.ext.click

class RechargeCenterPayDialogCallback(
    private val onChannelSelected: (Int) -> Unit,
    private val onCancel: () -> Unit,
) : IFlyDialogCallback {

    override fun getLayoutId(): Int = R.layout.dialog_recharge_center_pay

    override fun getStyleId(): Int = R.style.RechargeCenterPayDialogStyle

    override fun onDialogStart(dialog: BaseFlyDialogFragment) {
        super.onDialogStart(dialog)
    }

    override fun setWindowStyle(window: Window) {
        // Anchors the window to the bottom of the screen. The other dialogs keep the interface's
        // default window styling.
        window.setGravity(Gravity.BOTTOM)
    }

    override fun onDialogStop(dialog: BaseFlyDialogFragment) {
        super.onDialogStop(dialog)
    }

    override fun initView(dialog: BaseFlyDialogFragment, contentView: View) {
        // Back press and outside touches cannot close it, so the user has to leave through one of
        // the three rows.
        dialog.isCancelable = false

        // If bind returns null, no click handlers are attached.
        DataBindingUtil.bind<DialogRechargeCenterPayBinding>(contentView)?.apply {
            aliPayText.click {
                dialog.dismiss()
                // aliPayText reports code 1 and wxPayText reports code 2, each after dismiss has
                // been called.
                onChannelSelected(1)
            }

            wxPayText.click {
                dialog.dismiss()
                onChannelSelected(2)
            }

            // Cancel calls onCancel before dialog.dismiss(), the reverse of the channel rows.
            cancelText.click {
                onCancel()
                dialog.dismiss()
            }
        }
    }
}
