/*
 * Returns one fixed key whose label embeds the integer index, written as decimal text.
 */
package com.tornebex.vcs.live.helper

class FreeTrialSoundEffectSelectionEvent(private val index: Int) :
    () -> Array<Pair<String, String>> {
    override fun invoke() = arrayOf(
        "Free_trial_sound_effect_selection" to "免费试用_音效选择,音效：$index"
    )
}
