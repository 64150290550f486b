/*
 * Returns a single fixed key and label pair for the boot screen permission guide display.
 */
package com.tornebex.vcs.live.helper

object AgentEventParams10000 : Function0<Array<Pair<String, String>>> {
    override fun invoke() = arrayOf("Boot_screen_permission_guide_display" to "启屏权限引导展示")
}
