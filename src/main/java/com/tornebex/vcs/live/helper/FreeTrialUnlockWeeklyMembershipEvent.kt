/*
 * Returns one fixed key paired with a label that ends with the given action.
 */
package com.tornebex.vcs.live.helper

class FreeTrialUnlockWeeklyMembershipEvent(private val action: String) :
    () -> Array<Pair<String, String>> {
    override fun invoke() = arrayOf(
        "Free_trial_Unlock_weekly_membership" to "免费试用页面_付费点击,$action"
    )
}
