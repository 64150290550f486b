package com.tornebex.vcs.live.helper

/**
 * No-op click action; invoking it does nothing.
 */
object SideFloatEmptyActionB : () -> Unit {
    override fun invoke() = Unit
}
