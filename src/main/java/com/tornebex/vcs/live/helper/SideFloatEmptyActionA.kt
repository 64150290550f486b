package com.tornebex.vcs.live.helper

/**
 * No-op click action; invoking it does nothing.
 */
object SideFloatEmptyActionA : () -> Unit {
    override fun invoke() = Unit
}
