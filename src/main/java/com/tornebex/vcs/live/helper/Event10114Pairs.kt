/*
 * Returns one fixed key-label pair for a tap on the floating window icon.
 */
package com.tornebex.vcs.live.helper

/**
 * 悬浮窗图标点击
 *
 * Click_on_the_floating_window_icon
 */
internal object Event10114Pairs : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> = arrayOf(
        "Click_on_the_floating_window_icon" to "悬浮窗图标点击",
    )
}
