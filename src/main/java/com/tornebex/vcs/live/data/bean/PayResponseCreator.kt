/*
 * Rebuilds a PayResponse by reading the pay type, the parameter string and then the nested
 * WxPayEntity.
 */
package com.tornebex.vcs.live.data.bean

import android.os.Parcel
import android.os.Parcelable

class PayResponseCreator : Parcelable.Creator<PayResponse> {
    override fun createFromParcel(source: Parcel) = PayResponse(
        source.readInt(),
        source.readString()!!,
        WxPayEntity.CREATOR.createFromParcel(source)
    )


    override fun newArray(size: Int): Array<PayResponse?> = arrayOfNulls(size)
}
