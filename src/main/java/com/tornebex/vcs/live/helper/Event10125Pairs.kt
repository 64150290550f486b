/*
 * Returns one fixed key-label pair for the limited-time discount dialog being closed.
 */
package com.tornebex.vcs.live.helper

/**
 * Limited_time_discount_pop-up_window_closed
 */
internal object Event10125Pairs : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> = arrayOf(
        "Limited_time_discount_pop-up_window_closed" to "限时折扣弹窗关闭",
    )
}
