/*
 * Carries an id, a key, a logging flag and an optional CustomResponse across an Android Parcel.
 * The writer and TpConfigCreator must stay in step: two strings, an int for the flag, then a 1/0
 * presence marker. When the marker is 1, the nine CustomResponse strings follow directly.
 */
package com.tornebex.topon.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TpConfig(
    val tpId: String,
    val tpKey: String,
    val logEnabled: Boolean = false,
    val custom: CustomResponse? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tpId)
        parcel.writeString(tpKey)
        // The flag is stored as an int. The reader treats any nonzero value as true.
        parcel.writeInt(if (logEnabled) 1 else 0)

        // A leading 1/0 marks whether the optional custom block follows
        if (custom != null) {
            parcel.writeInt(1)
            // The nested object is written inline with no header of its own, so the reader
            // continues on the same parcel.
            custom.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TpConfig> = TpConfigCreator()
    }

    class TpConfigCreator : Parcelable.Creator<TpConfig> {
        override fun createFromParcel(parcel: Parcel): TpConfig {

            return TpConfig(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) {
                    CustomResponse.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<TpConfig?> {
            return arrayOfNulls(size)
        }

    }
}
