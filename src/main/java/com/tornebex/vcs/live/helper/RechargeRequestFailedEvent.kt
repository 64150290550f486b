/*
 * Stateless object; every call returns one constant key-label pair on a single line.
 */
package com.tornebex.vcs.live.helper

object RechargeRequestFailedEvent : () -> Array<Pair<String, String>> {
    override fun invoke() = arrayOf("recharge_request_failed" to "recharge请求失败")
}
