/*
 * Returns one fixed key-label pair for a tap on the buy-now button of the limited-time discount
 * dialog.
 */
package com.tornebex.vcs.live.helper

/**
 * Limited_time_discount_pop-up_window_buy_now
 */
internal object Event10126Pairs : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> = arrayOf(
        "Limited_time_discount_pop-up_window_buy_now" to "限时折扣弹窗_立即抢购",
    )
}
