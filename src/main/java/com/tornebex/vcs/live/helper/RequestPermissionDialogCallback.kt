package com.tornebex.vcs.live.helper

import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.databinding.DialogPermissionRequestBinding
import com.tiamosu.fly.base.dialog.BaseFlyDialogFragment
import e.m.b.c.d.b
import e.m.b.c.d.c
import e.m.b.e.d

/**
 * Permission prompt: cancel tracks event 10012, and request tracks 10013 and then runs onRequest.
 */
class RequestPermissionDialogCallback(
    private val onRequest: () -> Unit,
) : c {

    override fun a(): Int = R.layout.dialog_permission_request

    override fun b(): Int = R.style.CommonDialogStyle

    override fun c(dialog: BaseFlyDialogFragment) {
        super.c(dialog)
    }

    override fun d(window: Window) {
        super.d(window)
    }

    override fun e(dialog: BaseFlyDialogFragment) {
        super.e(dialog)
    }

    override fun f(dialog: BaseFlyDialogFragment, contentView: View) {
        // Back press and outside touches cannot cancel it, so each exit passes through a tracked
        // handler.
        dialog.isCancelable = false

        DataBindingUtil.bind<DialogPermissionRequestBinding>(contentView)?.apply {
            permissionTvCancel.d {
                AgentEvent.instance.trackEvent10012()
                dialog.b()
            }

            permissionTvRequest.d {
                AgentEvent.instance.trackEvent10013()
                // onRequest runs before dialog.b(), right after the event is tracked.
                onRequest()
                dialog.b()
            }
        }
    }
}
