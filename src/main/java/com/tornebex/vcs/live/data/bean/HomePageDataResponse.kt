/*
 * Wraps a list of home page entities and writes it to a Parcel as a count followed by each entity.
 * HomePageDataResponseCreator reads it back in that same order.
 */
package com.tornebex.vcs.live.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class HomePageDataResponse(
    val page_info: MutableList<HomePageDataEntity> = mutableListOf(),
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(page_info.size)
        page_info.forEach {
            it.writeToParcel(dest, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomePageDataResponse> = HomePageDataResponseCreator()
    }

}
