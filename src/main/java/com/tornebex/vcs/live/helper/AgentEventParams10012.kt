/*
 * Returns a single fixed key and label pair for cancelling the floating window permission popup.
 */
package com.tornebex.vcs.live.helper

object AgentEventParams10012 : Function0<Array<Pair<String, String>>> {
    override fun invoke() =
        arrayOf("Floating_window_permission_popup_cancel" to "悬浮窗权限弹窗_取消")
}
