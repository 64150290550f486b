/*
 * Stateless singleton; every call returns the same single key-label pair.
 */
package com.tornebex.vcs.live.helper

object FreeTrialWeChatPayEvent : () -> Array<Pair<String, String>> {
    override fun invoke() = arrayOf(
        "Free_trial_WeChat_Pay" to "免费试用_微信支付"
    )
}
