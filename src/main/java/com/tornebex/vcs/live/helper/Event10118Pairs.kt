/*
 * Holds a voice package name and returns one pair for a click on a preview voice.
 */
package com.tornebex.vcs.live.helper

/**
 * {voicer} 语音包名称
 *
 * Audition_voice_click
 */
internal class Event10118Pairs(
    private val voicer: String
) : () -> Array<Pair<String, String>> {
    /**
     * The name follows "名称" directly with no separator, so "Echo" gives "试听语音点击,语音包名称Echo".
     */
    override fun invoke(): Array<Pair<String, String>> = arrayOf(
        "Audition_voice_click" to "试听语音点击,语音包名称${voicer}",
    )
}
