/*
 * Shows a non-cancelable voice-input dialog whose wave animation starts as soon as its view is
 * bound.
 */
package com.tornebex.vcs.live.helper

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.databinding.DialogVoiceInputBinding
import com.tiamosu.fly.base.dialog.BaseFlyDialogFragment
import com.tiamosu.fly.base.dialog.IFlyDialogCallback

class VoiceInputCallback : IFlyDialogCallback {

    @SuppressLint("SetTextI18n")
    override fun initView(dialog: BaseFlyDialogFragment, contentView: View) {
        // With cancel off, the dialog stays until code closes it, for example through the fragment
        // that showVoiceInputDialog returns.
        dialog.setCancelable(false)
        DataBindingUtil.bind<DialogVoiceInputBinding>(contentView)
            ?.apply {
                // The animation starts only if bind returned a binding.
                waveView.start()
            }
    }

    override fun getLayoutId() = R.layout.dialog_voice_input

    override fun getStyleId() = R.style.CommonDialogStyle

}
