/*
 * Returns a single fixed key and label pair for showing the ad unlock popup.
 */
package com.tornebex.vcs.live.helper

object AgentEventParams10027 : Function0<Array<Pair<String, String>>> {
    override fun invoke() = arrayOf("Ads_unlocked_pop_up_display" to "广告解锁弹窗展示")
}
