/*
 * Each call returns one fixed key paired with a label embedding the action.
 */
package com.tornebex.vcs.live.helper

class FreeTrialSwitchVoiceChangerEvent(private val action: String) :
    () -> Array<Pair<String, String>> {
    override fun invoke() = arrayOf(
        "Free_trial_switch_voice_changer" to "免费试用_切换语音变声,动作：$action"
    )
}
