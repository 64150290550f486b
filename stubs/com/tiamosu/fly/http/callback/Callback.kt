// Stand-in for the Fly framework's HTTP module (com.tiamosu.fly.http), which no registry serves.
package com.tiamosu.fly.http.callback

/**
 * What a request reports, in this order:
 * 1. [onStart] on the thread that called `execute` (the main thread in the app);
 * 2. for a 2xx answer, [convertResponse] with the body text on a background thread;
 * 3. on the main thread, either [onSuccess] with the converted value, or [onError] when the request
 *    failed (no connection, timeout, non-2xx status, or [convertResponse] threw);
 * 4. [onFinish] on the main thread, after 3 in both cases.
 */
interface Callback<T> {

    fun onStart() {}

    @Throws(Exception::class)
    fun convertResponse(body: String): T

    fun onSuccess(response: T)

    fun onError(throwable: Throwable)

    fun onFinish() {}
}
