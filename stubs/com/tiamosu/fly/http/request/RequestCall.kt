// Stand-in for the Fly framework's HTTP module (com.tiamosu.fly.http), which no registry serves.
package com.tiamosu.fly.http.request

import android.util.Log
import com.tiamosu.fly.http.FlyHttp
import com.tiamosu.fly.http.callback.Callback
import com.tiamosu.fly.http.request.base.BaseRequest
import java.io.IOException

/** A built request. [execute] runs it on a background thread and reports to the callback on the main thread. */
class RequestCall(private val request: BaseRequest<*>) {

    fun <T> execute(callback: Callback<T>) {
        callback.onStart()
        FlyHttp.started()
        FlyHttp.runInBackground(Runnable {
            val outcome: Result<T> = try {
                Result.success(callback.convertResponse(fetch()))
            } catch (t: Throwable) {
                Result.failure(t)
            }
            FlyHttp.deliver(Runnable {
                try {
                    outcome.fold({ callback.onSuccess(it) }, { callback.onError(it) })
                } finally {
                    callback.onFinish()
                }
            })
        })
    }

    /** The body of a 2xx answer; throws on no connection, timeout or another status. */
    private fun fetch(): String {
        val okRequest = request.createOkRequest(request.targetUrl())
        val client = FlyHttp.client(request.timeOut)
        val retries = request.retryCount ?: FlyHttp.retryCount
        var attempt = 0
        while (true) {
            try {
                client.newCall(okRequest).execute().use { response ->
                    val body = response.body?.string().orEmpty()
                    print("${okRequest.method} ${okRequest.url} -> ${response.code} $body")
                    if (!response.isSuccessful) {
                        throw HttpStatusException(response.code, "HTTP ${response.code} ${response.message} for ${okRequest.url}")
                    }
                    return body
                }
            } catch (e: HttpStatusException) {
                throw e
            } catch (e: IOException) {
                print("${okRequest.method} ${okRequest.url} failed (attempt ${attempt + 1}): $e")
                if (attempt++ >= retries) throw e
            }
        }
    }

    private fun print(message: String) {
        if (FlyHttp.isPrintEnabled) runCatching { Log.d("FlyHttp", message) }
    }

    /** A non-2xx answer (an IOException, so callers see it like any other failed request). */
    private class HttpStatusException(val code: Int, message: String) : IOException(message)
}
