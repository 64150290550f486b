package com.tornebex.topon.splash

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ui.viewgroup.removeAllChildren
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.blankj.utilcode.util.LogUtils
import com.tiamosu.navigation.page.FlyLifecycleObserver
import com.tornebex.common.ext.context
import com.tornebex.common.ext.toActivity

/**
 * 开屏广告加载类: loads the splash ad of [splashConfig] and, once loaded, shows it in the ad container
 * (setAdContainer); a later loadAd replaces it with a new one. A load that has not answered within requestTimeOut fails. When the ad is dismissed,
 * onAdClose answers whether its view leaves the container (unset: yes) and the loader is destroyed; it is
 * destroyed with its owner too.
 */
class SplashAdLoader(
    private val owner: LifecycleOwner,
    private val splashConfig: SplashAdConfig,
    private val splashCallback: SplashAdCallbacks.() -> Unit,
) : FlyLifecycleObserver, ATSplashAdListener {

    private val adCallback by lazy { SplashAdCallbacks().also(splashCallback) }
    private val logTag by lazy { javaClass.simpleName }
    private val handler = Handler(Looper.getMainLooper())
    private val timeoutTask = Runnable { onNoAdError(AdError("2001", "load timeout")) }

    private var adContainer: ViewGroup? = null
    private var ad: ATSplashAd? = null
    private var requesting = false
    private var destroyed = false

    init {
        owner.lifecycle.addObserver(this)
    }

    /** The view group the ad is shown in. */
    fun setAdContainer(container: ViewGroup) {
        adContainer = container
    }

    /** Requests an ad (one at a time); an ad this loader showed before leaves its container first. */
    fun loadAd() {
        if (destroyed || requesting) return
        ad?.let {
            it.onDestory()
            adContainer.removeAllChildren()
        }
        requesting = true
        LogUtils.dTag(logTag, "onAdRequest")
        adCallback.onAdRequest?.invoke()
        ad = ATSplashAd(
            owner.context, splashConfig.placementId, splashConfig.requestInfo, this,
            splashConfig.requestTimeOut.toInt()
        ).apply { loadAd() }
        handler.postDelayed(timeoutTask, splashConfig.requestTimeOut)
    }

    fun isDestroyed(): Boolean = destroyed

    /** Ends this loader (no more callbacks); isRemoveAd: the ad view leaves its container. */
    fun destroy(isRemoveAd: Boolean) {
        if (destroyed) return
        destroyed = true
        requesting = false
        handler.removeCallbacks(timeoutTask)
        ad?.onDestory()
        ad = null
        if (isRemoveAd) adContainer.removeAllChildren()
        adContainer = null
        owner.lifecycle.removeObserver(this)
        LogUtils.dTag(logTag, "onAdLoaderDestroy")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        destroy(true)
    }

    //=====================================广告监听回调======================================

    override fun onAdLoaded(isTimeout: Boolean) {
        if (destroyed || !requesting) return
        requesting = false
        handler.removeCallbacks(timeoutTask)
        val info = ad?.checkAdStatus()?.atTopAdInfo
        LogUtils.dTag(logTag, "onAdLoadSuc:$info")
        adCallback.onAdLoadSuccess?.invoke(info)
        val container = adContainer
        if (destroyed || container == null) return
        ad?.show(owner.toActivity(), container)
        adCallback.onAdRenderSuccess?.invoke(container)
    }

    override fun onNoAdError(adError: AdError) {
        if (destroyed || !requesting) return
        requesting = false
        LogUtils.dTag(logTag, "onAdLoadFail:${adError.fullErrorInfo}")
        adCallback.onAdLoadFail?.invoke(adError)
        destroy(true)
    }

    override fun onAdShow(atAdInfo: ATAdInfo) {
        if (destroyed) return
        LogUtils.dTag(logTag, "onAdShow:$atAdInfo")
        adCallback.onAdShow?.invoke(atAdInfo)
    }

    override fun onAdClick(atAdInfo: ATAdInfo) {
        if (destroyed) return
        LogUtils.dTag(logTag, "onAdClick:$atAdInfo")
        adCallback.onAdClick?.invoke(atAdInfo)
    }

    override fun onAdDismiss(atAdInfo: ATAdInfo, extraInfo: ATSplashAdExtraInfo?) {
        if (destroyed) return
        LogUtils.dTag(logTag, "onAdClose:$atAdInfo")
        val isRemoveAd = adCallback.onAdClose?.invoke(atAdInfo) ?: true
        destroy(isRemoveAd)
    }
}
