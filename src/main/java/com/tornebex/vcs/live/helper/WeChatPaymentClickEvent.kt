/*
 * Each call returns one fixed key paired with a label holding the location and price.
 */
package com.tornebex.vcs.live.helper

class WeChatPaymentClickEvent(private val location: String, private val price: String) :
    () -> Array<Pair<String, String>> {
    override fun invoke() = arrayOf(
        "WeChat_payment_click" to "微信付款点击,位置：$location,价格:$price"
    )
}
