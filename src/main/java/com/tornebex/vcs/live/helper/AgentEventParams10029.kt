/*
 * Returns a single fixed key and label pair for choosing video unlock in the ad unlock popup.
 */
package com.tornebex.vcs.live.helper

object AgentEventParams10029 : Function0<Array<Pair<String, String>>> {
    override fun invoke() =
        arrayOf("Advertising_Unlock_Pop_up_Video_Unlock" to "广告解锁弹窗_视频解锁")
}
