/*
 * Holds a price string and, when invoked, returns one pair whose label appends that price after
 * the payment-cancelled text.
 */
package com.tornebex.vcs.live.helper

/**
 * {price} 商品价格
 *
 * Recharge Center_Purchase Recharge center_payment cancellation canceled
 */
internal class Event10102Pairs(
    private val price: String
) : () -> Array<Pair<String, String>> {
    /**
     * The price is inserted verbatim, so "12.00" gives a label ending "价格：12.00", and an empty
     * price leaves nothing after the colon.
     */
    override fun invoke(): Array<Pair<String, String>> = arrayOf(
        "Recharge Center_Purchase Recharge center_payment cancellation canceled" to "充值中心_支付取消,价格：${
            price
        }",
    )
}
