/*
 * Wraps each remote call the app makes as one method that builds a FlyHttp request and hands it to
 * the caller's callback, so no response is parsed or stored here. Almost every method passes its
 * URL through UrlSigner.buildSignedUrl first, then adds query or form parameters, then builds and
 * executes. A few set retry and timeout limits. Two methods take a lambda that can change the
 * request before it is sent. Callers reach the single shared instance through the companion
 * object.
 */
package com.tornebex.vcs.live.data.repository

import com.tornebex.common.vcs.config.Config
import app.api.ApiService
import app.url.UrlSigner
import app.store.PrefsStore
import com.tornebex.vcs.live.data.bean.WxUserResponse
import com.tiamosu.fly.http.FlyHttp
import com.tiamosu.fly.http.callback.Callback
import com.tiamosu.fly.http.request.base.BaseRequest

/**
 * Holds no fields, so every call is independent; the generic T exists only to match the callback,
 * and conversion of the response into T is left to that callback.
 */
class DataRepository : ApiService {

    companion object {

        /**
         * The first access creates the object while holding a lock, so concurrent first callers
         * all receive the same instance; later calls return it without creating another.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DataRepository()
        }
    }

    /**
     * Sends no parameters beyond whatever the signed URL already carries.
     */
    override fun <T> fetchConfig(callback: Callback<T>) {
        FlyHttp.get(UrlSigner.buildSignedUrl("https://media-api.example:9090/homepage/data"))
            .build()
            .execute(callback)
    }


    override fun <T> fetchAlbumData(albumId: Int, callback: Callback<T>) {
        FlyHttp.get(UrlSigner.buildSignedUrl("https://media-api.example:9090/album/data"))
            .params("album_id", albumId.toString())
            .build()
            .execute(callback)
    }

    /**
     * The caller's lambda runs synchronously on the unbuilt request before build(), so any
     * parameters or headers it adds are part of what is sent; changes made after this method
     * returns have no effect.
     */
    override fun <T> fetchUserData(callback: Callback<T>, request: (BaseRequest<*>) -> Unit) {
        val baseRequest =
            FlyHttp.get(UrlSigner.buildSignedUrl("https://media-api.example:9090/user/data"))
        request.invoke(baseRequest)
        baseRequest.build().execute(callback)
    }

    override fun <T> reportAction(action: String, ext: String, callback: Callback<T>) {
        FlyHttp.get(UrlSigner.buildSignedUrl("https://media-api.example:9090/tmp/static"))
            .params("action", action)
            .params("ext", ext)
            .build()
            .execute(callback)
    }

    override fun <T> fetchHomepage(callback: Callback<T>) {
        FlyHttp.get(UrlSigner.buildSignedUrl("https://media-api.example:9090/channel/data"))
            .build().execute(callback)
    }

    /**
     * retryCount(0) sets the retry count to zero, unlike the calls here that leave the library's
     * retry setting unchanged.
     */
    override fun <T> sendAction(action: String, callback: Callback<T>) {
        FlyHttp.get(UrlSigner.buildSignedUrl("https://media-api.example:9090/action/report"))
            .retryCount(0)
            .params("action", action)
            .build().execute(callback)
    }

    override fun <T> fetchChannels(callback: Callback<T>) {
        FlyHttp.get(UrlSigner.buildSignedUrl("https://media-api.example:9090/collect/data/info"))
            .build()
            .execute(callback)
    }

    /**
     * Copies four fields of the response and the platform string into query parameters, so the
     * server receives openid, sex, nickname, headimgurl and way.
     */
    override fun <T> loginWithWx(platform: String, response: WxUserResponse, callback: Callback<T>) {
        FlyHttp.get(UrlSigner.buildSignedUrl("https://media-api.example:9090/wx/login"))
            .params("openid", response.openid)
            .params("sex", response.sex)
            .params("nickname", response.name)
            .params("headimgurl", response.icon)
            .params("way", platform).build().execute(callback)
    }

    /**
     * Uses POST rather than GET. For OAID, takeIf yields null when the stored value is blank, and
     * the elvis operator turns that null into an empty string, so a stored value of "   " is sent
     * as "".
     */
    override fun <T> fetchCollectVoices(callback: Callback<T>) {
        FlyHttp.post(UrlSigner.buildSignedUrl("https://media-api.example:9090/upload/equip"))
            .params("IMEI", Config.imei)
            .params("ANDROIDID", Config.androidIdMd5)
            .params("OAID", PrefsStore.oaid.takeIf { it.isNotBlank() } ?: "")
            .build().execute(callback)
    }

    /**
     * The URL is passed to FlyHttp directly, without buildSignedUrl, so this request carries only
     * vid and rid.
     */
    override fun <T> collectAlbum(vid: Int, rid: Int, callback: Callback<T>) {
        FlyHttp.get("https://media-api.example:9090/wx/order")
            .params("vid", vid.toString())
            .params("rid", rid.toString())
            .build().execute(callback)
    }

    /**
     * Also skips buildSignedUrl, so only the two ids are added to the plain URL.
     */
    override fun <T> collectVoice(vid: Int, rid: Int, callback: Callback<T>) {
        FlyHttp.get("https://media-api.example:9090/alipay/sign")
            .params("vid", vid.toString())
            .params("rid", rid.toString())
            .build().execute(callback)
    }

    override fun <T> updateAlbumStatus(albumId: Int, status: Int, callback: Callback<T>) {
        FlyHttp.get(UrlSigner.buildSignedUrl("https://media-api.example:9090/collect/album"))
            .params("album_id", albumId.toString())
            .params("status", status.toString())
            .build()
            .execute(callback)
    }

    /**
     * Goes to the config host on port 8088, makes no retries and sets a timeout of 2 * 1000, that
     * is 2000 in the library's timeout unit.
     */
    override fun <T> fetchSubscribeList(callback: Callback<T>) {
        FlyHttp.get(
            UrlSigner.buildSignedUrl("https://config-api.example:8088/adspace/get")
        ).retryCount(0).timeOut(2 * 1000).build().execute(callback)
    }

    override fun <T> placeOrder(rechargeType: Int, productId: String, callback: Callback<T>) {
        FlyHttp.get(UrlSigner.buildSignedUrl("https://media-api.example:9090/order/unified/place"))
            .params(
                "recharge_type",
                rechargeType.toString()
            ).params("product_id", productId)
            .build()
            .execute(callback)
    }

    override fun <T> fetchPrivacyPolicy(callback: Callback<T>) {
        FlyHttp.get(UrlSigner.buildSignedUrl("https://media-api.example:9090/collect/data/voice"))
            .build()
            .execute(callback)
    }

    override fun <T> fetchServerAgreement(callback: Callback<T>) {
        FlyHttp.get(UrlSigner.buildSignedUrl("https://media-api.example:9090/collect/data/album"))
            .build()
            .execute(callback)
    }

    override fun <T> checkVersion(callback: Callback<T>) {
        FlyHttp.get(UrlSigner.buildSignedUrl("https://config-api.example:8088/version/check"))
            .retryCount(0).timeOut(2 * 1000).build().execute(callback)
    }

    /**
     * The place parameter is added before the lambda runs, so the lambda sees it already set and
     * can add further parameters before build().
     */
    override fun <T> fetchAdSpace(
        place: Int,
        callback: Callback<T>,
        request: (BaseRequest<*>) -> Unit
    ) {
        FlyHttp.get(UrlSigner.buildSignedUrl("https://media-api.example:9090/subscribe/list"))
            .params("place", place.toString()).also {
                request(it)
            }.build().execute(callback)
    }

    /**
     * Sends a GET to the wx/logout path with no parameters.
     */
    override fun <T> createWxOrder(callback: Callback<T>) {
        FlyHttp.get(UrlSigner.buildSignedUrl("https://media-api.example:9090/wx/logout"))
            .build()
            .execute(callback)
    }

    override fun <T> updateVoiceStatus(voiceId: Int, status: Int, callback: Callback<T>) {
        FlyHttp.get(UrlSigner.buildSignedUrl("https://media-api.example:9090/collect/voice"))
            .params("voice_id", voiceId.toString())
            .params("status", status.toString())
            .build()
            .execute(callback)
    }

    override fun <T> fetchShareInfo(callback: Callback<T>) {
        FlyHttp.get(
            UrlSigner.buildSignedUrl("https://config-api.example:8088/app/config")
        ).retryCount(0).build().execute(callback)
    }

    /**
     * Uses a different host with no explicit port and adds the channel from Config, making no
     * retries and using the same 2000 timeout as the config-host calls.
     */
    override fun <T> uploadEquipment(callback: Callback<T>) {
        FlyHttp.get(UrlSigner.buildSignedUrl("https://ads-api.example/version"))
            .params("channel", Config.channel)
            .retryCount(0)
            .timeOut(2 * 1000)
            .build().execute(callback)
    }

}
