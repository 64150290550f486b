package com.tornebex.vcs.live.helper

import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.databinding.DialogRechargeCenterPayBinding
import com.tiamosu.fly.base.dialog.BaseFlyDialogFragment
import e.m.b.c.d.b
import e.m.b.c.d.c
import e.m.b.e.d

/**
 * Bottom-anchored payment dialog: the rechargeCenterPayTvAliPay row reports channel 1,
 * rechargeCenterPayTvWxPay reports channel 2.
 */
class RechargeCenterPayDialogCallback(
    private val onChannelSelected: (Int) -> Unit,
    private val onCancel: () -> Unit,
) : c {

    override fun a(): Int = R.layout.dialog_recharge_center_pay

    override fun b(): Int = R.style.RechargeCenterPayDialogStyle

    override fun c(dialog: BaseFlyDialogFragment) {
        super.c(dialog)
    }

    override fun d(window: Window) {
        window.setGravity(Gravity.BOTTOM)
    }

    override fun e(dialog: BaseFlyDialogFragment) {
        super.e(dialog)
    }

    override fun f(dialog: BaseFlyDialogFragment, contentView: View) {
        // Back press and outside touches cannot cancel it, so it closes through the bound views'
        // handlers.
        dialog.isCancelable = false

        // If bind yields null, no handlers are attached.
        DataBindingUtil.bind<DialogRechargeCenterPayBinding>(contentView)?.apply {
            rechargeCenterPayTvAliPay.d {
                dialog.b()
                onChannelSelected(1)
            }

            rechargeCenterPayTvWxPay.d {
                dialog.b()
                onChannelSelected(2)
            }

            // Cancel calls onCancel before dialog.b(), the reverse of the channel rows.
            rechargeCenterPayTvCancel.d {
                onCancel()
                dialog.b()
            }
        }
    }
}
