/*
 * Returns one fixed key-label pair for a failure to fetch a voice package.
 */
package com.tornebex.vcs.live.helper

/**
 * Failed_to_get_the_voice_package
 */
internal object Event10122Pairs : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> = arrayOf(
        "Failed_to_get_the_voice_package" to "语音包获取失败",
    )
}
