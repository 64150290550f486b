/*
 * Play action for the trial voice dialog. It holds the dialog binding, the animation drawable and
 * the listener, and on click it passes the trialVoiceTvTrial label and the drawable to the
 * listener's play method.
 */
package com.tornebex.vcs.live.helper

import android.graphics.drawable.AnimationDrawable
import android.view.View
import com.tornebex.vcs.live.databinding.DialogTrialVoiceBinding
import com.tiamosu.fly.base.dialog.BaseFlyDialogFragment

class TrialVoicePlayClickAction(
    private val binding: DialogTrialVoiceBinding,
    private val drawable: AnimationDrawable,
    private val dialogListener: TrialVoiceDialogListener,
    private val dialog: BaseFlyDialogFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Always passes the trialVoiceTvTrial label and drawable to dialogListener.play, whatever view was
        // clicked.
        dialogListener.play(binding.trialVoiceTvTrial, drawable)
    }
}
