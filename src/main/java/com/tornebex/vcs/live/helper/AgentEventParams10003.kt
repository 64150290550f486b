/*
 * Returns a single fixed key and label pair for the privacy policy entry in the permission
 * guidance.
 */
package com.tornebex.vcs.live.helper

object AgentEventParams10003 : Function0<Array<Pair<String, String>>> {
    override fun invoke() =
        arrayOf("Start_screen_permission_guidance_privacy_policy" to "启屏权限引导_隐私政策")
}
