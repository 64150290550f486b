/*
 * Each call returns one fixed key with a label embedding the action, then the platform, separated
 * by commas.
 */
package com.tornebex.vcs.live.helper

class FreeTrialUnlockWeeklyMembershipSuccessEvent(
    private val action: String,
    private val platform: String
) : () -> Array<Pair<String, String>> {
    override fun invoke() = arrayOf(
        "Free_trial_unlock_weekly_membership_success" to "免费试用_解锁周卡会员成功,$action,平台:$platform"
    )
}
