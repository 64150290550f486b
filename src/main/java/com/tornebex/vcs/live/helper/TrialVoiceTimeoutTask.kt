/*
 * A Runnable that, when run, checks whether a trial voice actually started. If the listener still
 * says playing but the service reports no playback, it tracks 10122, resets the label to its
 * tap-to-preview text, toasts a load failure and stops the animation.
 */
package com.tornebex.vcs.live.helper

import android.graphics.drawable.AnimationDrawable
import androidx.appcompat.widget.AppCompatTextView
import com.tornebex.vcs.live.service.MediaPlayerBinderService
import com.tornebex.common.utils.ToastUtils2

class TrialVoiceTimeoutTask(
    private val service: MediaPlayerBinderService,
    private val dialogListener: TrialVoiceDialogListener,
    private val drawable: AnimationDrawable,
    private val view: AppCompatTextView
) : Runnable {
    override fun run() {
        // Nothing happens if playing was cleared, for example by the close action, or if audio is
        // running.
        if (dialogListener.playing && !service.isPlaying()) {
            AgentEvent.instance.trackEvent10122()
            view.text = "点击试听"
            ToastUtils2.show("语音包获取失败，可以试听其他语音~")
            drawable.stop()
        }
    }
}
