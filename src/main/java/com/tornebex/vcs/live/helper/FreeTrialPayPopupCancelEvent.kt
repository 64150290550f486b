/*
 * Singleton holding no state; each call yields one unchanging key-label pair.
 */
package com.tornebex.vcs.live.helper

object FreeTrialPayPopupCancelEvent : () -> Array<Pair<String, String>> {
    override fun invoke() = arrayOf(
        "Free_trial_pay_the_pop_up_to_cancel" to "免费试用_支付弹窗取消"
    )
}
