// Stand-in for the Fly framework's HTTP module (com.tiamosu.fly.http), which no registry serves.
package com.tiamosu.fly.http.utils

import java.net.URLEncoder

object FlyHttpUtils {

    /**
     * [url] with [params] appended as a URL-encoded query, after any query it already has
     * (`http://h/p?a=1` + {b=2} → `http://h/p?a=1&b=2`). Null values are skipped.
     */
    @JvmStatic
    fun createUrlFromParams(url: String, params: Map<String, Any?>?): String {
        val query = params.orEmpty().entries
            .filter { it.value != null }
            .joinToString("&") { "${encode(it.key)}=${encode(it.value.toString())}" }
        if (query.isEmpty()) return url
        val separator = when {
            !url.contains('?') -> "?"
            url.endsWith("?") || url.endsWith("&") -> ""
            else -> "&"
        }
        return url + separator + query
    }

    private fun encode(s: String): String = URLEncoder.encode(s, "UTF-8")
}
