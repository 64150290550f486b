/*
 * Reads back a RechargeResponse in write order: the count, that many entities, then the flag.
 */
package com.tornebex.vcs.live.data.bean

import android.os.Parcel
import android.os.Parcelable

class RechargeResponseCreator : Parcelable.Creator<RechargeResponse> {
    override fun createFromParcel(source: Parcel) = RechargeResponse(
        mutableListOf<RechargeEntity>().apply {
            repeat(source.readInt()) {
                add(RechargeEntity.CREATOR.createFromParcel(source))
            }
        },
        source.readInt() != 0
    )


    override fun newArray(size: Int): Array<RechargeResponse?> = arrayOfNulls(size)
}
