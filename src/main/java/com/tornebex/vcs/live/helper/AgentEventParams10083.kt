/*
 * Builds the delayed playback duration selection pair, adding text unchanged after the final
 * underscore of the event text.
 */
package com.tornebex.vcs.live.helper

import kotlin.jvm.functions.Function0

class AgentEventParams10083(
    private val text: String
) : Function0<Array<Pair<String, String>>> {
    override fun invoke(): Array<Pair<String, String>> {
        return arrayOf(
            "Delayed_playback_pop_up_window_duration_selection" to "延时播放弹窗_时长选择_$text"
        )
    }
}
