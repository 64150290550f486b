/*
 * Returns one fixed pair that links the English key for a favorites renew click in the out-of-app
 * floating window to its Chinese label.
 */
package com.tornebex.vcs.live.helper

/**
 * 应用外悬浮窗收藏续订点击
 *
 * Floating_window_outside_application_Favorites_Renew_click
 */
internal object Event10095Pairs : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> = arrayOf(
        "Floating_window_outside_application_Favorites_Renew_click" to "应用外悬浮窗_收藏_续订点击",
    )
}
