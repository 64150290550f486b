/*
 * Builds the plan 3 subscription success pair, whose text ends with the name
 * getRechargeOpenTypeName produces for the stored rechargeOpenType.
 */
package com.tornebex.vcs.live.helper

import com.tornebex.vcs.live.ext.getRechargeOpenTypeName
import kotlin.jvm.functions.Function0

class AgentEventParams10072(
    private val rechargeOpenType: Int
) : Function0<Array<Pair<String, String>>> {

    override fun invoke(): Array<Pair<String, String>> {
        return arrayOf(
            "Successfully_subscribed_half_year_card" to "订阅套餐3成功,来源：${rechargeOpenType.getRechargeOpenTypeName()}"
        )
    }
}
