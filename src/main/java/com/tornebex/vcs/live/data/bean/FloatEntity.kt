package com.tornebex.vcs.live.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FloatEntity(
    val url: String = "",
    val status: Int = 0,
    val name: String = "",
    val time: String = "",
    val condition:Int = 0,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(status)
        parcel.writeString(name)
        parcel.writeString(time)
        parcel.writeInt(condition)
    }

    class ParcelCreator : Parcelable.Creator<FloatEntity> {
        override fun createFromParcel(parcel: Parcel): FloatEntity {
            // The reads mirror writeToParcel's order. The string assertions hold for parcels this
            // class wrote, because its strings are non-null.
            return FloatEntity(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<FloatEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FloatEntity> = ParcelCreator()
    }

}
