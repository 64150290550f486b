/*
 * Returns one fixed pair that joins the unlocked-successfully key to a Chinese label reporting
 * successful payment for the limited-time discount.
 */
package com.tornebex.vcs.live.helper

/**
 * Limited_time_discount_unlocked_successfully
 */
internal object Event10127Pairs : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> = arrayOf(
        "Limited_time_discount_unlocked_successfully" to "限时折扣付款成功",
    )
}
