package com.tornebex.common.ext

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tiamosu.fly.http.callback.Callback
import com.tornebex.common.data.bean.ResultResponse
import com.tornebex.common.utils.LoadingHelper

/**
 * The one request-callback builder of the app: a Fly [Callback] that turns the server's envelope
 * `{"code", "msg", "data"}` into a [ResultResponse] and hands it to the handlers set in [block].
 *
 *     DataRepository.instance.fetchConfig(requestCallback { onSuccess { result -> if (result.isSuccess) … } })
 *
 * Every handler runs once for every request, on the main thread, whatever the outcome: a failed
 * request (no connection, timeout, non-2xx status, no envelope) gives a ResultResponse with
 * `exception` set and `isSuccess` false; an answer with a non-zero code gives `isSuccess` false.
 * Callers tell the cases apart by `isSuccess` / `exception`.
 * A top-level function, so a Fragment, a view model and a plain object call it alike.
 *
 * @param showLoading when true, [LoadingHelper]'s dialog shows while the request runs (until it has
 *   finished, with success or failure)
 * @param block sets the handlers; it runs once, here, while the callback is built
 */
fun requestCallback(
    showLoading: Boolean = true,
    block: RequestCallbackBuilder.() -> Unit = {},
): Callback<ResultResponse> {
    val builder = RequestCallbackBuilder()
    builder.block()
    return ResultResponseCallback(showLoading, builder.handlers.toList())
}

/**
 * The receiver of [requestCallback]'s block. The three names are one and the same handler (the app's
 * callers use each of them); handlers run in the order they were set.
 * Only these names are members, so calls inside a handler (success(), error(), showToast(…)) still
 * reach the caller's own members.
 */
class RequestCallbackBuilder internal constructor() {

    internal val handlers = mutableListOf<(ResultResponse) -> Unit>()

    fun onSuccess(handler: (ResultResponse) -> Unit) {
        handlers += handler
    }

    fun onResult(handler: (ResultResponse) -> Unit) {
        handlers += handler
    }

    fun onResponse(handler: (ResultResponse) -> Unit) {
        handlers += handler
    }
}

private class ResultResponseCallback(
    private val showLoading: Boolean,
    private val handlers: List<(ResultResponse) -> Unit>,
) : Callback<ResultResponse> {

    override fun onStart() {
        if (showLoading) LoadingHelper.showLoading()
    }

    override fun convertResponse(body: String): ResultResponse {
        val root = JsonParser.parseString(body)
        require(root.isJsonObject) { "Not a server envelope: $body" }
        val envelope: JsonObject = root.asJsonObject
        return ResultResponse(
            code = envelope.primitive("code")?.asInt ?: -1,
            msg = envelope.primitive("msg")?.asString ?: "",
            data = envelope.get("data")?.let(::rawJson),
        )
    }

    override fun onSuccess(response: ResultResponse) = handlers.forEach { it(response) }

    override fun onError(throwable: Throwable) {
        val failed = ResultResponse(code = -1, msg = throwable.message ?: throwable.toString(), exception = throwable)
        handlers.forEach { it(failed) }
    }

    override fun onFinish() {
        if (showLoading) LoadingHelper.dismissLoading()
    }

    private fun JsonObject.primitive(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive

    private fun rawJson(e: JsonElement): String? = when {
        e.isJsonNull -> null
        e.isJsonPrimitive && e.asJsonPrimitive.isString -> e.asString
        else -> e.toString()
    }
}
