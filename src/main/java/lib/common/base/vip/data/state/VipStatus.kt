package lib.common.base.vip.data.state

import e.c.a.j.state.AppState

/** VIP kind of the signed-in user (MyFragment's VIP card shows "已开通" instead of an end date for a lifetime VIP). */
object VipStatus {

    /** No plan ends in 100 years or more: a VIP whose end time is that far away is a lifetime VIP. */
    private const val LIFETIME_SECONDS = 100L * 365 * 24 * 3600

    /** True when the user is VIP and the subscription ends at least 100 years after the server time (epoch seconds). */
    fun isLifetime(): Boolean {
        val user = AppState.user
        return user.isVip && user.sub_end_time - user.system_time >= LIFETIME_SECONDS
    }
}
