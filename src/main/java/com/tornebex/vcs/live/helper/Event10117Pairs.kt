/*
 * Returns one fixed key-label pair for the home screen's voice package preview dialog being shown.
 */
package com.tornebex.vcs.live.helper

/**
 * 首页_试听语音包弹窗展示
 *
 * Home_Listen_to_the_voice_package_pop_up_window_display
 */
internal object Event10117Pairs : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> = arrayOf(
        "Home_Listen_to_the_voice_package_pop_up_window_display" to "首页_试听语音包弹窗展示",
    )
}
