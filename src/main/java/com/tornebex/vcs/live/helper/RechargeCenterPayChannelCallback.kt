/*
 * A stateless no-op handler that takes a channel number and ignores it.
 */
package com.tornebex.vcs.live.helper

object RechargeCenterPayChannelCallback : (Int) -> Unit {
    override fun invoke(channel: Int) = Unit
}
