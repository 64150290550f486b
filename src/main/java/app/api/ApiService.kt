package app.api

import com.tornebex.vcs.live.data.bean.WxUserResponse
import com.tiamosu.fly.http.callback.Callback
import com.tiamosu.fly.http.request.base.BaseRequest

/**
 * 业务相关参数信息
 */
interface ApiService {

    /**
     * 更新配置信息
     */
    fun <T> fetchConfig(callback: Callback<T>)

    /**
     * 查询专辑配置信息
     */
    fun <T> fetchAlbumData(albumId: Int, callback: Callback<T>)

    /**
     * 查询用户信息
     */
    fun <T> fetchUserData(callback: Callback<T>, request: (BaseRequest<*>) -> Unit)

    /**
     * 上报埋点
     * action 埋点类型字符串
     * ext 埋点附属内容
     */
    fun <T> reportAction(action: String, ext: String, callback: Callback<T>)

    /**
     * 获取首页数据
     */
    fun <T> fetchHomepage(callback: Callback<T>)

    /**
     * 发送行为
     */
    fun <T> sendAction(action: String, callback: Callback<T>)

    /**
     * 获取频道
     */
    fun <T> fetchChannels(callback: Callback<T>)

    /**
     * 登录微信
     */
    fun <T> loginWithWx(platform: String, response: WxUserResponse, callback: Callback<T>)

    /**
     * 获取收藏云音
     */
    fun <T> fetchCollectVoices(callback: Callback<T>)

    /**
     * 收藏或者取消收藏专辑
     */
    fun <T> collectAlbum(vid: Int, rid: Int, callback: Callback<T>)

    /**
     * 收藏或者取消收藏云音
     */
    fun <T> collectVoice(vid: Int, rid: Int, callback: Callback<T>)

    /**
     * 更新专辑状态
     */
    fun <T> updateAlbumStatus(albumId: Int, status: Int, callback: Callback<T>)

    /**
     * 获取完整列表
     */
    fun <T> fetchSubscribeList(callback: Callback<T>)

    /**
     * 订单的支付
     */
    fun <T> placeOrder(rechargeType: Int, productId: String, callback: Callback<T>)

    /**
     * 隐私协议
     */
    fun <T> fetchPrivacyPolicy(callback: Callback<T>)

    /**
     * 服务协议
     */
    fun <T> fetchServerAgreement(callback: Callback<T>)

    /**
     * 检查版本
     */
    fun <T> checkVersion(callback: Callback<T>)

    /**
     * 检查广告配置
     */
    fun <T> fetchAdSpace(place: Int, callback: Callback<T>, request: (BaseRequest<*>) -> Unit)

    /**
     * 生成微信支付订单
     */
    fun <T> createWxOrder(callback: Callback<T>)

    /**
     * 更新云音状态
     */
    fun <T> updateVoiceStatus(voiceId: Int, status: Int, callback: Callback<T>)

    /**
     * 分享内容
     */
    fun <T> fetchShareInfo(callback: Callback<T>)

    /**
     * 上传设备信息
     */
    fun <T> uploadEquipment(callback: Callback<T>)
}
