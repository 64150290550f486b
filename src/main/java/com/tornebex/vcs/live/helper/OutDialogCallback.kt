/*
 * Builds a non-cancelable confirm-to-exit dialog with two choices. thinkText only closes the
 * dialog, while outText closes it and then ends the app through AppUtils.exitApp.
 */
package com.tornebex.vcs.live.helper

import android.view.View
import androidx.databinding.DataBindingUtil
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.databinding.DialogOutBinding
import com.tiamosu.fly.base.dialog.BaseFlyDialogFragment
import com.blankj.utilcode.util.AppUtils
import com.tiamosu.fly.base.dialog.FlyDialogHelper
import com.tiamosu.fly.base.dialog.IFlyDialogCallback
import com.tiamosu.fly.ext.click

class OutDialogCallback : IFlyDialogCallback {

    override fun initView(dialog: BaseFlyDialogFragment, contentView: View) {
        // Back presses and outside taps do not dismiss this dialog, so the user closes it through
        // one of the two texts below.
        dialog.setCancelable(false)
        DataBindingUtil.bind<DialogOutBinding>(contentView)
            ?.apply {
                // Choosing to stay just closes the dialog and leaves the app running.
                thinkText.click {
                    FlyDialogHelper.safeCloseDialog(dialog)
                }
                outText.click {
                    // The out button runs the same dialog call as the think button first, and only
                    // then calls AppUtils.exitApp().
                    FlyDialogHelper.safeCloseDialog(dialog)
                    AppUtils.exitApp()
                }
            }
    }

    override fun getLayoutId() = R.layout.dialog_out

    override fun getStyleId() = R.style.CommonDialogStyle

}
