/*
 * Carries an image resource id, a name, a value and a mutable selection flag, and flattens them
 * into a Parcel so an entry can pass between Android components. CREATOR rebuilds it from the same
 * field order.
 */
package com.tornebex.vcs.live.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RecorderEntity(
  val headerImg: Int = 0,
  val name: String = "",
  val value: String = "",
  var isSelected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(headerImg)
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecorderEntity> {
      override fun createFromParcel(parcel: Parcel): RecorderEntity {
        // Reads must follow the write order exactly; isSelected, stored as 1 or 0, comes back true
        // for any nonzero int.
        return RecorderEntity(
          parcel.readInt(),
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readInt() != 0
        )
      }

      override fun newArray(size: Int): Array<RecorderEntity?> {
        return arrayOfNulls(size)
      }
  }
}
