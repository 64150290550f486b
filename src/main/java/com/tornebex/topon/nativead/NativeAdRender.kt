package com.tornebex.topon.nativead

import com.anythink.nativead.api.ATNativeAdRenderer
import com.anythink.nativead.unitgroup.api.CustomNativeAd

/**
 * The app's renderer of a native ad (the SDK's ATNativeAdRenderer: createView, renderAdView) plus the views
 * that take a click on the ad, which renderAdView fills and the loader hands to the SDK.
 */
abstract class NativeAdRender : ATNativeAdRenderer<CustomNativeAd> {
    private val clickViews = mutableListOf<android.view.View>()

    fun clickViews(): MutableList<android.view.View> = clickViews
}
