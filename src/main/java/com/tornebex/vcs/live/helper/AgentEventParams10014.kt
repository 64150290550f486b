/*
 * Returns a single fixed key and label pair for turning on the floating window from its
 * authorization page.
 */
package com.tornebex.vcs.live.helper

object AgentEventParams10014 : Function0<Array<Pair<String, String>>> {
    override fun invoke() =
        arrayOf("Floating_window_permission_authorization_page_open_floating_window" to "悬浮窗权限授权页_开启悬浮窗")
}
