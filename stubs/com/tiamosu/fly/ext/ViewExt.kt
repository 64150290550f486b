// Stand-in for the click extensions of the Fly framework (com.tiamosu.fly.ext; not served by any registry).
package com.tiamosu.fly.ext

import android.os.SystemClock
import android.view.View

/** Clicks on one view closer together than this (ms) count once. */
private const val THROTTLE_INTERVAL = 500L

/** A click listener that drops a click coming within [THROTTLE_INTERVAL] ms of the last one on the view. */
fun View.throttleClick(block: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= THROTTLE_INTERVAL) {
            last = now
            block(it)
        }
    }
}

/** Same as [throttleClick]. */
fun View.click(block: (View) -> Unit) = throttleClick(block)

/** Same as [throttleClick]. */
fun View.onClick(block: (View) -> Unit) = throttleClick(block)
