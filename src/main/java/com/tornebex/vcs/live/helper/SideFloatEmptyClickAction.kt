/*
 * A stateless no-op click action that returns Unit at once.
 */
package com.tornebex.vcs.live.helper

object SideFloatEmptyClickAction : () -> Unit {
    override fun invoke() = Unit
}
