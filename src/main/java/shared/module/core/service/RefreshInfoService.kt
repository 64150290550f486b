package shared.module.core.service

import android.os.Handler
import android.os.Looper

/**
 * Repeats a task on the main thread until [stop]: MainActivity's user polling after a payment
 * (`scheduleTask({ refreshUserInfo() }, period = 2000L)` … `stop()` once the server reports the new subscription).
 * The first run comes at once, then one every [period] ms.
 */
class RefreshInfoService {

    private val handler = Handler(Looper.getMainLooper())
    private var task: Runnable? = null

    fun scheduleTask(block: () -> Unit, period: Long) {
        stop()
        task = object : Runnable {
            override fun run() {
                // Posted before the block runs, so a stop() inside the block ends the polling.
                handler.postDelayed(this, period)
                block()
            }
        }.also { handler.post(it) }
    }

    fun stop() {
        task?.let { handler.removeCallbacks(it) }
        task = null
    }
}
