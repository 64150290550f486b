package com.tornebex.vcs.live.helper

/**
 * Stateless singleton whose invoke ignores the call; fits any () -> Unit.
 */
object DiscountNoOpAction2 : () -> Unit {
    override fun invoke() {
    }
}
