/*
 * Returns a single fixed key and label pair for a click on the square's member voice package
 * unlock.
 */
package com.tornebex.vcs.live.helper

object AgentEventParams10021 : Function0<Array<Pair<String, String>>> {
    override fun invoke() = arrayOf("Square_member_unlock_voice_package_click" to "广场_会员解锁语音包点击")
}
