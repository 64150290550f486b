/*
 * A stateless zero-argument function object whose invocation does nothing.
 */
package com.tornebex.vcs.live.helper

object RequestPermissionEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
