/*
 * Returns a single fixed key and label pair for agreeing to the start screen permission guidance.
 */
package com.tornebex.vcs.live.helper

object AgentEventParams10001 : Function0<Array<Pair<String, String>>> {
    override fun invoke() = arrayOf("Start_screen_permission_guidance_agree" to "启屏权限引导_同意")
}
