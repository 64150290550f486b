/*
 * Builds the plan 2 subscription success pair, with the source name from rechargeOpenType at the
 * end of the text, and invoke takes no arguments.
 */
package com.tornebex.vcs.live.helper

import com.tornebex.vcs.live.ext.getRechargeOpenTypeName
import kotlin.jvm.functions.Function0

class AgentEventParams10069(
    private val rechargeOpenType: Int
) : Function0<Array<Pair<String, String>>> {

    override fun invoke(): Array<Pair<String, String>> {
        return arrayOf(
            "Monthly_card_subscription_successfully" to "订阅套餐2成功,来源：${rechargeOpenType.getRechargeOpenTypeName()}"
        )
    }
}
