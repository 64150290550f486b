/*
 * Builds the plan 1 subscription failure pair: the text puts msg after 原因 as the reason, then the
 * source name derived from rechargeOpenType.
 */
package com.tornebex.vcs.live.helper

import com.tornebex.vcs.live.ext.getRechargeOpenTypeName
import kotlin.jvm.functions.Function0

class AgentEventParams10067(
    private val msg: String,
    private val rechargeOpenType: Int
) : Function0<Array<Pair<String, String>>> {

    override fun invoke(): Array<Pair<String, String>> {
        return arrayOf(
            "Day_card_subscription_failed" to "订阅套餐1失败,原因:$msg,来源：${rechargeOpenType.getRechargeOpenTypeName()}"
        )
    }
}
