package com.tornebex.topon.reward

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.blankj.utilcode.util.LogUtils
import com.tiamosu.navigation.page.FlyLifecycleObserver
import com.tornebex.common.ext.context
import com.tornebex.common.ext.toActivity

/**
 * 激励广告加载类: loads the rewarded video of [rewardConfig] and shows it over the owner's activity as soon as
 * it has loaded (while the owner is at least started). One request per placement at a time: a load while
 * another loader of the placement is requesting does nothing. The SDK's reward (or a close without one)
 * reaches onAdReward before onAdClose. After close, failure or the owner's destruction the loader is
 * destroyed, which reports onAdLoaderDestroy once.
 */
class RewardAdLoader(
    private val owner: LifecycleOwner,
    private val rewardConfig: RewardAdConfig,
    private val rewardCallback: RewardAdCallbacks.() -> Unit,
) : FlyLifecycleObserver, ATRewardVideoListener {

    companion object {
        private val requestingPlacements = mutableSetOf<String>()
        private var hadLoaded = false

        /** Whether a rewarded video has loaded in this run (the app shows "watch an ad" offers after that). */
        fun hadRewardAdLoaded(): Boolean = hadLoaded
    }

    private val adCallback by lazy { RewardAdCallbacks().also(rewardCallback) }
    private val logTag by lazy { javaClass.simpleName }
    private val placementId get() = rewardConfig.placementId

    private var ad: ATRewardVideoAd? = null
    private var requesting = false
    private var rewardReported = false
    private var destroyed = false

    init {
        owner.lifecycle.addObserver(this)
    }

    fun loadAd() {
        if (destroyed || requesting || placementId in requestingPlacements) return
        requesting = true
        requestingPlacements += placementId
        LogUtils.dTag(logTag, "onAdRequest")
        adCallback.onAdRequest?.invoke()
        ad = ATRewardVideoAd(owner.context, placementId).apply {
            setAdListener(this@RewardAdLoader)
            load()
        }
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
        adCallback.onAdLoaderDestroy?.invoke()
    }

    private fun endRequest() {
        if (requesting) {
            requesting = false
            requestingPlacements -= placementId
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        destroy()
    }

    //=====================================广告监听回调======================================

    override fun onRewardedVideoAdLoaded() {
        if (destroyed) return
        endRequest()
        hadLoaded = true
        val info = ad?.checkAdStatus()?.atTopAdInfo
        LogUtils.dTag(logTag, "onAdLoadSuc:$info")
        adCallback.onAdLoadSuccess?.invoke(info)
        if (destroyed) return
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            ad?.show(owner.toActivity())
        } else {
            onRewardedVideoAdFailed(AdError("2002", "page not visible, ad not shown"))
        }
    }

    override fun onRewardedVideoAdFailed(adError: AdError) {
        if (destroyed) return
        endRequest()
        LogUtils.dTag(logTag, "onAdLoadFail:${adError.fullErrorInfo}")
        adCallback.onAdLoadFail?.invoke(adError)
        destroy()
    }

    override fun onRewardedVideoAdPlayStart(atAdInfo: ATAdInfo) {
        if (destroyed) return
        LogUtils.dTag(logTag, "onAdShow:$atAdInfo")
        adCallback.onAdRenderSuccess?.invoke(atAdInfo)
        adCallback.onAdShow?.invoke()
    }

    override fun onRewardedVideoAdPlayClicked(atAdInfo: ATAdInfo) {
        if (destroyed) return
        LogUtils.dTag(logTag, "onAdClick:$atAdInfo")
        adCallback.onAdClick?.invoke(atAdInfo)
    }

    override fun onReward(atAdInfo: ATAdInfo) {
        if (destroyed || rewardReported) return
        rewardReported = true
        LogUtils.dTag(logTag, "onAdReward:$atAdInfo")
        adCallback.onAdReward?.invoke(atAdInfo, true)
    }

    override fun onRewardedVideoAdClosed(atAdInfo: ATAdInfo) {
        if (destroyed) return
        LogUtils.dTag(logTag, "onAdClose:$atAdInfo")
        // Closed before the reward: the reward listener still hears of it (isReward = false).
        if (!rewardReported) {
            rewardReported = true
            adCallback.onAdReward?.invoke(atAdInfo, false)
        }
        adCallback.onAdClose?.invoke(atAdInfo)
        destroy()
    }
}
