/*
 * Wraps a source code and returns one pair whose label ends with the text that
 * getRechargeOpenTypeName gives for that code.
 */
package com.tornebex.vcs.live.helper

import com.tornebex.vcs.live.ext.getRechargeOpenTypeName

/**
 * {rechargeOpenType} 页面来源
 *
 * Recharge_Center_Open_Now
 */
internal class Event10103Pairs(
    private val rechargeOpenType: Int
) : () -> Array<Pair<String, String>> {
    /**
     * The name is looked up on every invoke rather than once at construction.
     */
    override fun invoke(): Array<Pair<String, String>> = arrayOf(
        "Recharge_Center_Open_Now" to "付费页面点击,来源：${rechargeOpenType.getRechargeOpenTypeName()}",
    )
}
