/*
 * Close action for the trial voice dialog. It clears the listener's playing flag, tracks event
 * 10120, stops the media player if one exists, stops the animation and dismisses. Clearing playing
 * first makes a TrialVoiceTimeoutTask that shares this listener skip its failure branch.
 */
package com.tornebex.vcs.live.helper

import android.graphics.drawable.AnimationDrawable
import android.view.View
import com.tiamosu.fly.base.dialog.BaseFlyDialogFragment
import app.media.MediaPlayerConnector

class TrialVoiceCloseClickAction(
    private val drawable: AnimationDrawable,
    private val dialogListener: TrialVoiceDialogListener,
    private val dialog: BaseFlyDialogFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialogListener.playing = false
        AgentEvent.instance.trackEvent10120()
        MediaPlayerConnector.getPlayer()?.stop()
        drawable.stop()
        dialog.dismiss()
    }
}
