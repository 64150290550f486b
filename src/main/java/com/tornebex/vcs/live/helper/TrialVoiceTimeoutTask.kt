package com.tornebex.vcs.live.helper

import android.graphics.drawable.AnimationDrawable
import androidx.appcompat.widget.AppCompatTextView
import com.tornebex.vcs.live.service.MediaPlayerBinderService
import e.c.a.i.g_2

class TrialVoiceTimeoutTask(
    private val service: MediaPlayerBinderService,
    private val outer: TrialVoiceDialogCallback,
    private val drawable: AnimationDrawable,
    private val view: AppCompatTextView
) : Runnable {
    override fun run() {
        // Acts only if playback was requested but the service is not playing; otherwise this run
        // does nothing.
        if (outer.playing && !service.isPlaying()) {
            AgentEvent.instance.trackEvent10122()
            // Resets the label and stops the animation so another try can start.
            view.text = "点击试听"
            g_2.b("语音包获取失败，可以试听其他语音~")
            drawable.stop()
        }
    }
}
