/*
 * Builds one pair for a cancelled purchase dialog in the recharge center. The price and the source
 * code are captured at construction, and the label embeds the price and the text returned by
 * getRechargeOpenTypeName.
 */
package com.tornebex.vcs.live.helper

import com.tornebex.vcs.live.ext.getRechargeOpenTypeName

/**
 * {price} 商品价格 {rechargeOpenType} 页面来源
 *
 * Recharge Center_Purchase popup canceled
 */
internal class Event10101Pairs(
    private val price: String,
    private val rechargeOpenType: Int
) : () -> Array<Pair<String, String>> {
    /**
     * For example, price "6.00" yields a label "充值中心_购买弹窗取消,价格：6.00,来源：" followed by the name for
     * the code.
     */
    override fun invoke(): Array<Pair<String, String>> = arrayOf(
        "Recharge Center_Purchase popup canceled" to "充值中心_购买弹窗取消,价格：${
            price
        },来源：${
            rechargeOpenType.getRechargeOpenTypeName()
        }",
    )
}
