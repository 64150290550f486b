// Stand-in for the Fly framework's HTTP module (com.tiamosu.fly.http), which no registry serves.
package com.tiamosu.fly.http.request.base

import com.tiamosu.fly.http.FlyHttp
import com.tiamosu.fly.http.model.HttpParams
import com.tiamosu.fly.http.request.RequestCall
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * A request being built: `params`, `retryCount`, `timeOut`, then [build] and `execute(callback)`.
 * [url] may be absolute or relative to `FlyHttp.getInstance().setBaseUrl(..)`.
 */
abstract class BaseRequest<R : BaseRequest<R>>(val url: String) {

    internal val params = HttpParams()

    /** Retries after a failed connection or read (not after an answer); null = the global setting. */
    internal var retryCount: Int? = null
        private set

    /** Connect, read and write timeout in ms; null = the global settings. */
    internal var timeOut: Long? = null
        private set

    @Suppress("UNCHECKED_CAST")
    private fun self(): R = this as R

    fun params(key: String, value: String?): R = self().also { params.put(key, value) }

    fun params(httpParams: HttpParams?): R = self().also { params.put(httpParams) }

    fun retryCount(count: Int): R = self().also { retryCount = count.coerceAtLeast(0) }

    fun timeOut(ms: Long): R = self().also { timeOut = ms }

    fun build(): RequestCall = RequestCall(this)

    /** The OkHttp request for the final [target] URL (after base URL and the `vcs.server` setting). */
    internal abstract fun createOkRequest(target: HttpUrl): Request

    /** [url] resolved against the base URL, then sent to `vcs.server` when that property is set. */
    internal fun targetUrl(): HttpUrl {
        val base = FlyHttp.baseUrl
        var target = if (url.startsWith("http://") || url.startsWith("https://") || base.isNullOrBlank()) {
            url.toHttpUrl()
        } else {
            base.toHttpUrl().resolve(url) ?: throw IllegalArgumentException("Bad URL: $url")
        }
        val server = System.getProperty(FlyHttp.SERVER_PROPERTY)?.trim()
        if (!server.isNullOrEmpty()) {
            val host = server.substringBeforeLast(':')
            val port = server.substringAfterLast(':', "").toIntOrNull()
                ?: throw IllegalArgumentException("${FlyHttp.SERVER_PROPERTY} must be host:port, not $server")
            target = target.newBuilder().scheme("http").host(host).port(port).build()
        }
        return target
    }
}
