/*
 * Rebuilds a HomePageDataResponse by reading an int count, then decoding that many entities
 * through HomePageDataEntity.CREATOR.
 */
package com.tornebex.vcs.live.data.bean

import android.os.Parcel
import android.os.Parcelable

class HomePageDataResponseCreator : Parcelable.Creator<HomePageDataResponse> {
    override fun createFromParcel(source: Parcel) = HomePageDataResponse(
        mutableListOf<HomePageDataEntity>().apply {
            // A count of 0 yields an empty list.
            repeat(source.readInt()) {
                add(HomePageDataEntity.CREATOR.createFromParcel(source))
            }
        }
    )


    override fun newArray(size: Int): Array<HomePageDataResponse?> = arrayOfNulls(size)
}
