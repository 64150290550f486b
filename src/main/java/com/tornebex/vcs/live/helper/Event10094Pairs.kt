/*
 * Returns, as a stateless no-argument function, one pair that maps an English key to its Chinese
 * label for a voice click in the favorites section of the floating window shown outside the app.
 */
package com.tornebex.vcs.live.helper

/**
 * 应用外悬浮窗收藏语音点击
 *
 * Floating_window_outside_application_favorites_voice_click
 */
internal object Event10094Pairs : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> = arrayOf(
        "Floating_window_outside_application_favorites_voice_click" to "应用外悬浮窗_收藏_语音点击",
    )
}
