// Stand-in for the Fly framework's HTTP module (com.tiamosu.fly.http), which no registry serves.
package com.tiamosu.fly.http.model

/** Request parameters in insertion order; a key put again keeps its place and takes the new value. */
class HttpParams {

    val urlParamsMap: LinkedHashMap<String, String> = linkedMapOf()

    /** A null value is skipped. */
    fun put(key: String, value: String?) {
        if (value != null) urlParamsMap[key] = value
    }

    fun put(params: HttpParams?) {
        params?.let { urlParamsMap.putAll(it.urlParamsMap) }
    }

    /** `k1=v1&k2=v2` in insertion order, values as given (not URL-encoded). */
    override fun toString(): String = urlParamsMap.entries.joinToString("&") { "${it.key}=${it.value}" }
}
