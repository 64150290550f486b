/*
 * Loads one banner per placement into a container and passes the SDK's events to caller-supplied
 * callbacks, tied to a fragment's lifecycle. Loaders of the same placement coordinate through
 * BannerAdManager: only one has a request in flight, and the rest keep loadPending set until the
 * placement's shared LiveData wakes them when that request ends. A load runs showManually, then
 * loadAd, then loadAdIfNeeded, which builds the ATBannerView and requests it. Then onBannerLoaded
 * calls loadAd again, which finds the view ready and renders it. Pause hides the view and resume
 * shows it again, while destroy, onBannerClose and onDestroy tear it down.
 */
package com.tornebex.topon.banner

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.MainThread
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import app.ad.callback.AdCallbacks
import app.ui.viewgroup.addViewIfAbsent
import app.ui.viewgroup.removeAllChildren
import app.ui.viewgroup.removeFromParent
import com.anythink.banner.api.ATBannerView
import com.tornebex.common.ext.toActivity
import com.tornebex.common.ext.requireFragment
import com.tornebex.topon.views.BannerAdLayout
import com.tiamosu.navigation.page.FlyLifecycleObserver
import com.anythink.banner.api.ATBannerExListener
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.blankj.utilcode.util.LogUtils

/**
 * Banner 广告加载类
 */
@Suppress("unused")
class BannerAdLoader constructor(
    private val owner: LifecycleOwner,
    private val bannerConfig: BannerAdConfig,
    private val bannerCallback: AdCallbacks.() -> Unit
) : FlyLifecycleObserver, ATBannerExListener {

    /**
     * 广告渲染的容器
     */
    var adContainer: FrameLayout? = null

    /**
     * Built once on first use by running the caller's builder lambda on a fresh AdCallbacks; every
     * handler on it is optional and is invoked only when set.
     */
    private val adCallback by lazy {
        AdCallbacks().also(bannerCallback)
    }

    /**
     * Set by showManually and consumed by the next loadAdIfNeeded that finds no request in flight,
     * which then throws the current view away so a new one is requested.
     */
    private var manualShow = false
    /**
     * True only when onPause itself hid a visible view, so onResume does not reveal a view that
     * was already hidden at pause.
     */
    private var hiddenOnPause = false
    private val logTag by lazy { javaClass.simpleName }
    private var adView: ATBannerView? = null
    private val adViewWidth by lazy { bannerConfig.adViewWidth }
    private val adViewHeight by lazy { bannerConfig.adViewHeight }
    private val placementId by lazy { bannerConfig.placementId }
    private val scenario by lazy { bannerConfig.scenario }
    private val localExtra by lazy { bannerConfig.localExtra }
    /**
     * One LiveData per placementId, created by the first loader that reads it and shared by every
     * later loader of that placement; true after a load, false after a failure or after a destroy
     * that ended this loader's request.
     */
    private val loadedLiveData by lazy {
        BannerAdManager.loadedLiveDataMap.getOrPut(placementId) {
            MutableLiveData()
        }
    }

    private var loadPending = false
    private var destroyed = false
    /** This loader's own request is in flight (the placement's flag is then this loader's). */
    private var requestInFlight = false
    /**
     * Fires for every value posted to the shared LiveData, this loader's own posts included; after
     * this loader renders, loadPending is false, so its own post does nothing.
     */
    private val observer by lazy {
        Observer<Boolean> {
            if (loadPending) {
                loadAd(false)
            }
        }
    }

    init {
        // Runs in the constructor, so owner is resolved to a fragment at construction time.
        registerObservers()
    }

    /**
     * 返回 true 表示广告正在请求中或已销毁，暂不渲染
     */
    private fun loadAdIfNeeded(): Boolean {
        // Example: loader A has a request out for a placement, so loader B calling loadAd gets
        // true here, keeps loadPending set and waits for A's result through the observer.
        var isLoading = BannerAdManager.isRequesting(placementId) || destroyed
        // A manual show destroys and drops the current view (its listener removed first, so it can
        // no longer call back), so a fresh one is built below.
        if (!isLoading && manualShow) {
            manualShow = false
            adView?.setBannerAdListener(null)
            adView?.destroy()
            adView = null
            requestAd()
        }

        if (!isLoading && adView == null) {
            BannerAdManager.setRequesting(placementId = placementId, isRequesting = true)
            requestInFlight = true
            // Built on the activity behind owner and sized from the config, with this loader as
            // its listener.
            adView = ATBannerView(owner.toActivity()).apply {
                layoutParams = ViewGroup.LayoutParams(adViewWidth, adViewHeight)
                setPlacementId(placementId)
                setLocalExtra(localExtra)
                setScenario(scenario)
                setBannerAdListener(this@BannerAdLoader)
                loadAd()
            }

            // No render yet. It happens once onBannerLoaded reports the load succeeded.
            isLoading = true
        }
        return isLoading
    }

    /**
     * 将广告视图添加到容器中
     */
    private fun renderAd() {
        if (destroyed) {
            return
        }

        LogUtils.dTag(logTag, "onAdRenderSuc")
        // With no container set by the caller, a plain FrameLayout is made and kept, so later
        // renders reuse it.
        val view = adContainer ?: FrameLayout(owner.toActivity()).apply {
            adContainer = this
        }

        // A BannerAdLayout keeps its place in the hierarchy and the callback gets null; any other
        // container is detached from its parent and handed to onAdRenderSuccess, so the caller
        // must attach it.
        if (view is BannerAdLayout) {
            view.removeAllChildren()
            view.addViewIfAbsent(adView)
            adCallback.onAdRenderSuccess?.invoke(null)
        } else {
            view.removeFromParent()
            view.removeAllChildren()
            view.addViewIfAbsent(adView)
            adCallback.onAdRenderSuccess?.invoke(view)
        }
    }

    private fun requestAd() {
        if (destroyed) {
            return
        }

        LogUtils.dTag(logTag, "onAdRequest")
        // Only reports the request to the caller; the SDK request itself is made in
        // loadAdIfNeeded.
        adCallback.onAdRequest?.invoke()
    }

    private fun hideOnPause() {
        if (adView?.visibility == View.VISIBLE) {
            hideAd()
            hiddenOnPause = true
        }
    }

    private fun showOnResume() {
        if (hiddenOnPause) {
            showAd()
            hiddenOnPause = false
        }
    }

    private fun removeAdContainer() {
        val view = adContainer ?: return
        view.removeAllChildren()

        // A BannerAdLayout stays in its parent and is only emptied.
        if (view !is BannerAdLayout) {
            view.removeFromParent()
        }

        adContainer = null
    }

    private fun setAdVisible(isVisible: Boolean): BannerAdLoader {
        adView?.isVisible = isVisible
        return this
    }

    private fun showAd() {
        setAdVisible(true)
    }

    private fun loadAd(isManualShow: Boolean) {
        if (isManualShow) {
            manualShow = true
        }

        // This stays true until a render happens. onBannerLoaded and the shared observer use it to retry.
        loadPending = true
        // True means a request is out, this loader's or another's, or the loader is destroyed, so
        // rendering waits.
        if (loadAdIfNeeded()) {
            return
        }

        loadPending = false
        renderAd()
    }

    private fun hideAd() {
        setAdVisible(false)
    }

    private fun registerObservers() {
        owner.requireFragment().lifecycle.addObserver(this)
        loadedLiveData.observe(owner.requireFragment(), observer)
    }

    /**
     * 广告销毁
     */
    fun destroy() {
        // Repeated calls, including those from onDestroy and onBannerClose, do nothing.
        if (destroyed) {
            return
        }

        destroyed = true

        loadedLiveData.removeObserver(observer)
        // Without this, other loaders of this placement would wait forever on a request that will
        // never finish: this loader's own one is cleared and the waiting loaders are woken; a
        // request of another loader is left alone.
        if (requestInFlight) {
            BannerAdManager.clearRequesting(placementId)
            loadedLiveData.value = false
        }
        removeAdContainer()
        adView?.setBannerAdListener(null)
        adView?.destroy()
        adView = null
    }

    fun isDestroyed(): Boolean {
        return destroyed
    }

    fun showManually() {
        // Each call marks a manual show, so a fresh view is requested even if one is already
        // loaded.
        loadAd(isManualShow = true)
    }

    /**
     * This handler and the others below marked with annotations only defer to the interface
     * defaults.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @MainThread
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @MainThread
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    @MainThread
    override fun onLifecycleChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        super.onLifecycleChanged(owner, event)
    }

    override fun onResume(owner: LifecycleOwner) {
        // onResume and onPause are the only lifecycle handlers that act on the ad view.
        showOnResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        hideOnPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @MainThread
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        LogUtils.dTag(logTag, "onAdLoaderDestroy")
        // If the loader was already destroyed, destroy returns at once, but onAdLoaderDestroy is
        // still reported.
        destroy()
        removeAdContainer()
        adCallback.onAdLoaderDestroy?.invoke()
    }

    //=====================================广告监听回调======================================

    override fun onBannerFailed(error: AdError) {
        if (destroyed) {
            return
        }

        LogUtils.dTag(logTag, "onAdLoadFail:${error.fullErrorInfo}")
        // Clearing the flag lets a later loadAd retry. loadPending is cleared, so this loader keeps
        // its failed view out of the container and only the loaders woken below load.
        BannerAdManager.setRequesting(placementId, isRequesting = false)
        requestInFlight = false
        loadPending = false

        adCallback.onAdLoadFail?.invoke(error)
        // Wakes the other loaders of this placement that deferred their load, to make their own.
        loadedLiveData.value = false
    }

    override fun onBannerClose(info: ATAdInfo) {
        if (destroyed) {
            return
        }

        LogUtils.dTag(logTag, "onAdClose:$info")
        // destroy runs before the callback, so the handler sees a loader whose isDestroyed returns
        // true.
        destroy()
        adCallback.onAdClose?.invoke(info)
    }

    override fun onBannerShow(info: ATAdInfo) {
        if (destroyed) {
            return
        }

        LogUtils.dTag(logTag, "onAdShow:$info")
        adCallback.onAdShow?.invoke(info)
    }

    override fun onBannerClicked(info: ATAdInfo) {
        if (destroyed) {
            return
        }

        LogUtils.dTag(logTag, "onAdClick:$info")
        adCallback.onAdClick?.invoke(info)
    }

    override fun onBannerLoaded() {
        if (destroyed) {
            return
        }

        // Null when the view or its status carries no ad info; the success callback then gets
        // null.
        val info = adView?.checkAdStatus()?.atTopAdInfo
        LogUtils.dTag(logTag, "onAdLoadSuc:${info?.toString()}")
        BannerAdManager.setRequesting(placementId, isRequesting = false)
        requestInFlight = false

        adCallback.onAdLoadSuccess?.invoke(info)
        // Renders now if this loader was waiting: the view exists and the flag was just cleared,
        // so loadAdIfNeeded returns false.
        if (loadPending) {
            loadAd(false)
        }
        // Posted after this loader's own render, so waiting loaders of the placement start their
        // own loads.
        loadedLiveData.value = true
    }

    override fun onBannerAutoRefreshed(info: ATAdInfo) {
        if (destroyed) {
            return
        }

        LogUtils.dTag(logTag, "onAdAutoRefresh:$info")
    }

    override fun onBannerAutoRefreshFail(error: AdError) {
        if (destroyed) {
            return
        }

        LogUtils.dTag(logTag, "onAdAutoRefreshFail:${error.fullErrorInfo}")
    }

    override fun onDeeplinkCallback(isRefresh: Boolean, info: ATAdInfo?, isSuccess: Boolean) {
        if (destroyed) {
            return
        }

        LogUtils.dTag(logTag, "onDeepLinkCallback:${info?.toString()}")
    }
}
