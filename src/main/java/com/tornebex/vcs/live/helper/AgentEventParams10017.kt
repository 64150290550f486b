/*
 * Returns a single fixed key and label pair for the square's tutorial entry.
 */
package com.tornebex.vcs.live.helper

object AgentEventParams10017 : Function0<Array<Pair<String, String>>> {
    override fun invoke() = arrayOf("Square_tutorial" to "广场_使用教程")
}
