/*
 * Shows a sign-out confirmation dialog through the fly dialog helper, which takes the layout and
 * style from here. Once the content view is inflated, initView binds it and wires two buttons. One
 * button only closes the dialog; the other closes it and then runs the caller's onSignOut
 * callback.
 */
package com.tornebex.vcs.live.helper

import android.annotation.SuppressLint
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.tiamosu.fly.base.dialog.IFlyDialogCallback
import com.tiamosu.fly.base.dialog.FlyDialogHelper
import com.tiamosu.fly.ext.click
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.databinding.DialogSignOutBinding
import com.tiamosu.fly.base.dialog.BaseFlyDialogFragment

/**
 * onSignOut is kept for the dialog's lifetime and runs once for each tap on the sign-out button.
 */
class SignOutDialogListener(
    private val onSignOut: () -> Unit,
) : IFlyDialogCallback {

    override fun getLayoutId(): Int = R.layout.dialog_sign_out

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
        // Back presses and outside touches can't dismiss the dialog, so the user has to leave
        // through one of the two buttons below.
        dialog.isCancelable = false

        DataBindingUtil.bind<DialogSignOutBinding>(contentView)?.let { dialogBinding ->
            dialogBinding.thinkText.click {
                FlyDialogHelper.safeCloseDialog(dialog)
            }
            dialogBinding.signOutButtonText.click {
                // The close is requested before onSignOut runs.
                FlyDialogHelper.safeCloseDialog(dialog)
                onSignOut()
            }
        }
    }
}
