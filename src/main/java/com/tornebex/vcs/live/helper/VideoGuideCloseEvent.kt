/*
 * Object with no fields; each call returns one unchanging key-label pair.
 */
package com.tornebex.vcs.live.helper

object VideoGuideCloseEvent : () -> Array<Pair<String, String>> {
    override fun invoke() = arrayOf(
        "video_guide_close" to "视频引导关闭"
    )
}
