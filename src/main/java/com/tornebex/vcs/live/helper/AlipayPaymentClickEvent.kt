/*
 * Each call returns one fixed key paired with a label holding the location and price.
 */
package com.tornebex.vcs.live.helper

class AlipayPaymentClickEvent(private val location: String, private val price: String) :
    () -> Array<Pair<String, String>> {
    override fun invoke() = arrayOf(
        "Alipay_payment_click" to "支付宝付款点击,位置：$location,价格:$price"
    )
}
