/*
 * Returns a single fixed key and label pair for the global "my" entry.
 */
package com.tornebex.vcs.live.helper

object AgentEventParams10009 : Function0<Array<Pair<String, String>>> {
    override fun invoke() = arrayOf("Global_my" to "全局_我的")
}
