package com.tornebex.common.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/** Runs a block on the main thread after a delay, then again every period, until [cancel]. */
class IntervalTimer {

    private val handler = Handler(Looper.getMainLooper())
    private var task: Runnable? = null

    fun schedule(block: () -> Unit, delay: Long, period: Long, unit: TimeUnit) {
        cancel()
        val periodMs = unit.toMillis(period)
        val runnable = object : Runnable {
            override fun run() {
                // scheduled again first, so a block that cancels stops it for good
                handler.postDelayed(this, periodMs)
                block()
            }
        }
        task = runnable
        handler.postDelayed(runnable, unit.toMillis(delay))
    }

    fun cancel() {
        task?.let { handler.removeCallbacks(it) }
        task = null
    }
}
