/*
 * Returns one fixed pair for a click on an expired audio item in favorites.
 */
package com.tornebex.vcs.live.helper

/**
 * 收藏_过期音频点击
 *
 * Favorites_click_on_expired_videos
 */
internal object Event10104Pairs : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> = arrayOf(
        "Favorites_click_on_expired_videos" to "收藏_过期音频点击",
    )
}
