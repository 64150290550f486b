/*
 * Hosts a native ad behind the base layout's visibility gate. Each allowed load reuses the current
 * NativeAdLoader or, when there is none or it was destroyed, builds one with the given render and
 * an optional custom close view. It then asks the loader to load. adInteractionType reads through
 * to the loader, and destroy() releases it.
 */
package com.tornebex.topon.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.tornebex.topon.nativead.DefaultNativeAdRender
import com.tornebex.topon.nativead.NativeAdConfig
import com.tornebex.topon.nativead.NativeAdLoader
import com.tornebex.topon.nativead.NativeAdCallbacks
import com.tornebex.topon.nativead.NativeAdRender

class NativeAdLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAdLayout(context, attrs, defStyleAttr) {

    private var nativeLoader: NativeAdLoader? = null

    override fun onAdVisibilityChanged(isVisible: Boolean) {}

    /**
     * This is 0 when no loader exists yet or after destroy().
     */
    val adInteractionType: Int
        get() = nativeLoader?.getAdInteractionType() ?: 0

    fun loadNativeAd(
        owner: LifecycleOwner,
        nativeAdConfig: NativeAdConfig,
        nativeAdRender: NativeAdRender = DefaultNativeAdRender(),
        customCloseView: View? = null,
        isForceLoad: Boolean = false,
        nativeAdCallback: NativeAdCallbacks.() -> Unit = {},
    ) {
        loadAd(owner, isForceLoad) {
            // The render, close view, config and callback apply only when a new loader is built.
            // The loader is stored only after its setup, and loadAd() runs again on a reused
            // loader.
            nativeLoader.run {
                if (this == null || isDestroyed()) {
                    NativeAdLoader(owner, nativeAdConfig, nativeAdRender, nativeAdCallback).apply {
                        setAdContainer(this@NativeAdLayout)
                        if (customCloseView != null) {
                            setCustomCloseView(customCloseView)
                        }
                        nativeLoader = this
                    }
                }
                nativeLoader?.loadAd()
            }
        }
    }

    fun destroy() {
        nativeLoader?.destroy()
        nativeLoader = null
    }
}
