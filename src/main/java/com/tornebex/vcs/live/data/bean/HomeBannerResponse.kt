package com.tornebex.vcs.live.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class HomeBannerResponse(
    val pic: Int = 0,
    val actionType: Int = 0
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pic)
        parcel.writeInt(actionType)
    }

    class ParcelCreator : Parcelable.Creator<HomeBannerResponse> {
        override fun createFromParcel(parcel: Parcel): HomeBannerResponse {
            // Both values are ints, so swapping the read order would silently exchange pic and
            // actionType without any error.
            return HomeBannerResponse(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HomeBannerResponse?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeBannerResponse> = ParcelCreator()
    }

}
