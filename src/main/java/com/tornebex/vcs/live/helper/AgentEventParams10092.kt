package com.tornebex.vcs.live.helper

import kotlin.jvm.functions.Function0

object AgentEventParams10092 : Function0<Array<Pair<String, String>>> {
    override fun invoke(): Array<Pair<String, String>> {
        // Voice click inside voice-change. Both the key and the text extend those of
        // AgentEventParams10091.
        return arrayOf(
            "Application_external_floating_window_voice_change_voice_click" to "应用外悬浮窗_变声_语音点击"
        )
    }
}
