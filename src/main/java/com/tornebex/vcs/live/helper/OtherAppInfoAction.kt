package com.tornebex.vcs.live.helper

import e.d.a.c.d_2

/**
 * Ignores every d_2.a passed in; invoke has no effect.
 */
object OtherAppInfoAction : (d_2.a) -> Unit {
    override fun invoke(info: d_2.a) {
    }
}
