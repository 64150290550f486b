package com.tornebex.vcs.live.helper

import android.view.View
import androidx.databinding.DataBindingUtil
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.databinding.DialogOutBinding
import com.tiamosu.fly.base.dialog.BaseFlyDialogFragment
import e.d.a.c.d
import e.m.b.c.d.c
import e.m.b.e.b

class OutDialogCallback : c {

    override fun f(dialog: BaseFlyDialogFragment, contentView: View) {
        // Not cancellable, so the two buttons below are the only ways out.
        dialog.setCancelable(false)
        DataBindingUtil.bind<DialogOutBinding>(contentView)
            ?.apply {
                b.d(outTvThink) {
                    e.m.b.c.d.b.b(dialog)
                }
                b.d(outTvOut) {
                    // The out button runs the same dialog call as the think button first, and only
                    // then calls d.a().
                    e.m.b.c.d.b.b(dialog)
                    d.a()
                }
            }
    }

    override fun a() = R.layout.dialog_out

    override fun b() = R.style.CommonDialogStyle

}
