package com.tornebex.vcs.live.helper

import android.graphics.drawable.AnimationDrawable
import android.view.View
import com.tiamosu.fly.base.dialog.BaseFlyDialogFragment
import app.media.a
import e.m.b.c.d.b

class TrialVoiceCloseClickAction(
    private val drawable: AnimationDrawable,
    private val outer: TrialVoiceDialogCallback,
    private val dialog: BaseFlyDialogFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Cleared first so that a pending TrialVoiceTimeoutTask sees playing false and leaves the
        // label alone.
        outer.playing = false
        AgentEvent.instance.trackEvent10120()
        a.f()?.stop()
        drawable.stop()
        dialog.b()
    }
}
