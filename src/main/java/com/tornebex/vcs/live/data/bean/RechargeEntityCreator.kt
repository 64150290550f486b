/*
 * Rebuilds a RechargeEntity by reading its ten fields by position. Each read follows the
 * constructor's parameter order, which is also the write order.
 */
package com.tornebex.vcs.live.data.bean

import android.os.Parcel
import android.os.Parcelable

class RechargeEntityCreator : Parcelable.Creator<RechargeEntity> {
    override fun createFromParcel(source: Parcel) = RechargeEntity(
        source.readString()!!,
        source.readDouble(),
        source.readString()!!,
        source.readString()!!,
        source.readDouble(),
        source.readInt(),
        source.readInt(),
        source.readString()!!,
        source.readInt(),
        source.readInt(),
    )


    override fun newArray(size: Int): Array<RechargeEntity?> = arrayOfNulls(size)
}
