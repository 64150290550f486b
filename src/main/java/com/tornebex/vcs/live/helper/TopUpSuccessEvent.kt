/*
 * Returns one fixed key whose label holds the name that getRechargeOpenTypeName produces for the
 * stored integer type.
 */
package com.tornebex.vcs.live.helper

import com.tornebex.vcs.live.ext.getRechargeOpenTypeName

class TopUpSuccessEvent(private val rechargeOpenType: Int) :
    () -> Array<Pair<String, String>> {
    override fun invoke() = arrayOf(
        "Top_up_successfully" to "付费购买成功,来源：${rechargeOpenType.getRechargeOpenTypeName()}"
    )
}
