/*
 * Builds request URLs by merging common identity parameters with caller-supplied HttpParams, and
 * adds an MD5 sign parameter for URLs on the signing host. appendParam is a lighter extension that
 * only fills a fresh HttpParams through the lambda and appends it.
 */
package app.url

import app.user.GuidHelper
import com.tornebex.common.app.CommonConfig
import com.tornebex.common.vcs.config.Config
import com.qq.e.comm.util.Md5Util
import com.tiamosu.fly.http.model.HttpParams
import com.tiamosu.fly.http.utils.FlyHttpUtils

object UrlSigner {
    private fun buildCommonParams(): HttpParams {
        val params = HttpParams()
        // 获取用户唯一标识
        val guid = GuidHelper.getGuid()
        params.put("guid", guid)
        params.put("ver", CommonConfig.version)  // 版本号
        params.put("bid", CommonConfig.bid)
        params.put("chl", "android")  // platform
        params.put("channel", Config.channel)
        return params
    }

    fun String.appendParam(httpParams: (HttpParams) -> Unit): String {
        val param = HttpParams()
        httpParams.invoke(param)
        return FlyHttpUtils.createUrlFromParams(this, param.urlParamsMap)
    }

    fun buildSignedUrl(url: String, vararg httpParams: HttpParams): String {
        val params = HttpParams()
        // 加公共参数
        params.put(buildCommonParams())

        // 加其他个性化参数
        for (value in httpParams) {
            params.put(value)
        }

        // 加鉴权参数
        if (url.startsWith("http://sign.host.example:9090")) {
            var tempClickUrl = url.replace("http://sign.host.example:9090", "")
            val pos = tempClickUrl.indexOf("?")
            if (pos != -1) {
                tempClickUrl = tempClickUrl.substring(0, tempClickUrl.indexOf("?"))
            }
            // The hash input is the app key, the path with host and query removed, "?", all merged
            // params as rendered by toString(), then the secret. Sign is added after hashing, so
            // it is not part of its own input.
            params.put("sign", Md5Util.encode(Config.signAppKey + tempClickUrl + "?" + params.toString() + Config.signAppSecret))
        }

        return FlyHttpUtils.createUrlFromParams(url, params.urlParamsMap)
    }
}
