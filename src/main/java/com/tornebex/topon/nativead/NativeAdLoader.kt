/*
 * Drives one native placement for the lifetime of its owner. loadAd creates an ATNative and waits
 * for onNativeAdLoaded or onNativeAdLoadFail. A load replaces the previously held NativeAd, and
 * render builds an ATNativeAdView, wires impression, click and close listeners, and swaps the view
 * into the container. requesting allows one request at a time, destroyed turns every later
 * callback into a no-op, and destroy runs on the close button or the owner's onDestroy.
 * setAdContainer must come before the ad arrives; without a container, render returns and nothing
 * is shown.
 */
package com.tornebex.topon.nativead

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ui.viewgroup.addViewIfAbsent
import app.ui.viewgroup.removeAllChildren
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd
import com.blankj.utilcode.util.LogUtils
import com.tiamosu.navigation.page.FlyLifecycleObserver
import com.tornebex.common.ext.context

/**
 * 原生广告加载类: loads the native ad of [nativeConfig], renders it with [nativeAdRender] (the custom close
 * view, if set, closes it) and puts it, sized width x height, into the ad container. A tap on its close view
 * reports onAdClose and destroys the loader; it is destroyed with its owner too.
 */
class NativeAdLoader(
    private val owner: LifecycleOwner,
    private val nativeConfig: NativeAdConfig,
    private val nativeAdRender: NativeAdRender,
    private val nativeCallback: NativeAdCallbacks.() -> Unit,
) : FlyLifecycleObserver, ATNativeNetworkListener {

    /**
     * Built on first use, so the caller's block runs once, at the first request or callback.
     */
    private val adCallback by lazy { NativeAdCallbacks().also(nativeCallback) }
    private val logTag by lazy { javaClass.simpleName }

    private var adContainer: ViewGroup? = null
    private var atNative: ATNative? = null
    private var nativeAd: NativeAd? = null
    /**
     * True from loadAd until a loaded or failed callback; a second loadAd in between does nothing.
     */
    private var requesting = false
    private var destroyed = false

    init {
        owner.lifecycle.addObserver(this)
    }

    fun setAdContainer(container: ViewGroup) {
        adContainer = container
    }

    /**
     * Only a DefaultNativeAdRender takes a close view; with any other render this call does
     * nothing.
     */
    fun setCustomCloseView(view: View) {
        (nativeAdRender as? DefaultNativeAdRender)?.setCloseView(view)
    }

    /** How a tap on the shown ad acts (the SDK's interaction type; 0 when none is shown). */
    fun getAdInteractionType(): Int = nativeAd?.adInteractionType ?: 0

    /** Requests an ad (one at a time); the ad shown before is replaced when the new one loads. */
    fun loadAd() {
        // A destroyed loader does not request again, so a new one is needed after close or owner
        // destruction.
        if (destroyed || requesting) return
        requesting = true
        LogUtils.dTag(logTag, "onAdRequest")
        adCallback.onAdRequest?.invoke()
        atNative = ATNative(owner.context, nativeConfig.placementId, this).apply {
            // Width and height go to the SDK as local extras under key_width and key_height. This
            // is the same pixel size the view later gets in its container.
            setLocalExtra(mapOf<String, Any>("key_width" to nativeConfig.width, "key_height" to nativeConfig.height))
            makeAdRequest()
        }
    }

    fun isDestroyed(): Boolean = destroyed

    fun destroy() {
        if (destroyed) return
        destroyed = true
        requesting = false
        nativeAd?.destory()
        nativeAd = null
        atNative = null
        (nativeAdRender as? DefaultNativeAdRender)?.destroyAd()
        // The receiver is nullable here, so destroy also works for a loader that never received a
        // container.
        adContainer.removeAllChildren()
        adContainer = null
        // Removing the observer stops a later owner destruction from reaching this loader; the
        // destroyed flag already turns a repeat into a no-op.
        owner.lifecycle.removeObserver(this)
        LogUtils.dTag(logTag, "onAdLoaderDestroy")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        destroy()
    }

    //=====================================广告监听回调======================================

    override fun onNativeAdLoaded() {
        // Checking !requesting drops a loaded callback that arrives after a failure or a destroy
        // has ended the request.
        if (destroyed || !requesting) return
        requesting = false
        // If the SDK reports a load but hands back no ad, the failure path runs instead;
        // requesting is already false by then.
        val ad = atNative?.nativeAd ?: return onNativeAdLoadFail(AdError("2003", "no ad"))
        LogUtils.dTag(logTag, "onAdLoadSuc:${ad.adInfo}")
        adCallback.onAdLoadSuccess?.invoke(ad.adInfo)
        // The success callback may itself destroy the loader, so this is checked again before the
        // ad is kept or rendered.
        if (destroyed) return
        // The old ad is released only once a new one has arrived, so the shown ad stays until it
        // is replaced.
        nativeAd?.destory()
        nativeAd = ad
        render(ad)
    }

    override fun onNativeAdLoadFail(adError: AdError) {
        if (destroyed) return
        // A failure frees the loader for another loadAd; unlike a close, it does not destroy the
        // loader.
        requesting = false
        LogUtils.dTag(logTag, "onAdLoadFail:${adError.fullErrorInfo}")
        adCallback.onAdLoadFail?.invoke(adError)
    }

    private fun render(ad: NativeAd) {
        val container = adContainer ?: return
        val adView = ATNativeAdView(container.context)
        // Each listener checks destroyed because the SDK may still report impressions or clicks
        // after the loader has ended.
        ad.setNativeEventListener(object : ATNativeEventListener {
            override fun onAdImpressed(view: ATNativeAdView?, atAdInfo: ATAdInfo?) {
                if (destroyed) return
                LogUtils.dTag(logTag, "onAdShow:$atAdInfo")
                adCallback.onAdShow?.invoke(atAdInfo)
            }

            override fun onAdClicked(view: ATNativeAdView?, atAdInfo: ATAdInfo?) {
                if (destroyed) return
                LogUtils.dTag(logTag, "onAdClick:$atAdInfo")
                adCallback.onAdClick?.invoke(atAdInfo)
            }
        })
        ad.setDislikeCallbackListener(object : ATNativeDislikeListener() {
            override fun onAdCloseButtonClick(view: ATNativeAdView?, atAdInfo: ATAdInfo?) {
                if (destroyed) return
                LogUtils.dTag(logTag, "onAdClose:$atAdInfo")
                adCallback.onAdClose?.invoke(atAdInfo)
                // A close ends the loader for good: the ad is released, the container is emptied
                // and the owner observer is removed.
                destroy()
            }
        })
        ad.renderAdView(adView, nativeAdRender)
        // The render fills adView first; prepare then registers the render's clickViews for click
        // tracking.
        ad.prepare(adView, nativeAdRender.clickViews(), null)
        // Earlier ad views are removed first, so the container holds only this adView.
        container.removeAllChildren()
        container.addViewIfAbsent(adView, ViewGroup.LayoutParams(nativeConfig.width, nativeConfig.height))
        // Listeners receive the container, not adView.
        adCallback.onAdRenderSuccess?.invoke(container)
    }
}
