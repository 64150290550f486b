package com.tornebex.vcs.live.helper

/**
 * Does nothing when invoked, so it fits any () -> Unit callback slot where nothing should happen.
 */
object DeleteRecordNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
