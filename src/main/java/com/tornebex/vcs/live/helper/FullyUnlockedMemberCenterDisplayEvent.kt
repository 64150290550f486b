/*
 * Each call returns one fixed key whose label carries the name that getRechargeOpenTypeName
 * derives from the stored integer open type.
 */
package com.tornebex.vcs.live.helper

import com.tornebex.vcs.live.ext.getRechargeOpenTypeName

class FullyUnlockedMemberCenterDisplayEvent(private val rechargeOpenType: Int) :
    () -> Array<Pair<String, String>> {
    override fun invoke() = arrayOf(
        "Fully_unlocked_member_center_display" to "会员中心展示,来源：${rechargeOpenType.getRechargeOpenTypeName()}"
    )
}
