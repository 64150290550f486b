/*
 * Do-nothing () -> Unit singleton, usable wherever a close callback is required.
 */
package com.tornebex.vcs.live.helper

object DiscountNoOpCloseAction : () -> Unit {
    override fun invoke() {
    }
}
