package com.tornebex.vcs.live.helper

import com.tornebex.vcs.live.ext.getRechargeOpenTypeName
import kotlin.jvm.functions.Function0

class AgentEventParams10078(
    private val location: String,
    private val price: String,
    private val rechargeOpenType: Int
) : Function0<Array<Pair<String, String>>> {

    override fun invoke(): Array<Pair<String, String>> {
        // Same fields and order as AgentEventParams10077. Only the key and the 微信 prefix differ.
        return arrayOf(
            "WeChat_subscription" to "微信订阅,位置：$location,价格：$price,来源：${rechargeOpenType.getRechargeOpenTypeName()}"
        )
    }
}
