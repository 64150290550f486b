package com.tornebex.vcs.live.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CollectDataResponse(
    val voices_num: Int = 0,
    val albums: List<AlbumEntity> = ArrayList()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(voices_num)
        parcel.writeInt(albums.size)
        for (i in albums) {
            i.writeToParcel(parcel, 0)
        }
    }

    class ParcelCreator : Parcelable.Creator<CollectDataResponse> {
        override fun createFromParcel(parcel: Parcel): CollectDataResponse {
            val voicesNum = parcel.readInt()
            // For two albums the parcel holds voices_num, then 2, then nine fields for each album.
            // A size of 0 leaves the list empty.
            var size = parcel.readInt()
            val albums = ArrayList<AlbumEntity>(size)
            // Entries follow their count directly, without per-entry markers
            while (size != 0) {
                // Each read takes the nine fields AlbumEntity wrote, so the next album starts
                // right after.
                albums.add(AlbumEntity.CREATOR.createFromParcel(parcel))
                size--
            }
            return CollectDataResponse(voicesNum, albums)
        }

        override fun newArray(size: Int): Array<CollectDataResponse?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectDataResponse> = ParcelCreator()
    }
}
