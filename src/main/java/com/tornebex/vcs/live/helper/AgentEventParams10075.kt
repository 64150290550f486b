/*
 * Builds the plan 4 subscription success pair, in which the key is fixed and only the trailing
 * source name changes with rechargeOpenType.
 */
package com.tornebex.vcs.live.helper

import com.tornebex.vcs.live.ext.getRechargeOpenTypeName
import kotlin.jvm.functions.Function0

class AgentEventParams10075(
    private val rechargeOpenType: Int
) : Function0<Array<Pair<String, String>>> {

    override fun invoke(): Array<Pair<String, String>> {
        return arrayOf(
            "Year_card_subscription_successfully" to "订阅套餐4成功,来源：${rechargeOpenType.getRechargeOpenTypeName()}"
        )
    }
}
