/*
 * A fieldless object that returns the fixed pair for the 收藏 action in the floating window outside
 * the application.
 */
package com.tornebex.vcs.live.helper

import kotlin.jvm.functions.Function0

object AgentEventParams10093 : Function0<Array<Pair<String, String>>> {
    override fun invoke(): Array<Pair<String, String>> {
        return arrayOf(
            "Application_External_Floating_Window_Collection" to "应用外悬浮窗_收藏"
        )
    }
}
