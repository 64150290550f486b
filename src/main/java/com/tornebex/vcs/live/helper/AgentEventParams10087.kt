/*
 * A fieldless object that returns the fixed pair for voice playback on the 我的声音 details page.
 */
package com.tornebex.vcs.live.helper

import kotlin.jvm.functions.Function0

object AgentEventParams10087 : Function0<Array<Pair<String, String>>> {
    override fun invoke(): Array<Pair<String, String>> {
        return arrayOf(
            "My_voice_details_page_voice_playback" to "我的声音详情页_语音播放"
        )
    }
}
