/*
 * Returns one pair whose label is the fixed prefix, an underscore, then text. For example, "hot"
 * gives "广场_标签栏点击_hot".
 */
package com.tornebex.vcs.live.helper

class AgentEventParams10020(private val text: String) : Function0<Array<Pair<String, String>>> {
    override fun invoke() = arrayOf("Square_tab_bar_click" to "广场_标签栏点击_${text}")
}
