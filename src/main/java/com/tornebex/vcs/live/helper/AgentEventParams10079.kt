/*
 * A fieldless object that returns a new array holding the fixed pair for switching the floating
 * window on.
 */
package com.tornebex.vcs.live.helper

import kotlin.jvm.functions.Function0

object AgentEventParams10079 : Function0<Array<Pair<String, String>>> {
    override fun invoke(): Array<Pair<String, String>> {
        return arrayOf(
            "My_floating_window_opens" to "我的_悬浮窗开"
        )
    }
}
