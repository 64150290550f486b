package com.tornebex.vcs.live.helper

import com.tornebex.common.data.bean.ResultResponse
import com.tornebex.common.ext.RequestCallbackBuilder as RequestBuilder

/**
 * Registers an onResult callback. Successful results are ignored, and failures report the stored
 * event code.
 */
class AgentEventAgentEvent2(private val event: Int) : Function1<RequestBuilder, Unit> {
    override fun invoke(builder: RequestBuilder) {
        // An unsuccessful result hands the event to the failure handler
        builder.onResult { it: ResultResponse ->
            if (!it.isSuccess) {
                AgentEvent.sendFailurePoint(event)
            }
        }
    }
}
