package com.tornebex.topon.nativead

/** A native placement; width and height (px) are the size of the ad view in its container. */
data class NativeAdConfig(
    val placementId: String,
    val width: Int,
    val height: Int,
)
