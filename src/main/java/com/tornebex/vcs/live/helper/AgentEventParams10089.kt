/*
 * A fieldless object that returns the fixed pair for showing the floating window outside the
 * application.
 */
package com.tornebex.vcs.live.helper

import kotlin.jvm.functions.Function0

object AgentEventParams10089 : Function0<Array<Pair<String, String>>> {
    override fun invoke(): Array<Pair<String, String>> {
        return arrayOf(
            "Application_outside_floating_window_display" to "应用外悬浮窗展示"
        )
    }
}
