/*
 * Returns one fixed key-label pair for the limited-time discount dialog being shown.
 */
package com.tornebex.vcs.live.helper

/**
 * Limited_time_discount_pop-up_display
 */
internal object Event10124Pairs : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> = arrayOf(
        "Limited_time_discount_pop-up_display" to "限时折扣弹窗展示",
    )
}
