/*
 * Returns a single fixed key and label pair for a failure to show the ad unlock popup.
 */
package com.tornebex.vcs.live.helper

object AgentEventParams10028 : Function0<Array<Pair<String, String>>> {
    override fun invoke() = arrayOf("Failed_display_ad_unlock_popup" to "广告解锁弹窗展示失败")
}
