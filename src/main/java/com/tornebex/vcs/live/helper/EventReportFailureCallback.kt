package com.tornebex.vcs.live.helper

import com.tornebex.common.data.bean.ResultResponse
import com.tornebex.common.ext.RequestCallbackBuilder

/**
 * Registers an onResult callback. Successful results are ignored, and failures report the stored
 * event code.
 */
class EventReportFailureCallback(private val event: Int) : Function1<RequestCallbackBuilder, Unit> {
    override fun invoke(builder: RequestCallbackBuilder) {
        // An unsuccessful result hands the event to the failure handler
        builder.onResult { it: ResultResponse ->
            if (!it.isSuccess) {
                AgentEvent.sendFailurePoint(event)
            }
        }
    }
}
