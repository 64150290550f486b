/*
 * Shows a dialog that can't be cancelled and offers three choices. Each choice reports its own
 * AgentEvent event and requests a close: an underlined text only closes, a watch-ad text then runs
 * onWatchAd, and an open-VIP text then runs onOpenVip.
 */
package com.tornebex.vcs.live.helper

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.tiamosu.fly.base.dialog.IFlyDialogCallback
import com.tiamosu.fly.base.dialog.FlyDialogHelper
import com.tiamosu.fly.ext.click
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.databinding.DialogUnlockByAdBinding
import com.tiamosu.fly.base.dialog.BaseFlyDialogFragment

/**
 * Either callback can be the matching no-op value from the empty-action files when the caller
 * needs no action.
 */
class UnLockByAdDialogListener(
    private val onWatchAd: () -> Unit,
    private val onOpenVip: () -> Unit,
) : IFlyDialogCallback {

    override fun getLayoutId(): Int = R.layout.dialog_unlock_by_ad

    override fun getStyleId(): Int = R.style.CommonDialogStyle

    override fun onDialogStart(dialog: BaseFlyDialogFragment) {
        super.onDialogStart(dialog)
    }

    override fun setWindowStyle(window: Window) {
        super.setWindowStyle(window)
    }

    override fun onDialogStop(dialog: BaseFlyDialogFragment) {
        super.onDialogStop(dialog)
    }

    @SuppressLint("SetTextI18n")
    override fun initView(dialog: BaseFlyDialogFragment, contentView: View) {
        // With cancelling off, the user must tap one of the three texts to leave.
        dialog.isCancelable = false

        DataBindingUtil.bind<DialogUnlockByAdBinding>(contentView)?.let { dialogBinding ->
            dialogBinding.thinkText.apply {
                // The underline is added to the other paint flags (anti-alias among them), which
                // stay.
                paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG // 设置文字下划线
                // Tapping the underlined text reports event 10031 and closes the dialog without
                // calling either callback.
                click {
                    AgentEvent.trackEvent10031()
                    FlyDialogHelper.safeCloseDialog(dialog)
                }
            }

            dialogBinding.watchAdText.click {
                AgentEvent.trackEvent10029()
                // Both action texts request the close before running their callback.
                FlyDialogHelper.safeCloseDialog(dialog)
                onWatchAd()
            }
            dialogBinding.openVipText.click {
                AgentEvent.trackEvent10030()
                FlyDialogHelper.safeCloseDialog(dialog)
                onOpenVip()
            }
        }
    }
}
