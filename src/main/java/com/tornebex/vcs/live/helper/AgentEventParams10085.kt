/*
 * A fieldless object that returns the fixed pair for sharing with friends from 我的.
 */
package com.tornebex.vcs.live.helper

import kotlin.jvm.functions.Function0

object AgentEventParams10085 : Function0<Array<Pair<String, String>>> {
    override fun invoke(): Array<Pair<String, String>> {
        return arrayOf(
            "My_share_friend" to "我的_分享好友"
        )
    }
}
