/*
 * Returns a single fixed key and label pair for the global favorites entry.
 */
package com.tornebex.vcs.live.helper

object AgentEventParams10008 : Function0<Array<Pair<String, String>>> {
    override fun invoke() = arrayOf("Global_Favorites" to "全局_收藏")
}
