/*
 * Builds the Alipay subscription pair, whose text lists location, then price, then the
 * rechargeOpenType source name. Price is a String, so it appears exactly as passed.
 */
package com.tornebex.vcs.live.helper

import com.tornebex.vcs.live.ext.getRechargeOpenTypeName
import kotlin.jvm.functions.Function0

class AgentEventParams10077(
    private val location: String,
    private val price: String,
    private val rechargeOpenType: Int
) : Function0<Array<Pair<String, String>>> {

    override fun invoke(): Array<Pair<String, String>> {
        return arrayOf(
            "Alipay_subscription" to "支付宝订阅,位置：$location,价格：$price,来源：${rechargeOpenType.getRechargeOpenTypeName()}"
        )
    }
}
