/*
 * Returns a single fixed key and label pair for a click on the square's unlock member button.
 */
package com.tornebex.vcs.live.helper

object AgentEventParams10019 : Function0<Array<Pair<String, String>>> {
    override fun invoke() =
        arrayOf("Square_Unlock_Member_Click" to "广场_解锁会员点击")
}
