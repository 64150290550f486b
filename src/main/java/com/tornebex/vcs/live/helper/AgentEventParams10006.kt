/*
 * Returns one pair whose label ends with a comma and the action. For example, action "open" gives
 * "全局_广场,open".
 */
package com.tornebex.vcs.live.helper

class AgentEventParams10006(private val action: String) : Function0<Array<Pair<String, String>>> {
    override fun invoke() = arrayOf("Global_Square" to "全局_广场,${action}")
}
