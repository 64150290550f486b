package com.tornebex.vcs.live.helper

import com.tornebex.vcs.live.ext.getRechargeOpenTypeName
import kotlin.jvm.functions.Function0

class AgentEventParams10068(
    private val rechargeOpenType: Int
) : Function0<Array<Pair<String, String>>> {

    override fun invoke(): Array<Pair<String, String>> {
        // Plan 2 click event. It mirrors AgentEventParams10065 with a different key and package number.
        return arrayOf(
            "Monthly_card_subscription_click" to "订阅套餐2点击,来源：${rechargeOpenType.getRechargeOpenTypeName()}"
        )
    }
}
