/*
 * An empty VIP time-out action that does nothing when it is invoked.
 */
package com.tornebex.vcs.live.helper

internal object ContentFloatNoopVipTimeOutAction : () -> Unit {
    override fun invoke() {
    }
}
