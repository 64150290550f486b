/*
 * Stateless object; every invocation produces the same one-element key-label array.
 */
package com.tornebex.vcs.live.helper

object FreeTrialToSpeechEvent : () -> Array<Pair<String, String>> {
    override fun invoke() = arrayOf(
        "Free_trial_to_speech" to "免费试用_转语音"
    )
}
