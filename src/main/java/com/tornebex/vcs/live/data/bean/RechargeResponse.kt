/*
 * Holds the recharge product list plus an isLocalDefault flag. They are written to a Parcel as a
 * count, each entity, then the flag.
 */
package com.tornebex.vcs.live.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RechargeResponse(
    val data: MutableList<RechargeEntity> = mutableListOf(),
    var isLocalDefault: Boolean = false,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RechargeResponse> = RechargeResponseCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(data.size)
        data.forEach {
            it.writeToParcel(dest, 0)
        }
        // The flag is stored as the int 1 or 0, and RechargeResponseCreator reads any non-zero
        // value as true.
        dest.writeInt(if (isLocalDefault) 1 else 0)
    }
}
