/*
 * Each call returns one fixed key paired with a label embedding the platform.
 */
package com.tornebex.vcs.live.helper

class FreeTrialPayCancellationEvent(private val platform: String) :
    () -> Array<Pair<String, String>> {
    override fun invoke() = arrayOf(
        "Free_trial_pay_cancellation" to "免费试用_支付取消,平台:$platform"
    )
}
