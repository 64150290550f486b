/*
 * Returns one pair whose label appends ",位置：" and then the location. For example, "detail" gives
 * "会员解锁弹窗_考虑一下,位置：detail".
 */
package com.tornebex.vcs.live.helper

class AgentEventParams10025(private val location: String) : Function0<Array<Pair<String, String>>> {
    override fun invoke() = arrayOf(
        "Member_unlock_pop_up_window_think_about_it" to "会员解锁弹窗_考虑一下,位置：${location}"
    )
}
