/*
 * A fieldless object that returns the fixed pair for collapsing the floating window shown outside
 * the application.
 */
package com.tornebex.vcs.live.helper

import kotlin.jvm.functions.Function0

object AgentEventParams10090 : Function0<Array<Pair<String, String>>> {
    override fun invoke(): Array<Pair<String, String>> {
        return arrayOf(
            "Application_External_Floating_Window_Collapse" to "应用外悬浮窗_收起"
        )
    }
}
