// Stand-in for the Fly framework's HTTP module (com.tiamosu.fly.http), which no registry serves.
// Own small code with only the members this app calls, handing requests on to OkHttp.
package com.tiamosu.fly.http

import android.os.Handler
import android.os.Looper
import com.tiamosu.fly.http.request.GetRequest
import com.tiamosu.fly.http.request.PostRequest
import okhttp3.OkHttpClient
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Entry point: global settings (`FlyHttp.getInstance().setBaseUrl(..).setRetryCount(..)`) and the
 * request builders `FlyHttp.get(url)` / `FlyHttp.post(url)`.
 *
 * Setting: the system property [SERVER_PROPERTY] (`vcs.server` = "host:port"). When it is set, every
 * request goes to `http://host:port` instead of its own scheme, host and port; path and query are kept.
 */
object FlyHttp {

    /** The system property that sends every request to one loopback host:port. */
    const val SERVER_PROPERTY = "vcs.server"

    private var baseUrlSetting: String? = null
    private var readTimeOutMs = 60_000L
    private var writeTimeOutMs = 60_000L
    private var connectTimeOutMs = 60_000L
    private var retryCountSetting = 0
    private var printEnabled = false

    private val active = AtomicInteger()
    private val client: OkHttpClient by lazy { OkHttpClient() }
    private val workers: ExecutorService by lazy {
        Executors.newCachedThreadPool { r -> Thread(r, "fly-http").apply { isDaemon = true } }
    }

    @JvmStatic
    fun getInstance(): FlyHttp = this

    fun setBaseUrl(baseUrl: String): FlyHttp = apply { baseUrlSetting = baseUrl }
    fun setReadTimeOut(ms: Long): FlyHttp = apply { readTimeOutMs = ms }
    fun setWriteTimeOut(ms: Long): FlyHttp = apply { writeTimeOutMs = ms }
    fun setConnectTimeout(ms: Long): FlyHttp = apply { connectTimeOutMs = ms }
    fun setRetryCount(count: Int): FlyHttp = apply { retryCountSetting = count.coerceAtLeast(0) }
    fun setPrintEnable(enable: Boolean): FlyHttp = apply { printEnabled = enable }

    @JvmStatic
    fun get(url: String): GetRequest = GetRequest(url)

    @JvmStatic
    fun post(url: String): PostRequest = PostRequest(url)

    /**
     * Requests executed whose callback has not been delivered yet. The start command and tests idle
     * the main looper until this is 0.
     */
    @JvmStatic
    fun activeRequestCount(): Int = active.get()

    internal val baseUrl: String? get() = baseUrlSetting
    internal val retryCount: Int get() = retryCountSetting
    internal val isPrintEnabled: Boolean get() = printEnabled

    /** A client with the global timeouts, or [timeOutMs] for all three when the request set one. */
    internal fun client(timeOutMs: Long?): OkHttpClient = client.newBuilder()
        .readTimeout(timeOutMs ?: readTimeOutMs, TimeUnit.MILLISECONDS)
        .writeTimeout(timeOutMs ?: writeTimeOutMs, TimeUnit.MILLISECONDS)
        .connectTimeout(timeOutMs ?: connectTimeOutMs, TimeUnit.MILLISECONDS)
        .build()

    internal fun started() {
        active.incrementAndGet()
    }

    internal fun runInBackground(task: Runnable) = workers.execute(task)

    /** Runs [task] on the main thread (or inline without a main looper), then counts the request done. */
    internal fun deliver(task: Runnable) {
        val done = Runnable {
            try {
                task.run()
            } finally {
                active.decrementAndGet()
            }
        }
        // a new Handler each time: under Robolectric the main looper is reset between tests
        val main = try {
            Looper.getMainLooper()
        } catch (t: Throwable) {
            null
        }
        // plain JVM without an Android main looper: delivered on the worker thread
        if (main == null) done.run() else Handler(main).post(done)
    }
}
