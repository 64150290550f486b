package com.tornebex.topon.insert

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.blankj.utilcode.util.LogUtils
import com.tiamosu.navigation.page.FlyLifecycleObserver
import com.tornebex.common.ext.context
import com.tornebex.common.ext.toActivity

/**
 * 插屏广告加载类: loads the interstitial of [insertConfig] and shows it over the owner's activity as soon as it
 * has loaded (while the owner is at least started). One request per placement at a time (InsertAdManager):
 * a load while another loader of the placement is requesting does nothing. A load that has not answered
 * within loadTimeOut fails. After close, failure or the owner's destruction the loader is destroyed, which
 * reports onAdLoaderDestroy once.
 */
class InsertAdLoader(
    private val owner: LifecycleOwner,
    private val insertConfig: InsertAdConfig,
    private val insertCallback: InsertAdCallbacks.() -> Unit,
) : FlyLifecycleObserver, ATInterstitialListener {

    private val adCallback by lazy { InsertAdCallbacks().also(insertCallback) }
    private val logTag by lazy { javaClass.simpleName }
    private val placementId get() = insertConfig.placementId
    private val handler = Handler(Looper.getMainLooper())
    private val timeoutTask = Runnable { onInterstitialAdLoadFail(AdError("2001", "load timeout")) }

    private var ad: ATInterstitial? = null
    private var requesting = false
    private var destroyed = false

    init {
        owner.lifecycle.addObserver(this)
    }

    fun loadAd() {
        if (destroyed || requesting || InsertAdManager.isRequesting(placementId)) return
        requesting = true
        InsertAdManager.setRequesting(placementId, isRequesting = true)
        LogUtils.dTag(logTag, "onAdRequest")
        adCallback.onAdRequest?.invoke()
        ad = ATInterstitial(owner.context, placementId).apply {
            setLocalExtra(insertConfig.localExtra)
            setAdListener(this@InsertAdLoader)
            load()
        }
        handler.postDelayed(timeoutTask, insertConfig.loadTimeOut)
    }

    /** Ends this loader: no more callbacks but onAdLoaderDestroy, which comes once. */
    fun destroy() {
        if (destroyed) return
        destroyed = true
        endRequest()
        ad?.setAdListener(null)
        ad = null
        owner.lifecycle.removeObserver(this)
        LogUtils.dTag(logTag, "onAdLoaderDestroy")
        adCallback.onAdLoaderDestroy?.invoke(this)
    }

    private fun endRequest() {
        handler.removeCallbacks(timeoutTask)
        if (requesting) {
            requesting = false
            InsertAdManager.clearRequesting(placementId)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        destroy()
    }

    //=====================================广告监听回调======================================

    override fun onInterstitialAdLoaded() {
        if (destroyed) return
        endRequest()
        val info = ad?.checkAdStatus()?.atTopAdInfo
        LogUtils.dTag(logTag, "onAdLoadSuc:$info")
        adCallback.onAdLoadSuccess?.invoke(info)
        if (destroyed) return
        // Shown only over a page the user sees; otherwise it counts as a failure (the caller may retry).
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            ad?.show(owner.toActivity())
        } else {
            onInterstitialAdLoadFail(AdError("2002", "page not visible, ad not shown"))
        }
    }

    override fun onInterstitialAdLoadFail(adError: AdError) {
        if (destroyed) return
        endRequest()
        LogUtils.dTag(logTag, "onAdLoadFail:${adError.fullErrorInfo}")
        adCallback.onAdLoadFail?.invoke(adError)
        destroy()
    }

    override fun onInterstitialAdShow(atAdInfo: ATAdInfo) {
        if (destroyed) return
        LogUtils.dTag(logTag, "onAdShow:$atAdInfo")
        adCallback.onAdShow?.invoke()
    }

    override fun onInterstitialAdClicked(atAdInfo: ATAdInfo) {
        if (destroyed) return
        LogUtils.dTag(logTag, "onAdClick:$atAdInfo")
        adCallback.onAdClick?.invoke(atAdInfo)
    }

    override fun onInterstitialAdClose(atAdInfo: ATAdInfo) {
        if (destroyed) return
        LogUtils.dTag(logTag, "onAdClose:$atAdInfo")
        adCallback.onAdClose?.invoke(atAdInfo)
        destroy()
    }
}
