package com.tornebex.vcs.live.helper

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.tornebex.common.ext.toActivity
import com.tornebex.common.ext.dp
import com.tornebex.common.vcs.config.Config
import com.tornebex.topon.TopOn
import com.tornebex.topon.banner.BannerAdConfig
import com.tornebex.topon.insert.InsertAdConfig
import com.tornebex.topon.nativead.DefaultNativeAdRender
import com.tornebex.topon.nativead.NativeAdConfig
import com.tornebex.topon.reward.RewardAdConfig
import com.tornebex.topon.splash.SplashAdConfig
import com.tornebex.topon.views.BannerAdLayout
import com.tornebex.topon.views.NativeAdLayout
import com.tornebex.topon.views.SplashAdLayout
import com.blankj.utilcode.util.ToastUtils
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATMediationRequestInfo
import app.ad.callback.AdCallbacks
import com.tornebex.topon.insert.InsertAdCallbacks
import com.tornebex.topon.nativead.NativeAdCallbacks
import com.tornebex.topon.nativead.NativeAdRender
import com.tornebex.topon.reward.RewardAdCallbacks
import com.tornebex.topon.splash.SplashAdCallbacks
import com.tornebex.common.ads.config.channel.AdSwitch
import e.c.a.j.state.AppState
import com.tornebex.common.utils.LoadingHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils

/**
 * 广告帮助类，用于管理各种广告加载、展示和状态控制。
 *
 * 基于 TopOn 封装，支持横幅广告、插屏广告、原生广告、激励广告及开屏广告等多种广告形式，
 * 并提供便捷的接口来加载和显示这些广告，同时在广告事件中更新应用状态并上报埋点。
 */
object AdHelper {

    /** The callers' spelling `AdHelper.instance`: this object. */
    val instance: AdHelper get() = this

    /*
     * Plain forms of the extension functions below, as the pages call them (`AdHelper.f(receiver, ...)`;
     * an extension declared in an object cannot be called that way).
     */

    @JvmName("isShowInsertAdOf")
    fun isShowInsertAd(owner: LifecycleOwner): Boolean = owner.isShowInsertAd()

    fun showBannerAd(layout: BannerAdLayout, owner: LifecycleOwner) = layout.showBannerAd(owner)

    /** tpParams: the splash's default ad source for its first request; config: the page's listeners. */
    fun loadSplashAd(
        layout: SplashAdLayout,
        owner: LifecycleOwner,
        tpParams: ATMediationRequestInfo? = null,
        config: SplashAdCallbacks.() -> Unit = {}
    ) = layout.loadSplashAd(owner, requestInfo = tpParams, splashAdCallback = config)

    /** 根据广告信息映射平台代码。 */
    private fun mapPlatformCode(info: ATAdInfo?): Int {
        // Null info or any platform other than 2, 8, 12, 15 and 28 maps to 0; this is the code
        // showRewardAd hands to its caller.
        return when (info?.networkFirmId) {
            2 -> 3
            8 -> 1
            12 -> 4
            15 -> 2
            28 -> 5
            else -> 0
        }
    }

    /** 获取广告源ID。 */
    private fun getAdSourceId(info: ATAdInfo?): String {
        // Empty string when info is null or has no source id.
        return info?.adsourceId
            ?: ""
    }

    /** 获取广告平台名称。 */
    private fun getPlatformName(info: ATAdInfo?): String {
        // Null info or any unlisted platform, 15 included, is reported as "csj".
        return when (info?.networkFirmId) {
            2 -> "admob"
            8 -> "gdt"
            28 -> "ks"
            12 -> "unity"
            else -> "csj"
        }
    }

    /** 获取广告平台对应的编码。 */
    private fun getPlatformAppId(info: ATAdInfo?): String {
        // Falls back the same way as getPlatformName: null or unlisted platforms, 15 included,
        // give "5300".
        return when (info?.networkFirmId) {
            2 -> "3001"
            8 -> "2300"
            28 -> "7300"
            12 -> "6001"
            else -> "5300"
        }
    }

    /**
     * 判断是否显示插屏广告。
     *
     * 依次检查 Fragment 添加状态、广告开关、当前广告状态、应用前台状态，
     * 以及 owner 对应的界面是否为当前栈顶界面。
     *
     * @return 如果满足展示插屏广告的条件则返回 true，否则返回 false。
     */
    fun LifecycleOwner.isShowInsertAd(): Boolean {
        // 如果 owner 是 Fragment 且未被添加到宿主中，则直接返回 false
        if (this is Fragment && !isAdded) return false

        // && short-circuits left to right, so the top-activity lookup only runs once ads are
        // enabled, none is showing and the app is in the foreground; matching the top activity
        // keeps an insert from opening over a different screen.
        return AdSwitch.isEnabled()
                && !AppState.isAdShowing
                && AppUtils.isAppForeground()
                && toActivity() == ActivityUtils.getTopActivity()
    }

    /**
     * 判断是否展示开屏广告。
     *
     * 依次检查 Fragment 添加状态、广告开关、当前广告状态以及应用前台状态。
     *
     * @return 如果满足展示开屏广告的各项条件则返回 true，否则返回 false。
     */
    fun LifecycleOwner.isShowSplashAd(): Boolean {
        // 如果 owner 是 Fragment 且未被添加到宿主中，则直接返回 false
        if (this is Fragment && !isAdded) return false

        // Unlike the insert check there is no top-activity test, but AppState.isSplashAdShowing must also be
        // false.
        return AdSwitch.isEnabled()
                && !AppState.isAdShowing
                && !AppState.isSplashAdShowing
                && AppUtils.isAppForeground()
    }

    /**
     * 加载横幅广告。
     *
     * 该方法负责请求并加载横幅广告，并通过回调提供加载状态、展示状态、点击状态等监听。
     *
     * @param owner LifecycleOwner
     * @param config BannerAdConfig
     * @param bannerCallback AdCallbacks.() -> Unit
     */
    private fun BannerAdLayout.loadBannerAd(
        owner: LifecycleOwner,
        config: BannerAdConfig,
        bannerCallback: AdCallbacks.() -> Unit = {}
    ) {
        // The caller's handlers are first captured into a separate object; the wrappers below then
        // overwrite the same fields on the loader, so each wrapper calls the captured copy rather
        // than itself.
        val callbacks = AdCallbacks().apply(bannerCallback)

        loadBannerAd(owner, config) {
            // Applied before the overrides so any field the caller sets that has no wrapper here
            // still reaches the loader; fields that do have a wrapper are replaced by it.
            bannerCallback(this)

            setOnAdRequest {
                callbacks.onAdRequest?.invoke()
            }

            setOnAdLoadSuccess {
                callbacks.onAdLoadSuccess?.invoke(it)
            }

            setOnAdLoadFail {
                callbacks.onAdLoadFail?.invoke(it)
            }

            setOnAdRenderSuccess {
                callbacks.onAdRenderSuccess?.invoke(it)
            }

            setOnAdShow {
                callbacks.onAdShow?.invoke(it)
            }

            setOnAdClick {
                callbacks.onAdClick?.invoke(it)
            }

            setOnAdClose {
                callbacks.onAdClose?.invoke(it)
            }

            setOnAdLoaderDestroy {
                callbacks.onAdLoaderDestroy?.invoke()
            }
        }
    }

    /**
     * 加载插屏广告。
     *
     * 该方法负责请求并加载插屏广告，并通过回调提供加载状态、展示状态、点击状态等监听。
     *
     * @param owner LifecycleOwner
     * @param insertAdConfig InsertAdConfig
     * @param insertAdCallback InsertAdCallbacks.() -> Unit
     */
    private fun loadInterstitialAd(
        owner: LifecycleOwner,
        insertAdConfig: InsertAdConfig,
        insertAdCallback: InsertAdCallbacks.() -> Unit = {}
    ) {
        // Same capture-then-wrap pattern as the banner loader: the caller's handlers run from this
        // copy, after the shared state change and before tracking.
        val callbacks = InsertAdCallbacks().apply(insertAdCallback)

        TopOn.loadInsertAd(
            owner = owner,
            insertAdConfig = insertAdConfig
        ) {
            insertAdCallback(this)

            // isAdShowing is raised when the insert shows and cleared on load failure or
            // loader destruction; closing alone leaves it unchanged.
            onAdShow = {
                AppState.isAdShowing = true
                callbacks.onAdShow?.invoke()
                // The insert ad's events are 3001x; the show is 30012.
                AgentEvent.trackEvent30012()
            }

            onAdLoadSuccess = {
                callbacks.onAdLoadSuccess?.invoke(it)
                AgentEvent.trackEvent30015()
            }

            onAdLoadFail = {
                AppState.isAdShowing = false
                callbacks.onAdLoadFail?.invoke(it)
                AgentEvent.trackEvent30016()
            }

            onAdClick = {
                callbacks.onAdClick?.invoke(it)
                AgentEvent.trackEvent30011()
            }

            onAdClose = {
                callbacks.onAdClose?.invoke(it)
                AgentEvent.trackEvent30014()
            }

            onAdLoaderDestroy = {
                AppState.isAdShowing = false
                callbacks.onAdLoaderDestroy?.invoke(it)
                AgentEvent.trackEvent30013()
            }
        }
    }

    /**
     * 加载信息流广告。
     *
     * 该方法用于加载并展示原生(信息流)广告，并支持设置渲染器和相关回调监听器。
     *
     * @param owner LifecycleOwner
     * @param label String
     * @param nativeAdConfig NativeAdConfig
     * @param nativeAdRender NativeAdRender
     * @param nativeAdCallback NativeAdCallbacks.() -> Unit
     */
    private fun NativeAdLayout.loadNativeAd(
        owner: LifecycleOwner,
        label: String,
        nativeAdConfig: NativeAdConfig,
        nativeAdRender: NativeAdRender = DefaultNativeAdRender(),
        nativeAdCallback: NativeAdCallbacks.() -> Unit = {}
    ) {
        // Same capture-then-wrap pattern as the banner loader.
        val callbacks = NativeAdCallbacks().apply(nativeAdCallback)

        loadNativeAd(owner, nativeAdConfig, nativeAdRender) {
            nativeAdCallback(this)

            onAdRequest = {
                callbacks.onAdRequest?.invoke()
            }

            onAdLoadSuccess = {
                callbacks.onAdLoadSuccess?.invoke(it)
            }

            onAdLoadFail = {
                callbacks.onAdLoadFail?.invoke(it)
            }

            onAdRenderSuccess = {
                callbacks.onAdRenderSuccess?.invoke(it)
            }

            onAdShow = {
                callbacks.onAdShow?.invoke(it)
            }

            onAdClick = {
                callbacks.onAdClick?.invoke(it)
            }

            onAdClose = {
                callbacks.onAdClose?.invoke(it)
            }
        }
    }

    /**
     * 加载激励广告。
     *
     * 该方法负责请求并加载激励广告，并通过回调提供加载状态、展示状态、奖励发放等监听。
     *
     * @param owner LifecycleOwner
     * @param placementId String
     * @param showLoadingAction () -> Boolean
     * @param rewardAdCallback RewardAdCallbacks.() -> Unit
     */
    private fun loadRewardAd(
        owner: LifecycleOwner,
        placementId: String = Config.rewardId,
        showLoadingAction: () -> Boolean = { true },
        rewardAdCallback: RewardAdCallbacks.() -> Unit = {}
    ) {
        // Captured copy of the caller's handlers; showRewardAd sets only onAdReward, so the other
        // wrappers find null there and just update state and tracking.
        val callbacks = RewardAdCallbacks().apply(rewardAdCallback)

        TopOn.loadRewardAd(
            owner = owner,
            rewardAdConfig = RewardAdConfig(
                placementId = placementId
            )
        ) {
            rewardAdCallback(this)

            // showLoadingAction is evaluated separately here and in onAdLoadFail, so both calls
            // must return the same value for a dialog shown here to be dismissed there.
            onAdRequest = {
                AppState.isAdShowing = true
                if (showLoadingAction()) LoadingHelper.showLoading()
                callbacks.onAdRequest?.invoke()
                AgentEvent.trackEvent30020()
            }

            onAdLoadSuccess = {
                // The loading dialog shown on request goes once the ad is in (or, below, on a failure).
                if (showLoadingAction()) LoadingHelper.dismissLoading()
                callbacks.onAdLoadSuccess?.invoke(it)
                AgentEvent.trackEvent30024()
            }

            // The toast appears on every load failure, whether or not the loading dialog was used.
            onAdLoadFail = {
                AppState.isAdShowing = false
                if (showLoadingAction()) LoadingHelper.dismissLoading()
                ToastUtils.showShort("视频加载失败，请稍后再试")
                callbacks.onAdLoadFail?.invoke(it)
                AgentEvent.trackEvent30025()
            }

            onAdRenderSuccess = {
                callbacks.onAdRenderSuccess?.invoke(it)
            }

            onAdClick = {
                callbacks.onAdClick?.invoke(it)
                AgentEvent.trackEvent30023()
            }

            // For rewarded ads the flag is cleared when the reward callback fires, not on close.
            onAdReward = { adInfo, isReward ->
                AppState.isAdShowing = false

                callbacks.onAdReward?.invoke(adInfo, isReward)
                AgentEvent.trackEvent30022()
            }

            onAdShow = {
                callbacks.onAdShow?.invoke()
                AgentEvent.trackEvent30021()
            }

            onAdLoaderDestroy = {
                callbacks.onAdLoaderDestroy?.invoke()
            }
        }
    }

    /**
     * 加载开屏广告。
     *
     * 该方法负责请求并加载开屏广告，并通过回调提供加载状态、展示状态、关闭等监听。
     *
     * @param owner LifecycleOwner
     * @param requestTimeOut Long
     * @param requestInfo 请求信息
     * @param isAddAdViewBySelf Boolean
     * @param splashAdCallback SplashAdCallbacks.() -> Unit
     */
    fun SplashAdLayout.loadSplashAd(
        owner: LifecycleOwner,
        requestTimeOut: Long = 5 * 1000,
        requestInfo: ATMediationRequestInfo? = null,
        isAddAdViewBySelf: Boolean = false,
        splashAdCallback: SplashAdCallbacks.() -> Unit = {}
    ) {
        val callbacks = SplashAdCallbacks().apply(splashAdCallback)

        // requestTimeOut defaults to 5 * 1000 = 5000 and is passed unchanged; requestInfo may stay
        // null.
        loadSplashAd(
            owner,
            SplashAdConfig(
                placementId = Config.splashId,
                requestTimeOut = requestTimeOut,
                requestInfo = requestInfo
            ),
            // isForceLoad: a splash loads at once, also into a layout that stays hidden (gone) until the
            // ad has loaded (MainActivity's mainFlAd); isAddAdViewBySelf has no counterpart in the loader.
            true
        ) {
            splashAdCallback(this)

            // For the splash the flag spans from request until load failure or close.
            onAdRequest = {
                AppState.isAdShowing = true
                callbacks.onAdRequest?.invoke()
                AgentEvent.trackEvent30000()
            }

            onAdLoadSuccess = {
                callbacks.onAdLoadSuccess?.invoke(it)
            }

            onAdLoadFail = {
                AppState.isAdShowing = false
                callbacks.onAdLoadFail?.invoke(it)
            }

            onAdRenderSuccess = {
                callbacks.onAdRenderSuccess?.invoke(it)
                AgentEvent.trackEvent30001()
                AgentEvent.trackEvent30002()
            }

            onAdShow = {
                callbacks.onAdShow?.invoke(it)
            }

            onAdClick = {
                callbacks.onAdClick?.invoke(it)
                AgentEvent.trackEvent30003()
            }

            onAdClose = {
                AppState.isAdShowing = false
                AgentEvent.trackEvent30004()
                // 未设置关闭回调或回调返回 null 时默认返回 true
                callbacks.onAdClose?.invoke(it) ?: true
            }
        }
    }

    /**
     * 显示横幅广告。
     *
     * 该方法调用 `loadBannerAd` 方法加载并展示横幅广告，
     * 并通过回调提供加载状态、展示状态、点击状态等监听。
     *
     * @param owner LifecycleOwner
     * @param adViewWidth Int
     * @param adViewHeight Int
     * @param bannerCallback AdCallbacks.() -> Unit
     */
    fun BannerAdLayout.showBannerAd(
        owner: LifecycleOwner,
        adViewWidth: Int = 375.dp,
        adViewHeight: Int = 65.dp,
        bannerCallback: AdCallbacks.() -> Unit = {}
    ) {
        // Width and height default to 375 x 65 converted by toPx; the placement is always
        // Config.bannerId.
        loadBannerAd(
            owner = owner,
            config = BannerAdConfig(
                placementId = Config.bannerId,
                adViewWidth = adViewWidth,
                adViewHeight = adViewHeight
            ),
            bannerCallback = bannerCallback
        )
    }

    /**
     * 显示插屏广告。
     *
     * 该方法调用 `loadInterstitialAd` 方法加载并展示插屏广告，
     * 并通过回调提供加载状态、展示状态、点击状态等监听。
     *
     * @param owner LifecycleOwner
     * @param insertAdCallback InsertAdCallbacks.() -> Unit
     */
    fun showInsertAd(
        owner: LifecycleOwner,
        insertAdCallback: InsertAdCallbacks.() -> Unit = {}
    ) {
        loadInterstitialAd(
            owner = owner,
            insertAdConfig = InsertAdConfig(
                placementId = Config.insertId
            ),
            insertAdCallback = insertAdCallback
        )
    }

    /**
     * Native ad in the Config.otherNativeId placement, 375 x 290 by default after toPx; label is
     * passed through to loadNativeAd.
     */
    fun NativeAdLayout.showOtherNativeAd(
        owner: LifecycleOwner,
        label: String,
        adWidth: Int = 375.dp,
        adHeight: Int = 290.dp,
        nativeAdCallback: NativeAdCallbacks.() -> Unit = {}
    ) {
        loadNativeAd(
            owner = owner,
            label = label,
            nativeAdConfig = NativeAdConfig(
                placementId = Config.otherNativeId,
                width = adWidth,
                height = adHeight
            ),
            nativeAdCallback = nativeAdCallback
        )
    }

    /**
     * 显示激励广告。
     *
     * 该方法调用 `loadRewardAd` 方法加载并展示激励广告，
     * 并在奖励回调中返回广告平台代码与是否获得奖励。
     *
     * @param owner LifecycleOwner
     * @param showLoadingAction () -> Boolean
     * @param onRewardAction (platformCode: Int, isReward: Boolean) -> Unit
     */
    fun showRewardAd(
        owner: LifecycleOwner,
        showLoadingAction: () -> Boolean = { true },
        onRewardAction: (platformCode: Int, isReward: Boolean) -> Unit = { _, _ -> }
    ) {
        loadRewardAd(
            owner = owner,
            showLoadingAction = showLoadingAction
        ) {
            // Only onAdReward is set; mapPlatformCode turns the ad info into the code passed to
            // onRewardAction, 0 for null or unlisted platforms.
            onAdReward = { info, isReward ->
                onRewardAction.invoke(mapPlatformCode(info), isReward)
            }
        }
    }
}
