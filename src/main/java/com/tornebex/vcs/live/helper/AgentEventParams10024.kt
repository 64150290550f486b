/*
 * Returns one pair whose label appends ",位置：" and then the location. For example, "square" gives
 * "会员弹窗-会员解锁,位置：square".
 */
package com.tornebex.vcs.live.helper

class AgentEventParams10024(private val location: String) : Function0<Array<Pair<String, String>>> {
    override fun invoke() = arrayOf(
        "Member_unlock_pop_up_window_membership_activation" to "会员弹窗-会员解锁,位置：${location}"
    )
}
