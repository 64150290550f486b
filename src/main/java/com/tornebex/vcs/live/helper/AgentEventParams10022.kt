/*
 * Returns one pair whose label ends with a comma and the location. For example, "home" gives
 * "会员解锁弹窗展示,home".
 */
package com.tornebex.vcs.live.helper

class AgentEventParams10022(private val location: String) : Function0<Array<Pair<String, String>>> {
    override fun invoke() = arrayOf("Member_unlock_pop_up_display" to "会员解锁弹窗展示,${location}")
}
