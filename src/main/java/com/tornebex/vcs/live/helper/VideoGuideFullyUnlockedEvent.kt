/*
 * Each call returns one fixed key paired with a label ending in the action.
 */
package com.tornebex.vcs.live.helper

class VideoGuideFullyUnlockedEvent(private val action: String) :
    () -> Array<Pair<String, String>> {
    override fun invoke() = arrayOf(
        "Video_guide_fully_unlocked" to "视频引导_完全解锁,$action"
    )
}
