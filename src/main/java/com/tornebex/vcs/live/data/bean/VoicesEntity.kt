/*
 * Holds one item's id, album_id, title, time, size, url, is_collection and condition values, plus
 * a mutable shareMenuOpen flag, and flattens them into a Parcel. writeToParcel writes the nine
 * fields in declaration order and CREATOR reads them back in that same order, so changing any
 * field means changing both sides together.
 */
package com.tornebex.vcs.live.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VoicesEntity(
  val id: Int = 0,
  val album_id: String = "",
  val title: String = "",
  val time: Int = 0,
  val size: String = "",
  val url: String = "",
  var is_collection: Int = 0,
  val condition: Int = 0,
  var shareMenuOpen: Boolean = false,
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(album_id)
    parcel.writeString(title)
    parcel.writeInt(time)
    parcel.writeString(size)
    parcel.writeString(url)
    parcel.writeInt(is_collection)
    parcel.writeInt(condition)
    parcel.writeInt(if (shareMenuOpen) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<VoicesEntity> {
    override fun createFromParcel(parcel: Parcel): VoicesEntity {
      // Each string is asserted non-null because every String property is non-nullable, so
      // writeToParcel never writes a null string for them.
      return VoicesEntity(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<VoicesEntity?> {
      return arrayOfNulls(size)
    }
  }
}
