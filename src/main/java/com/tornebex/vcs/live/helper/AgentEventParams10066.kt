package com.tornebex.vcs.live.helper

import com.tornebex.vcs.live.ext.getRechargeOpenTypeName
import kotlin.jvm.functions.Function0

class AgentEventParams10066(
    private val rechargeOpenType: Int
) : Function0<Array<Pair<String, String>>> {

    override fun invoke(): Array<Pair<String, String>> {
        // Success counterpart of AgentEventParams10065. Only the key and the text differ.
        return arrayOf(
            "Day_card_subscription_succeeded" to "订阅套餐1成功,来源：${rechargeOpenType.getRechargeOpenTypeName()}"
        )
    }
}
