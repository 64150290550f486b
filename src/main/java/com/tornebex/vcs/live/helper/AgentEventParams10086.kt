/*
 * A fieldless object that returns the fixed pair for opening 我的声音 from 我的.
 */
package com.tornebex.vcs.live.helper

import kotlin.jvm.functions.Function0

object AgentEventParams10086 : Function0<Array<Pair<String, String>>> {
    override fun invoke(): Array<Pair<String, String>> {
        return arrayOf(
            "My_my_voice" to "我的_我的声音"
        )
    }
}
