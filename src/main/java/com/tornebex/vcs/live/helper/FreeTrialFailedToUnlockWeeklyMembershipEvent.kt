/*
 * Each call returns a single fixed key paired with a label embedding the platform and then the
 * failure message.
 */
package com.tornebex.vcs.live.helper

class FreeTrialFailedToUnlockWeeklyMembershipEvent(
    private val platform: String,
    private val msg: String
) : () -> Array<Pair<String, String>> {
    override fun invoke() = arrayOf(
        "Free_trial_failed_to_unlock_weekly_membership" to "免费试用_解锁周卡会员失败,平台:$platform,原因：$msg"
    )
}
