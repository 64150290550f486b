package com.tornebex.vcs.live.helper

import kotlin.jvm.functions.Function0

object AgentEventParams10080 : Function0<Array<Pair<String, String>>> {
    /**
     * Counterpart of AgentEventParams10079, rebuilding the same array content on each call.
     */
    override fun invoke(): Array<Pair<String, String>> {
        return arrayOf(
            "My_floating_window_closed" to "我的_悬浮窗关"
        )
    }
}
