/*
 * A stateless no-op function object; invoking it does nothing.
 */
package com.tornebex.vcs.live.helper

object RechargeCenterPayCancelCallback : () -> Unit {
    override fun invoke() = Unit
}
