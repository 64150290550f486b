/*
 * Returns a single fixed key and label pair for declining the start screen permission guidance.
 */
package com.tornebex.vcs.live.helper

object AgentEventParams10002 : Function0<Array<Pair<String, String>>> {
    override fun invoke() = arrayOf("Start_screen_permission_guidance_disagree" to "启屏权限引导_不同意")
}
