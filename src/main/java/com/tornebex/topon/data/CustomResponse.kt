/*
 * Holds nine string fields, each defaulting to empty, and moves them through an Android Parcel by
 * hand. writeToParcel writes the fields in declaration order, and CustomResponseCreator reads them
 * back by position in that same order. Adding, removing or reordering a field must therefore
 * change both sides together.
 */
package com.tornebex.topon.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CustomResponse(
    val user_id: String = "",
    val channel: String = "",
    val sub_channel: String = "",
    val age: String = "",
    val gender: String = "",
    val iap_amount: String = "",
    val iap_currency: String = "",
    val iap_time: String = "",
    val segment_id: String = "",
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user_id)
        parcel.writeString(channel)
        parcel.writeString(sub_channel)
        parcel.writeString(age)
        parcel.writeString(gender)
        parcel.writeString(iap_amount)
        parcel.writeString(iap_currency)
        parcel.writeString(iap_time)
        parcel.writeString(segment_id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomResponse> = CustomResponseCreator()
    }

    class CustomResponseCreator : Parcelable.Creator<CustomResponse> {
        override fun createFromParcel(parcel: Parcel): CustomResponse {

            // Each readString result is asserted non-null with !!, so a null in any of the nine
            // slots throws here instead of producing an object.
            return CustomResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CustomResponse?> {
            return arrayOfNulls(size)
        }
    }


}
