/*
 * Configures a non-cancelable permission prompt with the common dialog style. Each of its two
 * buttons records a tracking event before it acts. Cancel tracks 10012 and only dismisses. Request
 * tracks 10013, runs the caller's onRequest and then dismisses. RequestPermissionEmptyAction fits
 * onRequest when nothing should run.
 */
package com.tornebex.vcs.live.helper

import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.databinding.DialogPermissionRequestBinding
import com.tiamosu.fly.base.dialog.BaseFlyDialogFragment
import com.tiamosu.fly.base.dialog.IFlyDialogCallback
import com.tiamosu.fly.ext.click

class RequestPermissionDialogCallback(
    private val onRequest: () -> Unit,
) : IFlyDialogCallback {

    override fun getLayoutId(): Int = R.layout.dialog_permission_request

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

    override fun initView(dialog: BaseFlyDialogFragment, contentView: View) {
        // Back press and outside touches are ignored, so the two buttons are the way out.
        dialog.isCancelable = false

        DataBindingUtil.bind<DialogPermissionRequestBinding>(contentView)?.apply {
            cancelText.click {
                AgentEvent.instance.trackEvent10012()
                dialog.dismiss()
            }

            requestText.click {
                AgentEvent.instance.trackEvent10013()
                // onRequest runs before dialog.dismiss(), right after the event is tracked.
                onRequest()
                dialog.dismiss()
            }
        }
    }
}
