/*
 * Object without fields; each call returns one constant key-label pair.
 */
package com.tornebex.vcs.live.helper

object FreeTrialVoicePlaybackClickEvent : () -> Array<Pair<String, String>> {
    override fun invoke() = arrayOf(
        "Free_trial_click_for_voice_playback" to "免费试用_语音播放点击"
    )
}
