package app.util.thread.executor

import android.util.Log
import io.reactivex.rxjava3.functions.Action
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs blocking work (e.g. Alipay's PayTask.payV2) off the main thread, on a shared pool of daemon threads.
 * An Action that throws is logged; nothing else happens.
 */
object ThreadExecutor {

    private val pool: ExecutorService = Executors.newCachedThreadPool { runnable ->
        Thread(runnable, "ThreadExecutor").apply { isDaemon = true }
    }

    fun execute(action: Action) {
        pool.execute {
            try {
                action.run()
            } catch (t: Throwable) {
                Log.e("ThreadExecutor", "action failed", t)
            }
        }
    }
}
