/*
 * Accepts an Int and ignores it, and invoking it does nothing.
 */
package com.tornebex.vcs.live.helper

internal object ContentFloatNoopIntAction : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}
