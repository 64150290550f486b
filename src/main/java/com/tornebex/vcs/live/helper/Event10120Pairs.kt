/*
 * Returns one fixed key-label pair for cancelling the voice package preview dialog.
 */
package com.tornebex.vcs.live.helper

/**
 * 试听语音包弹窗_取消
 *
 * Listen_to_the_voice_package_pop_up_window_cancel
 */
internal object Event10120Pairs : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> = arrayOf(
        "Listen_to_the_voice_package_pop_up_window_cancel" to "试听语音包弹窗_取消",
    )
}
