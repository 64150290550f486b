/*
 * Returns a single fixed key and label pair for showing the floating window permission popup.
 */
package com.tornebex.vcs.live.helper

object AgentEventParams10011 : Function0<Array<Pair<String, String>>> {
    override fun invoke() =
        arrayOf("Open_floating_window_permission_pop_up_window_display" to "开启悬浮窗权限弹窗展示")
}
