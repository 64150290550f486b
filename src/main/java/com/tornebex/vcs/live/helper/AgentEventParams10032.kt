/*
 * Returns a single fixed key and label pair for showing the voice package details page.
 */
package com.tornebex.vcs.live.helper

object AgentEventParams10032 : Function0<Array<Pair<String, String>>> {
    override fun invoke() = arrayOf("Voice_package_details_page_display" to "语音包详情页展示")
}
