/*
 * Builds the plan 4 subscription failure pair, whose text holds msg as the reason followed by the
 * source name derived from rechargeOpenType.
 */
package com.tornebex.vcs.live.helper

import com.tornebex.vcs.live.ext.getRechargeOpenTypeName
import kotlin.jvm.functions.Function0

class AgentEventParams10076(
    private val msg: String,
    private val rechargeOpenType: Int
) : Function0<Array<Pair<String, String>>> {

    override fun invoke(): Array<Pair<String, String>> {
        return arrayOf(
            "Annual_card_subscription_failed" to "订阅套餐4失败,原因:$msg,来源：${rechargeOpenType.getRechargeOpenTypeName()}"
        )
    }
}
