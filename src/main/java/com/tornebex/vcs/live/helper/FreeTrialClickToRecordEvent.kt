/*
 * Object with no fields; each call returns one constant key-label pair.
 */
package com.tornebex.vcs.live.helper

object FreeTrialClickToRecordEvent : () -> Array<Pair<String, String>> {
    override fun invoke() = arrayOf(
        "Free_trial_click_to_record" to "免费试用_点击录音"
    )
}
