package com.tornebex.vcs.live.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AlbumEntity(
    val id: Int = 0,
    val channel_id: String = "",
    val title: String = "",
    val icon: String = "",
    val weight: Int = 0,
    var condition: Int = 0,
    val trial_url: String = "",
    val hot_num: String = "",
    var itemType: Int = 1

) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Nine fields are written in constructor order, including the mutable condition and itemType;
     * createFromParcel passes reads positionally, so reordering either side shifts every later
     * value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(channel_id)
        parcel.writeString(title)
        parcel.writeString(icon)
        parcel.writeInt(weight)
        parcel.writeInt(condition)
        parcel.writeString(trial_url)
        parcel.writeString(hot_num)
        parcel.writeInt(itemType)
    }

    class ParcelCreator : Parcelable.Creator<AlbumEntity> {
        override fun createFromParcel(parcel: Parcel): AlbumEntity {
            return AlbumEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<AlbumEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlbumEntity> = ParcelCreator()
    }

}
