/*
 * Singleton with no state; each invocation yields one fixed key-label pair.
 */
package com.tornebex.vcs.live.helper

object FullyUnlockedMemberCenterClosedEvent : () -> Array<Pair<String, String>> {
    override fun invoke() = arrayOf(
        "Fully_unlocked_member_center_closed" to "完全解锁_会员中心关闭"
    )
}
