/*
 * A fieldless object that returns the fixed pair for showing the delayed playback pop-up,
 * identical on every call.
 */
package com.tornebex.vcs.live.helper

import kotlin.jvm.functions.Function0

object AgentEventParams10082 : Function0<Array<Pair<String, String>>> {
    override fun invoke(): Array<Pair<String, String>> {
        return arrayOf(
            "Delayed_playback_pop_up_display" to "延时播放弹窗展示"
        )
    }
}
