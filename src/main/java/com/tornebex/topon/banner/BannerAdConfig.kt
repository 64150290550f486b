package com.tornebex.topon.banner

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import j.c.c

/**
 * Width and height go straight into the banner view's LayoutParams.
 */
@c
@Keep
data class BannerAdConfig constructor(
    val placementId: String,
    val adViewWidth: Int,
    val adViewHeight: Int,
    val scenario: String = "",
    val localExtra: Map<String, Any> = linkedMapOf()
) : Parcelable
