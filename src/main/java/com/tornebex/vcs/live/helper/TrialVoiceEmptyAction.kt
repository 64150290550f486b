/*
 * A stateless function object that does nothing when invoked.
 */
package com.tornebex.vcs.live.helper

object TrialVoiceEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
