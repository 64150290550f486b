package com.tornebex.vcs.live.helper

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.databinding.DialogVoiceInputBinding
import com.tiamosu.fly.base.dialog.BaseFlyDialogFragment
import e.m.b.c.d.c

class VoiceInputCallback : c {

    @SuppressLint("SetTextI18n")
    override fun f(dialog: BaseFlyDialogFragment, contentView: View) {
        // Back presses and outside taps cannot close this dialog. The caller closes it through the
        // fragment returned by showVoiceInputDialog.
        dialog.setCancelable(false)
        DataBindingUtil.bind<DialogVoiceInputBinding>(contentView)
            ?.apply {
                waveView.p()
            }
    }

    override fun a() = R.layout.dialog_voice_input

    override fun b() = R.style.CommonDialogStyle

}
