/*
 * Returns a single fixed key and label pair for a click on the square's floating window banner.
 */
package com.tornebex.vcs.live.helper

object AgentEventParams10010 : Function0<Array<Pair<String, String>>> {
    override fun invoke() =
        arrayOf("Square_open_floating_window_banner_click" to "广场_开启悬浮窗banner点击")
}
