/*
 * Returns one pair for a failed paid purchase, and its label ends with the name that
 * getRechargeOpenTypeName returns for the stored source code.
 */
package com.tornebex.vcs.live.helper

import com.tornebex.vcs.live.ext.getRechargeOpenTypeName

/**
 * 付费购买失败，
 * 来源：{rechargeOpenType} 页面来源
 * Paid_purchase_failed
 */
internal class Event10121Pairs(
    private val rechargeOpenType: Int
) : () -> Array<Pair<String, String>> {
    /**
     * The name is fetched on each invoke, so it reflects the lookup at call time rather than at
     * construction.
     */
    override fun invoke(): Array<Pair<String, String>> = arrayOf(
        "Paid_purchase_failed" to "付费购买失败,来源：${rechargeOpenType.getRechargeOpenTypeName()}",
    )
}
