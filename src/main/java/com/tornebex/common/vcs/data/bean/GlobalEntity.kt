/*
 * Wraps a single locale string, which defaults to empty, and parcels it as one string.
 */
package com.tornebex.common.vcs.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GlobalEntity(
    var locale: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(locale)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GlobalEntity> {
        override fun createFromParcel(parcel: Parcel): GlobalEntity {
            // The !! throws if the parcel yields null at this position; writeToParcel always
            // writes the non-null locale field there.
            return GlobalEntity(
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GlobalEntity?> {
            return arrayOfNulls(size)
        }
    }
}
