package com.tornebex.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.tornebex.common.utils.umeng.UMPlatform
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * The app's one door to Umeng: analytics start-up, share keys, install checks and OAuth sign-in,
 * and the lifecycle calls Umeng needs from the activity.
 */
object UMConfig {

    /** Starts Umeng analytics for this app key and channel. */
    fun init(appKey: String, channel: String, isDebug: Boolean = false) {
        val app = Utils.getApp()
        UMConfigure.setLogEnabled(isDebug)
        UMConfigure.preInit(app, appKey, channel)
        UMConfigure.init(app, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    /** Registers the WeChat keys for share and sign-in. */
    fun initShare(wxAppId: String, wxAppSecret: String) {
        PlatformConfig.setWeixin(wxAppId, wxAppSecret)
    }

    /** Whether the platform's client app is installed (sign-in and share need it). */
    fun isAppInstalled(platform: UMPlatform): Boolean =
        UMShareAPI.get(Utils.getApp()).isInstall(ActivityUtils.getTopActivity(), platform.media)

    /**
     * Signs in with the platform and fetches the user's profile (openid, name, iconurl, gender,
     * access_token ...) from [context], the page's Activity: the callbacks set in [callbacks] are called on the main
     * thread.
     */
    fun doOauthVerify(context: Context, platform: UMPlatform, callbacks: OAuthCallbacks.() -> Unit) {
        val activity = context as Activity
        UMShareAPI.get(activity).getPlatformInfo(activity, platform.media, OAuthCallbacks().apply(callbacks))
    }

    /** Whether the user has signed in with the platform. */
    fun isAuthorize(context: Context, platform: UMPlatform): Boolean =
        UMShareAPI.get(context).isAuthorize(context as? Activity, platform.media)

    fun onActivityResult(context: Context, requestCode: Int, resultCode: Int, data: Intent?) {
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data)
    }

    fun onSaveInstanceState(context: Context, outState: Bundle) {
        UMShareAPI.get(context).onSaveInstanceState(outState)
    }

    fun release(context: Context) {
        UMShareAPI.get(context).release()
    }

    /** The OAuth callbacks, set as `onStart { }`, `onCancel { }`, `onError { }`, `onComplete { }`. */
    class OAuthCallbacks : UMAuthListener {
        private var start: (SHARE_MEDIA) -> Unit = {}
        private var cancel: (SHARE_MEDIA, Int) -> Unit = { _, _ -> }
        private var error: (SHARE_MEDIA, Int, Throwable) -> Unit = { _, _, _ -> }
        private var complete: (SHARE_MEDIA, Int, Map<String, String>?) -> Unit = { _, _, _ -> }

        fun onStart(block: (platform: SHARE_MEDIA) -> Unit) {
            start = block
        }

        fun onCancel(block: (platform: SHARE_MEDIA, action: Int) -> Unit) {
            cancel = block
        }

        fun onError(block: (platform: SHARE_MEDIA, action: Int, t: Throwable) -> Unit) {
            error = block
        }

        fun onComplete(block: (platform: SHARE_MEDIA, action: Int, data: Map<String, String>?) -> Unit) {
            complete = block
        }

        override fun onStart(platform: SHARE_MEDIA) = start(platform)

        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>?) =
            complete(platform, action, data)

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) = error(platform, action, t)

        override fun onCancel(platform: SHARE_MEDIA, action: Int) = cancel(platform, action)
    }
}
