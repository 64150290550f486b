/*
 * Returns a single fixed key and label pair for choosing membership activation in the ad unlock
 * popup.
 */
package com.tornebex.vcs.live.helper

object AgentEventParams10030 : Function0<Array<Pair<String, String>>> {
    override fun invoke() =
        arrayOf("Advertisement_unlocking_pop_up_window_membership_activation" to "广告解锁弹窗_开通会员")
}
