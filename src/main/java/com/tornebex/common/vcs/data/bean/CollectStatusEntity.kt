/*
 * Pairs an id with an is_collection int flag and parcels them as two ints, id first.
 */
package com.tornebex.common.vcs.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CollectStatusEntity(
    val id: Int = 0,
        var is_collection: Int = 0
) : Parcelable {

    /**
     * createFromParcel reads these two ints back by position, so changing this order would swap id
     * and is_collection on the receiving side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(is_collection)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CollectStatusEntity> {
        override fun createFromParcel(parcel: Parcel): CollectStatusEntity {
            return CollectStatusEntity(
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CollectStatusEntity?> {
            return arrayOfNulls(size)
        }
    }
}
