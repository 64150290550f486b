/*
 * Returns one fixed key-label pair for choosing to unlock membership in the voice package preview
 * dialog.
 */
package com.tornebex.vcs.live.helper

/**
 * 试听语音包弹窗_解锁会员
 *
 * Listen_to_the_voice_package_pop_up_window_unlock_members
 */
internal object Event10119Pairs : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> = arrayOf(
        "Listen_to_the_voice_package_pop_up_window_unlock_members" to "试听语音包弹窗_解锁会员",
    )
}
