/*
 * Rebuilds a HomePageDataEntity by reading its fields in the order writeToParcel wrote them.
 */
package com.tornebex.vcs.live.data.bean

import android.os.Parcel
import android.os.Parcelable

class HomePageDataEntityCreator : Parcelable.Creator<HomePageDataEntity> {
    override fun createFromParcel(source: Parcel) = HomePageDataEntity(
        source.readInt(),
        source.readString()!!,
        mutableListOf<AlbumEntity>().apply {
            // Reads the album count first, then that many albums. A count of 0 leaves the list
            // empty.
            repeat(source.readInt()) {
                add(AlbumEntity.CREATOR.createFromParcel(source))
            }
        }
    )


    override fun newArray(size: Int): Array<HomePageDataEntity?> = arrayOfNulls(size)
}
