package com.tornebex.common.data.bean

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 * One answer of the app's servers, from their envelope `{"code": 0, "msg": "...", "data": ...}`,
 * or a request that failed (no connection, timeout, non-2xx status, a body that is no envelope).
 *
 * @param code the envelope's code; -1 when the request failed ([exception] set) or the envelope had none
 * @param msg the envelope's msg ("" when absent); for a failed request, the exception's message
 * @param data the envelope's data as raw JSON text (a JSON string value as its plain text); null when absent or null
 * @param exception why the request failed; null when the server answered with an envelope
 */
class ResultResponse(
    val code: Int = -1,
    val msg: String = "",
    val data: String? = null,
    val exception: Throwable? = null,
) {

    /** The server answered and its code is 0. */
    val isSuccess: Boolean
        get() = exception == null && code == SUCCESS_CODE

    /** [data] as a JSON object; null when it is absent or not an object. */
    fun getJSONObj(): JSONObject? = data?.let {
        try {
            JSONObject(it)
        } catch (e: Exception) {
            null
        }
    }

    /** [data] parsed by Gson into [T]; null when it is absent or does not parse. */
    inline fun <reified T> getDataResponse(): T? {
        val json = data ?: return null
        return try {
            Gson().fromJson<T>(json, object : TypeToken<T>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun toString(): String = "ResultResponse(code=$code, msg=$msg, data=$data, exception=$exception)"

    companion object {
        const val SUCCESS_CODE = 0
    }
}
