package com.tornebex.vcs.live.helper

import kotlin.jvm.functions.Function0

object AgentEventParams10088 : Function0<Array<Pair<String, String>>> {
    override fun invoke(): Array<Pair<String, String>> {
        // Share action on the same details page as AgentEventParams10087, with no parameters.
        return arrayOf(
            "My_voice_details_page_share" to "我的声音详情页_分享"
        )
    }
}
