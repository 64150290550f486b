/*
 * Returns one fixed key paired with a label that ends with the action.
 */
package com.tornebex.vcs.live.helper

class FreeTrialShowEvent(private val action: String) : () -> Array<Pair<String, String>> {
    override fun invoke() = arrayOf(
        "Free_trial_show" to "免费试用页面展示,$action"
    )
}
