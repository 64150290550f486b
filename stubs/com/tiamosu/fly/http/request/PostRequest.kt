// Stand-in for the Fly framework's HTTP module (com.tiamosu.fly.http), which no registry serves.
package com.tiamosu.fly.http.request

import com.tiamosu.fly.http.request.base.BaseRequest
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Request

/** POST: the params go in a form body (application/x-www-form-urlencoded); the URL is kept as is. */
class PostRequest(url: String) : BaseRequest<PostRequest>(url) {

    override fun createOkRequest(target: HttpUrl): Request {
        val body = FormBody.Builder().apply {
            params.urlParamsMap.forEach { (k, v) -> add(k, v) }
        }.build()
        return Request.Builder().url(target).post(body).build()
    }
}
