/*
 * Returns one fixed pair that maps the English key for adding a voice package from favorites in
 * the out-of-app floating window to its Chinese label.
 */
package com.tornebex.vcs.live.helper

/**
 * 应用外悬浮窗收藏添加语音包
 *
 * Floating_window_outside_application_Favorites_Add_voice_package
 */
internal object Event10096Pairs : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> = arrayOf(
        "Floating_window_outside_application_Favorites_Add_voice_package" to "应用外悬浮窗_收藏_添加语音包",
    )
}
