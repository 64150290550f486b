/*
 * Returns a single fixed key and label pair for the tutorial being shown.
 */
package com.tornebex.vcs.live.helper

object AgentEventParams10016 : Function0<Array<Pair<String, String>>> {
    override fun invoke() = arrayOf("Use_tutorial_show" to "使用教程展示")
}
