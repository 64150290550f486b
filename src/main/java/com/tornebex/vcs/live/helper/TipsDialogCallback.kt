package com.tornebex.vcs.live.helper

import android.annotation.SuppressLint
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.databinding.DialogTipsBinding
import com.tiamosu.fly.base.dialog.BaseFlyDialogFragment
import e.m.b.c.d.b
import e.m.b.c.d.c
import e.m.b.e.d

/**
 * Tips dialog with a single OK view and default window settings.
 */
class TipsDialogCallback : c {

    override fun a(): Int = R.layout.dialog_tips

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

    @SuppressLint("SetTextI18n")
    override fun f(dialog: BaseFlyDialogFragment, contentView: View) {
        // Back press and outside touches cannot cancel it; the tipsTvOk handler calls dialog.b().
        dialog.isCancelable = false

        DataBindingUtil.bind<DialogTipsBinding>(contentView)?.apply {
            tipsTvOk.d {
                dialog.b()
            }
        }
    }
}
