/*
 * Returns a single fixed key and label pair for a failure to show the member unlock popup.
 */
package com.tornebex.vcs.live.helper

object AgentEventParams10023 : Function0<Array<Pair<String, String>>> {
    override fun invoke() = arrayOf("Member_failed_unlock_pop_up_display" to "会员解锁弹窗展示失败")
}
