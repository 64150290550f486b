/*
 * Each call returns one fixed key whose label embeds the payment platform and then the price.
 */
package com.tornebex.vcs.live.helper

class StartScreenPaymentCancelEvent(private val payPlatform: String, private val price: String) :
    () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> = arrayOf(
        "Start_screen_option_payment_cancellation" to "启动屏_支付取消,支付平台：$payPlatform,价格：$price"
    )
}
