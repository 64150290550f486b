/*
 * Accepts a View and ignores it, and invoking it has no effect.
 */
package com.tornebex.vcs.live.helper

import android.view.View

internal object ContentFloatNoopViewAction : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
