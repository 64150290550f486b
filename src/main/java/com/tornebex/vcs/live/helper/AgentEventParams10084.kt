package com.tornebex.vcs.live.helper

import kotlin.jvm.functions.Function0

object AgentEventParams10084 : Function0<Array<Pair<String, String>>> {
    /**
     * Cancel event for the same pop-up as AgentEventParams10082 and AgentEventParams10083.
     */
    override fun invoke(): Array<Pair<String, String>> {
        return arrayOf(
            "Delayed_playback_pop_up_window_cancel" to "延时播放弹窗_取消"
        )
    }
}
