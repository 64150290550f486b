/*
 * Gives one entry point to an ad SDK: setUp hands an optional custom map and the id and key to
 * ATSDK, and each load function builds a loader for one ad format, tied to a LifecycleOwner, and
 * starts it at once. The loader is returned so the caller can keep a handle on it. Each callback
 * parameter is a lambda with the matching callbacks type as receiver, defaulting to an empty one.
 * A readiness flag is kept apart from setUp and changes only through setInitialized.
 */
package com.tornebex.topon

import androidx.lifecycle.LifecycleOwner
import com.anythink.core.api.ATSDK
import app.ad.callback.AdCallbacks
import com.tornebex.topon.banner.BannerAdConfig
import com.tornebex.topon.banner.BannerAdLoader
import com.tornebex.topon.data.TpConfig
import com.tornebex.topon.insert.InsertAdCallbacks
import com.tornebex.topon.insert.InsertAdConfig
import com.tornebex.topon.insert.InsertAdLoader
import com.tornebex.topon.nativead.DefaultNativeAdRender
import com.tornebex.topon.nativead.NativeAdCallbacks
import com.tornebex.topon.nativead.NativeAdConfig
import com.tornebex.topon.nativead.NativeAdLoader
import com.tornebex.topon.nativead.NativeAdRender
import com.tornebex.topon.reward.RewardAdCallbacks
import com.tornebex.topon.reward.RewardAdConfig
import com.tornebex.topon.reward.RewardAdLoader
import com.tornebex.topon.splash.SplashAdCallbacks
import com.tornebex.topon.splash.SplashAdConfig
import com.tornebex.topon.splash.SplashAdLoader
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import com.tiamosu.fly.integration.gson.GsonFactory

object TopOn {
    /**
     * Read by isInitialized and written only by setInitialized; setUp leaves it as it is.
     */
    private var initialized: Boolean = false

    /**
     * A named TypeToken subclass keeps the generic Map type available at runtime for Gson.
     */
    private class MapTypeToken : TypeToken<Map<String, out String>>()

    fun setUp(tpConfig: TpConfig) {
        val customJson = tpConfig.custom
        if (customJson != null) {
            // Turning custom into JSON and parsing it back yields a plain map from whatever object
            // custom holds.
            val json = GsonFactory.toJson(customJson)
            if (json != null) {
                var customMap: Map<String, Any>? = null
                if (json != null) {
                    try {
                        val mapType = MapTypeToken().type
                        // If parsing fails, the error is printed and customMap stays null, which
                        // is still passed to initCustomMap.
                        customMap = GsonFactory.getGson().fromJson(json, mapType)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                ATSDK.initCustomMap(customMap)
                LogUtils.iTag("TopOn", "customMap:$customMap")
            }
        }
        /**
         * These three calls run on every setUp, even when custom is null; init uses the
         * application context from Utils.
         */
        ATSDK.setNetworkLogDebug(tpConfig.logEnabled)
        ATSDK.integrationChecking(Utils.getApp())
        ATSDK.init(Utils.getApp(), tpConfig.tpId, tpConfig.tpKey)
    }

    fun isInitialized(): Boolean {
        return initialized
    }

    fun loadBannerAd(
        owner: LifecycleOwner,
        bannerAdConfig: BannerAdConfig,
        bannerAdCallback: AdCallbacks.() -> Unit = {},
    ): BannerAdLoader {
        // Unlike the other formats, which call loadAd, the banner loader is started through
        // showManually.
        return BannerAdLoader(owner, bannerAdConfig, bannerAdCallback).apply {
            showManually()
        }
    }

    fun loadInsertAd(
        owner: LifecycleOwner,
        insertAdConfig: InsertAdConfig,
        insertAdCallback: InsertAdCallbacks.() -> Unit = {},
    ): InsertAdLoader {
        return InsertAdLoader(owner, insertAdConfig, insertAdCallback).apply {
            loadAd()
        }
    }

    /**
     * When no render is given, each call gets its own new DefaultNativeAdRender.
     */
    fun loadNativeAd(
        owner: LifecycleOwner,
        nativeAdConfig: NativeAdConfig,
        nativeAdRender: NativeAdRender = DefaultNativeAdRender(),
        nativeAdCallback: NativeAdCallbacks.() -> Unit = {},
    ): NativeAdLoader {
        return NativeAdLoader(owner, nativeAdConfig, nativeAdRender, nativeAdCallback).apply {
            loadAd()
        }
    }

    fun loadRewardAd(
        owner: LifecycleOwner,
        rewardAdConfig: RewardAdConfig,
        rewardAdCallback: RewardAdCallbacks.() -> Unit = {},
    ): RewardAdLoader {
        return RewardAdLoader(owner, rewardAdConfig, rewardAdCallback).apply {
            loadAd()
        }
    }

    fun loadSplashAd(
        owner: LifecycleOwner,
        splashAdConfig: SplashAdConfig,
        splashAdCallback: SplashAdCallbacks.() -> Unit = {},
    ): SplashAdLoader {
        return SplashAdLoader(owner, splashAdConfig, splashAdCallback).apply {
            loadAd()
        }
    }

    /**
     * Callers set this themselves to mark the SDK as ready.
     */
    fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }


}
