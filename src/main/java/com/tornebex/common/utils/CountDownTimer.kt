package com.tornebex.common.utils

import android.os.Handler
import android.os.Looper

/**
 * A seconds countdown on the main thread: `seconds = 20; setCallbacks { onTick { left -> }; onFinish { } }; start()`.
 * onTick gets the seconds left (seconds, seconds-1, … 1), one a second; onFinish comes when it reaches 0.
 */
class CountDownTimer {

    /** Length of the countdown in seconds. */
    var seconds: Long = 0

    private val handler = Handler(Looper.getMainLooper())
    private var callbacks = Callbacks()
    private var left = 0L

    private val tick = object : Runnable {
        override fun run() {
            if (left <= 0) {
                callbacks.finish?.invoke()
                return
            }
            callbacks.tick?.invoke(left)
            left--
            handler.postDelayed(this, 1000)
        }
    }

    fun setCallbacks(block: Callbacks.() -> Unit) {
        callbacks = Callbacks().apply(block)
    }

    /** Starts from [seconds] (again, when it was running). */
    fun start() {
        cancel()
        left = seconds
        tick.run()
    }

    fun cancel() {
        handler.removeCallbacks(tick)
    }

    class Callbacks {
        internal var tick: ((Long) -> Unit)? = null
        internal var finish: (() -> Unit)? = null

        fun onTick(block: (Long) -> Unit) {
            tick = block
        }

        fun onFinish(block: () -> Unit) {
            finish = block
        }
    }
}
