/*
 * Builds the plan 3 subscription failure pair, where msg becomes the reason and rechargeOpenType
 * is turned into the source name only when invoke runs.
 */
package com.tornebex.vcs.live.helper

import com.tornebex.vcs.live.ext.getRechargeOpenTypeName
import kotlin.jvm.functions.Function0

class AgentEventParams10073(
    private val msg: String,
    private val rechargeOpenType: Int
) : Function0<Array<Pair<String, String>>> {

    override fun invoke(): Array<Pair<String, String>> {
        return arrayOf(
            "Semi_annual_card_subscription_failed" to "订阅套餐3失败,原因:$msg,来源：${rechargeOpenType.getRechargeOpenTypeName()}"
        )
    }
}
