/*
 * Returns a single fixed key and label pair for a click on the square's ad-unlock voice pack
 * button.
 */
package com.tornebex.vcs.live.helper

object AgentEventParams10026 : Function0<Array<Pair<String, String>>> {
    override fun invoke() = arrayOf("Square_Ad_Unlock_Voice_Pack_Click" to "广场_广告解锁语音包点击")
}
