/*
 * Wraps a banner ad in the base layout's visibility gate. The load block builds a BannerAdLoader
 * on first use, or after the previous one was destroyed, points it at this layout and shows it.
 * destroy() drops the loader so the next load starts fresh.
 */
package com.tornebex.topon.views

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import app.ad.callback.AdCallbacks
import com.tornebex.topon.banner.BannerAdConfig
import com.tornebex.topon.banner.BannerAdLoader

class BannerAdLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAdLayout(context, attrs, defStyleAttr) {

    private var bannerLoader: BannerAdLoader? = null

    override fun onAdVisibilityChanged(isVisible: Boolean) {}

    fun loadBannerAd(
        owner: LifecycleOwner,
        bannerConfig: BannerAdConfig,
        isForceLoad: Boolean = false,
        bannerCallback: AdCallbacks.() -> Unit = {},
    ) {
        loadAd(owner, isForceLoad) {
            // The config and callback only take effect when a new loader is built, so a live
            // loader from an earlier call is reused as it is.
            bannerLoader.run {
                if (this == null || isDestroyed()) {
                    bannerLoader = BannerAdLoader(owner, bannerConfig, bannerCallback).apply {
                        adContainer = this@BannerAdLayout
                    }
                }
                bannerLoader?.showManually()
            }
        }
    }

    fun destroy() {
        bannerLoader?.destroy()
        bannerLoader = null
    }
}
