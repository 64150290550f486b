/*
 * Holds a payment reply made of a pay type, a parameter string and a nested WxPayEntity. It writes
 * them to a Parcel in that order for PayResponseCreator.
 */
package com.tornebex.vcs.live.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PayResponse(
    var payType: Int = 1,
    val pay_param: String = "",
    val wxpay: WxPayEntity = WxPayEntity()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(payType)
        dest.writeString(pay_param)
        wxpay.writeToParcel(dest, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayResponse> = PayResponseCreator()
    }
}
