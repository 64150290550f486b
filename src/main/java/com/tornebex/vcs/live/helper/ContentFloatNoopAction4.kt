package com.tornebex.vcs.live.helper

/**
 * Stateless do-nothing callback for places that need a () -> Unit.
 */
internal object ContentFloatNoopAction4 : () -> Unit {
    override fun invoke() {
    }
}
