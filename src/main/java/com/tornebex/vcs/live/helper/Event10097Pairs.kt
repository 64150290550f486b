/*
 * Returns one fixed pair for adding a voice in the voice-changing section of the out-of-app
 * floating window, with a constant Chinese label.
 */
package com.tornebex.vcs.live.helper

/**
 * 应用外悬浮窗变声添加语音
 *
 * Floating_window_outside_application_vcs_Add_voice_package
 */
internal object Event10097Pairs : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> = arrayOf(
        "Floating_window_outside_application_vcs_Add_voice_package" to "应用外悬浮窗_变声_添加语音",
    )
}
