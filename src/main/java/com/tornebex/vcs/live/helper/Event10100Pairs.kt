/*
 * Returns one fixed key-label pair for the third start-screen guide being shown.
 */
package com.tornebex.vcs.live.helper

/**
 * 启屏引导3展示
 *
 * Start_screen_guide_3_Show
 */
internal object Event10100Pairs : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> = arrayOf(
        "Start_screen_guide_3_Show" to "启屏引导3_展示",
    )
}
