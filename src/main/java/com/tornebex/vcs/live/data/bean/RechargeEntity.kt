/*
 * Describes one recharge product with prices, text fields and int flags. It writes all ten fields
 * to a Parcel in declaration order.
 */
package com.tornebex.vcs.live.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RechargeEntity(
    val product_id: String = "",
    val price: Double = 0.0,
    val title: String = "",
    val des: String = "",
    val o_price: Double = 0.0,
    val day: Int = 0,
    val is_new: Int = 0,
    val title2: String = "",
    val entry_show: Int = 0,
    val limit_price: Int = 0,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RechargeEntity> = RechargeEntityCreator()
    }


    override fun describeContents() = 0

    /**
     * The order and types here must match RechargeEntityCreator's reads exactly. Swapping two
     * writes of the same type, such as price and o_price, would silently exchange their values
     * rather than fail.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(product_id)
        dest.writeDouble(price)
        dest.writeString(title)
        dest.writeString(des)
        dest.writeDouble(o_price)
        dest.writeInt(day)
        dest.writeInt(is_new)
        dest.writeString(title2)
        dest.writeInt(entry_show)
        dest.writeInt(limit_price)
    }
}
