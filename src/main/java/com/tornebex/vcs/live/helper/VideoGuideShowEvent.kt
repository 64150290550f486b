/*
 * Returns one fixed key paired with a label that ends with the action.
 */
package com.tornebex.vcs.live.helper

class VideoGuideShowEvent(private val action: String) : () -> Array<Pair<String, String>> {
    override fun invoke() = arrayOf(
        "Video_guide_show" to "视频引导_展示,$action"
    )
}
