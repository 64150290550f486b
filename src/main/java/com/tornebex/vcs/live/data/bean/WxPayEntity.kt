package com.tornebex.vcs.live.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** WeChat pay parameters of an order (`wxpay` of PayResponse); field names are the server's JSON keys. */
@Keep
data class WxPayEntity(
    val timestamp: String = "",
    val sign: String = "",
    val prepayid: String = "",
    val partnerid: String = "",
    val nonce_str: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Written inline by PayResponse; the creator reads the five strings back in this order. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(timestamp)
        dest.writeString(sign)
        dest.writeString(prepayid)
        dest.writeString(partnerid)
        dest.writeString(nonce_str)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WxPayEntity> = object : Parcelable.Creator<WxPayEntity> {
            override fun createFromParcel(source: Parcel) = WxPayEntity(
                source.readString().orEmpty(),
                source.readString().orEmpty(),
                source.readString().orEmpty(),
                source.readString().orEmpty(),
                source.readString().orEmpty()
            )

            override fun newArray(size: Int): Array<WxPayEntity?> = arrayOfNulls(size)
        }
    }
}
