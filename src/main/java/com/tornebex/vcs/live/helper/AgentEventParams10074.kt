/*
 * Builds the plan 4 subscription click pair and formats the source name from rechargeOpenType
 * again each time invoke runs.
 */
package com.tornebex.vcs.live.helper

import com.tornebex.vcs.live.ext.getRechargeOpenTypeName
import kotlin.jvm.functions.Function0

//年卡
class AgentEventParams10074(
    private val rechargeOpenType: Int
) : Function0<Array<Pair<String, String>>> {

    override fun invoke(): Array<Pair<String, String>> {
        return arrayOf(
            "Annual_card_subscription_click" to "订阅套餐4点击,来源：${rechargeOpenType.getRechargeOpenTypeName()}"
        )
    }
}
