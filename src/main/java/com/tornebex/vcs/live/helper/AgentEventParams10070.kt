/*
 * Builds the plan 2 subscription failure pair, whose text puts msg after 原因 and the
 * rechargeOpenType source name after 来源, in that order.
 */
package com.tornebex.vcs.live.helper

import com.tornebex.vcs.live.ext.getRechargeOpenTypeName
import kotlin.jvm.functions.Function0

class AgentEventParams10070(
    private val msg: String,
    private val rechargeOpenType: Int
) : Function0<Array<Pair<String, String>>> {

    override fun invoke(): Array<Pair<String, String>> {
        return arrayOf(
            "Monthly_card_subscription_failed" to "订阅套餐2失败,原因:$msg,来源：${rechargeOpenType.getRechargeOpenTypeName()}"
        )
    }
}
