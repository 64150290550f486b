/*
 * Carries a channel's id, title and album list, and writes them to a Parcel in a fixed order: id,
 * title, album count, then each album.
 */
package com.tornebex.vcs.live.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class HomePageDataEntity(
    val channel_id: Int = 0,
    val title: String = "",
    val albums: MutableList<AlbumEntity> = mutableListOf(),
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomePageDataEntity> = HomePageDataEntityCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(channel_id)
        dest.writeString(title)
        // The count comes first so that HomePageDataEntityCreator knows how many albums to read
        // back.
        dest.writeInt(albums.size)
        albums.forEach {
            it.writeToParcel(dest, 0)
        }
    }

}
