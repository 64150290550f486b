/*
 * An empty privacy-policy action that does nothing when it is invoked.
 */
package com.tornebex.vcs.live.helper

internal object PrivacyPolicyNoopAction : () -> Unit {
    override fun invoke() {
    }
}
