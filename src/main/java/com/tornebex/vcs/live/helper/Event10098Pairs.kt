/*
 * Returns one fixed key-label pair for the first start-screen guide being shown.
 */
package com.tornebex.vcs.live.helper

/**
 * 启屏引导1展示
 *
 * Start_screen_guide_1_Show
 */
internal object Event10098Pairs : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> = arrayOf(
        "Start_screen_guide_1_Show" to "启屏引导1_展示",
    )
}
