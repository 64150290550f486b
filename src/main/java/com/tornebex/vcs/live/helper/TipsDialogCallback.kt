/*
 * Configures a plain tips dialog with the common style and the default window styling. It cannot
 * be cancelled by back press or outside touches, and its one action is a tap on tipsText, which
 * dismisses it.
 */
package com.tornebex.vcs.live.helper

import android.annotation.SuppressLint
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.databinding.DialogTipsBinding
import com.tiamosu.fly.base.dialog.BaseFlyDialogFragment
import com.tiamosu.fly.base.dialog.IFlyDialogCallback
import com.tiamosu.fly.ext.click

class TipsDialogCallback : IFlyDialogCallback {

    override fun getLayoutId(): Int = R.layout.dialog_tips

    override fun getStyleId(): Int = R.style.CommonDialogStyle

    override fun onDialogStart(dialog: BaseFlyDialogFragment) {
        super.onDialogStart(dialog)
    }

    /**
     * Delegates to the interface default, unlike the payment dialog, which pins its window to the
     * bottom.
     */
    override fun setWindowStyle(window: Window) {
        super.setWindowStyle(window)
    }

    override fun onDialogStop(dialog: BaseFlyDialogFragment) {
        super.onDialogStop(dialog)
    }

    @SuppressLint("SetTextI18n")
    override fun initView(dialog: BaseFlyDialogFragment, contentView: View) {
        // Back press and outside touches cannot cancel it; the tipsTvOk handler calls dialog.dismiss().
        dialog.isCancelable = false

        DataBindingUtil.bind<DialogTipsBinding>(contentView)?.apply {
            tipsText.click {
                // tipsText itself serves as the close control. No callback is reported to a
                // caller.
                dialog.dismiss()
            }
        }
    }
}
