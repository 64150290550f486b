/*
 * Holds a user's account and subscription fields and carries them through an Android Parcel. isVip
 * is true when sub_end_time is later than system_time, for example 1000 against 900, or whenever
 * TestConfig.isTest() returns true.
 */
package com.tornebex.common.vcs.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import lib.core.base.env.app.config.TestConfig

@Keep
data class User(
    var openid: String = "",
    var name: String = "",
    var icon: String = "",
    var is_new: Int = 0,
    var sub_begin_time: Long = 0,
    var sub_end_time: Long = 0,
    var system_time: Long = 0,
    var sub: Long = 0,
    var is_online: Int = 0
) : Parcelable {

    /**
     * 是否拥有VIP
     */
    val isVip: Boolean
        get() = sub_end_time > system_time || TestConfig.isTest()

    /**
     * Writes the nine fields in constructor order, and createFromParcel reads them back purely by
     * position, so any added or reordered field must change in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(openid)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeInt(is_new)
        parcel.writeLong(sub_begin_time)
        parcel.writeLong(sub_end_time)
        parcel.writeLong(system_time)
        parcel.writeLong(sub)
        parcel.writeInt(is_online)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable contract needs this companion to be named CREATOR. The !! reads throw if a
     * string slot holds null, which writeToParcel cannot produce from these non-null String
     * fields.
     */
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
