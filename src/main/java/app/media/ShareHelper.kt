/*
 * Shares a link to WeChat through the Umeng share SDK, with the object itself acting as the share
 * listener. shareToWeixin passes WEIXIN to sharePlatform. If the WeChat client is missing,
 * sharePlatform shows a toast and stops. Otherwise it sends the chosen URL.
 */
package app.media

import androidx.lifecycle.LifecycleOwner

import app.url2.ApiUrls

import com.tornebex.common.ext.toActivity
import com.blankj.utilcode.util.ToastUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

object ShareHelper : UMShareListener {

    /**
     * 微信
     */
    fun shareToWeixin(owner: LifecycleOwner) {
        sharePlatform(owner, SHARE_MEDIA.WEIXIN)
    }

    /**
     * 向指定平台分享链接
     */
    private fun sharePlatform(owner: LifecycleOwner, platform: SHARE_MEDIA) {
        val shareApi = UMShareAPI.get(owner.toActivity())
        if (!shareApi.isInstall(owner.toActivity(), SHARE_MEDIA.WEIXIN)) {
            ToastUtils.showShort("您的设备未安装微信客户端")
            return
        }
        // 按渠道名选择分享链接
        val url: String =if ("huawei" == "oppo") {
            ApiUrls.pkShareUrl
        } else {
            ApiUrls.shareUrl
        }
        // The URL is passed through withText, so it goes out as plain text. setCallback(this)
        // routes start, success, failure and cancel to the empty overrides below, so none of them
        // is acted on.
        ShareAction(owner.toActivity()).setPlatform(platform).withText(url).setCallback(this).share()
    }

    //分享开始的回调
    override fun onStart(platform: SHARE_MEDIA?) {}

    //分享成功的回调
    override fun onResult(platform: SHARE_MEDIA?) {}

    //分享失败的回调
    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {}

    //分享取消的回调
    override fun onCancel(platform: SHARE_MEDIA?) {}

}
