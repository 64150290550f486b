/*
 * Wraps a list of CollectStatusEntity so the whole list can be passed as one Parcelable. It is
 * written as a count followed by each entity, and read back by that count.
 */
package com.tornebex.common.vcs.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CollectStatusResponse(
    val collectStatusEntity: List<CollectStatusEntity> = ArrayList()
) : Parcelable {

    // Written as the size followed by each entity, without per-item null markers
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(collectStatusEntity.size)
        for (entity in collectStatusEntity) {
            entity.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CollectStatusResponse> {
        override fun createFromParcel(parcel: Parcel): CollectStatusResponse {
            // The count written first decides how many entities are read; a count of 0 skips the
            // loop and yields an empty list.
            var count = parcel.readInt()
            val list = ArrayList<CollectStatusEntity>(count)
            while (count != 0) {
                // Each entity is read through its CREATOR directly, matching the direct
                // entity.writeToParcel calls on the write side.
                list.add(CollectStatusEntity.CREATOR.createFromParcel(parcel))
                count--
            }
            return CollectStatusResponse(list)
        }

        override fun newArray(size: Int): Array<CollectStatusResponse?> {
            return arrayOfNulls(size)
        }
    }
}
