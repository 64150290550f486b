package lib.base.action

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Delayed work on the main thread, keyed by the object that posts it: [removeCallbacks] drops only
 * what this object posted (RecordingDetector's 100 ms poller).
 */
interface HandlerAction {

    /** Runs [r] on the main thread after [delayMillis] ms; false when the looper is quitting. */
    fun postDelayed(r: Runnable, delayMillis: Long): Boolean =
        HANDLER.postAtTime(r, this, SystemClock.uptimeMillis() + delayMillis.coerceAtLeast(0))

    /** Removes every pending post of this object. */
    fun removeCallbacks() {
        HANDLER.removeCallbacksAndMessages(this)
    }

    companion object {
        val HANDLER = Handler(Looper.getMainLooper())
    }
}
