/*
 * Returns one pair whose label ends with a comma and the action. For example, action "x" gives
 * "全局_变声,x".
 */
package com.tornebex.vcs.live.helper

class AgentEventParams10007(private val action: String) : Function0<Array<Pair<String, String>>> {
    override fun invoke() = arrayOf("Global_Voice_Changer" to "全局_变声,${action}")
}
