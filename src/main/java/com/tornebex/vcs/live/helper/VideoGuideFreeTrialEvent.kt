/*
 * Each call returns one fixed key paired with a label ending in the action.
 */
package com.tornebex.vcs.live.helper

class VideoGuideFreeTrialEvent(private val action: String) :
    () -> Array<Pair<String, String>> {
    override fun invoke() = arrayOf(
        "Video_guide_free_trial" to "视频引导_免费试用,$action"
    )
}
