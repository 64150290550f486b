/*
 * Returns one fixed key-label pair for the second start-screen guide being shown.
 */
package com.tornebex.vcs.live.helper

/**
 * 启屏引导2展示
 *
 * Start_screen_guide_2_Show
 */
internal object Event10099Pairs : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> = arrayOf(
        "Start_screen_guide_2_Show" to "启屏引导2_展示",
    )
}
