/*
 * Returns a single fixed key and label pair for a click on the square's tutorial banner.
 */
package com.tornebex.vcs.live.helper

object AgentEventParams10015 : Function0<Array<Pair<String, String>>> {
    override fun invoke() =
        arrayOf("Square_use_tutorial_banner_click" to "广场_使用教程banner点击")
}
