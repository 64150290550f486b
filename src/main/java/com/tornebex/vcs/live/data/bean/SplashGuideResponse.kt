package com.tornebex.vcs.live.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SplashGuideResponse(
    val imageRes: Int = 0,
    val title: String = "",
    val desc: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imageRes)
        parcel.writeString(title)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SplashGuideResponse> {
        override fun createFromParcel(parcel: Parcel): SplashGuideResponse {
            // Reads must mirror the write order: imageRes, title, desc. Both strings are non-null
            // properties, so readString() does not return null for parcels written here.
            return SplashGuideResponse(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SplashGuideResponse?> {
            return arrayOfNulls(size)
        }
    }
}
