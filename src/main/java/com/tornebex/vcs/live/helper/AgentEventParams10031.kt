/*
 * Returns a single fixed key and label pair for choosing "think about it" in the ad unlock popup.
 */
package com.tornebex.vcs.live.helper

object AgentEventParams10031 : Function0<Array<Pair<String, String>>> {
    override fun invoke() =
        arrayOf("Advertising_Unlock_Popup_Think_about_it" to "广告解锁弹窗_考虑一下")
}
