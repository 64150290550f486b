/*
 * Holds a response made of an is_collection flag and a list of VoicesEntity, and moves both
 * through an Android Parcel. writeToParcel writes the flag, then the list size, then each entry.
 * ParcelCreator reads them back in that same order, so the two sides must change together.
 */
package com.tornebex.vcs.live.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AlbumDataResponse(
    val is_collection: Int = 0,
    val voice: List<VoicesEntity> = ArrayList(),
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(is_collection)
        parcel.writeInt(voice.size)
        for (i in voice) {
            i.writeToParcel(parcel, 0)
        }
    }

    class ParcelCreator : Parcelable.Creator<AlbumDataResponse> {
        override fun createFromParcel(parcel: Parcel): AlbumDataResponse {
            val isCollection = parcel.readInt()
            // The count sets how many entries follow, so a count of 0 skips the loop and gives an
            // empty list.
            var size = parcel.readInt()
            val voice = ArrayList<VoicesEntity>(size)
            // Entries follow their count directly, without per-entry markers
            while (size != 0) {
                // Entries sit back to back, so this depends on VoicesEntity.CREATOR reading
                // exactly what VoicesEntity.writeToParcel wrote.
                voice.add(VoicesEntity.CREATOR.createFromParcel(parcel))
                size--
            }
            return AlbumDataResponse(isCollection, voice)
        }

        override fun newArray(size: Int): Array<AlbumDataResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlbumDataResponse> = ParcelCreator()
    }

}
