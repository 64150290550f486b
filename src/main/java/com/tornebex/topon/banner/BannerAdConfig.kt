package com.tornebex.topon.banner

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Width and height go straight into the banner view's LayoutParams.
 */
@Keep
data class BannerAdConfig constructor(
    val placementId: String,
    val adViewWidth: Int,
    val adViewHeight: Int,
    val scenario: String = "",
    val localExtra: Map<String, Any> = linkedMapOf()
) : Parcelable
{
    /**
     * Written by hand (what @Parcelize would generate; this build has no parcelize plugin), read back in the
     * same order by the private constructor. localExtra: its size, then each key and value (writeValue: every
     * value must be a type a Parcel can hold).
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt().let { size ->
            LinkedHashMap<String, Any>(size).apply {
                repeat(size) {
                    put(parcel.readString()!!, parcel.readValue(BannerAdConfig::class.java.classLoader)!!)
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(placementId)
        parcel.writeInt(adViewWidth)
        parcel.writeInt(adViewHeight)
        parcel.writeString(scenario)
        parcel.writeInt(localExtra.size)
        localExtra.forEach {
            parcel.writeString(it.key)
            parcel.writeValue(it.value)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BannerAdConfig> {
            override fun createFromParcel(parcel: Parcel): BannerAdConfig = BannerAdConfig(parcel)

            override fun newArray(size: Int): Array<BannerAdConfig?> = arrayOfNulls(size)
        }
    }
}
