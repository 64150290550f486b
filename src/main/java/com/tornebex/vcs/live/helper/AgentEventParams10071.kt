/*
 * Builds the plan 3 subscription click pair, creating a new one-element array on every invoke with
 * the source name from rechargeOpenType.
 */
package com.tornebex.vcs.live.helper

import com.tornebex.vcs.live.ext.getRechargeOpenTypeName
import kotlin.jvm.functions.Function0

//半年卡相关
class AgentEventParams10071(
    private val rechargeOpenType: Int
) : Function0<Array<Pair<String, String>>> {

    override fun invoke(): Array<Pair<String, String>> {
        return arrayOf(
            "Click_for_half_year_card_subscription" to "订阅套餐3点击,来源：${rechargeOpenType.getRechargeOpenTypeName()}"
        )
    }
}
