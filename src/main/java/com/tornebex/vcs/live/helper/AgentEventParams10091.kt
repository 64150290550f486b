package com.tornebex.vcs.live.helper

import kotlin.jvm.functions.Function0

object AgentEventParams10091 : Function0<Array<Pair<String, String>>> {
    override fun invoke(): Array<Pair<String, String>> {
        // Voice-change action from the floating window. AgentEventParams10092 records a voice click
        // within it.
        return arrayOf(
            "Application_external_floating_window_voice_change" to "应用外悬浮窗_变声"
        )
    }
}
