/*
 * Hosts a splash ad behind the base layout's visibility gate. Each allowed load reuses the current
 * SplashAdLoader or builds one attached to this layout when it is missing or destroyed, then calls
 * its loadAd(). The callback has no default, unlike the other layouts.
 */
package com.tornebex.topon.views

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.tornebex.topon.splash.SplashAdConfig
import com.tornebex.topon.splash.SplashAdLoader
import com.tornebex.topon.splash.SplashAdCallbacks

class SplashAdLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAdLayout(context, attrs, defStyleAttr) {

    private var splashLoader: SplashAdLoader? = null

    override fun onAdVisibilityChanged(isVisible: Boolean) {}

    fun loadSplashAd(
        owner: LifecycleOwner,
        splashAdConfig: SplashAdConfig,
        isForceLoad: Boolean = false,
        splashAdCallback: SplashAdCallbacks.() -> Unit,
    ) {
        loadAd(owner, isForceLoad) {
            splashLoader.run {
                if (this == null || isDestroyed()) {
                    splashLoader = SplashAdLoader(owner, splashAdConfig, splashAdCallback).apply {
                        setAdContainer(this@SplashAdLayout)
                    }
                }
                splashLoader?.loadAd()
            }
        }
    }

    /**
     * isRemoveAd is passed to the loader's destroy, and clearing the field makes the next load
     * build a new loader.
     */
    fun destroy(isRemoveAd: Boolean = true) {
        splashLoader?.destroy(isRemoveAd)
        splashLoader = null
    }
}
