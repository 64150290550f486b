/*
 * Builds a single key and text pair for the plan 1 subscription click, ending the text with the
 * name getRechargeOpenTypeName returns for rechargeOpenType.
 */
package com.tornebex.vcs.live.helper

import com.tornebex.vcs.live.ext.getRechargeOpenTypeName
import kotlin.jvm.functions.Function0

class AgentEventParams10065(
    private val rechargeOpenType: Int
) : Function0<Array<Pair<String, String>>> {

    override fun invoke(): Array<Pair<String, String>> {
        return arrayOf(
            "Day_card_subscription_click" to "订阅套餐1点击,来源：${rechargeOpenType.getRechargeOpenTypeName()}"
        )
    }
}
