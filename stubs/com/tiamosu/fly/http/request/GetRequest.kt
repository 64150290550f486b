// Stand-in for the Fly framework's HTTP module (com.tiamosu.fly.http), which no registry serves.
package com.tiamosu.fly.http.request

import com.tiamosu.fly.http.request.base.BaseRequest
import okhttp3.HttpUrl
import okhttp3.Request

/** GET: the params are appended to the URL's query. */
class GetRequest(url: String) : BaseRequest<GetRequest>(url) {

    override fun createOkRequest(target: HttpUrl): Request {
        val withParams = target.newBuilder().apply {
            params.urlParamsMap.forEach { (k, v) -> addQueryParameter(k, v) }
        }.build()
        return Request.Builder().url(withParams).get().build()
    }
}
