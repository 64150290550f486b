/*
 * Stateless singleton; every call returns the same single key-label pair.
 */
package com.tornebex.vcs.live.helper

object FreeTrialAlipayPaymentEvent : () -> Array<Pair<String, String>> {
    override fun invoke() = arrayOf(
        "Free_trial_Alipay_payment" to "免费试用_支付宝支付"
    )
}
