/*
 * A fieldless object that returns the fixed pair for the delayed playback entry under 我的.
 */
package com.tornebex.vcs.live.helper

import kotlin.jvm.functions.Function0

object AgentEventParams10081 : Function0<Array<Pair<String, String>>> {
    override fun invoke(): Array<Pair<String, String>> {
        return arrayOf(
            "My_Delayed_Play" to "我的_延时播放"
        )
    }
}
