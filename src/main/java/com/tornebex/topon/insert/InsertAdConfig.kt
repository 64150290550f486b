/*
 * Holds a placement id, a load timeout in a Long (5000 by default), a scenario string and a map of
 * extra values, and makes them Parcelable so the whole config can be written to a Parcel and
 * rebuilt from it through CREATOR.
 */
package com.tornebex.topon.insert

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.LinkedHashMap

@Keep
data class InsertAdConfig(
    val placementId: String,
    val loadTimeOut: Long = 5_000,
    val scenario: String = "",
    val localExtra: Map<String, Any?> = LinkedHashMap(),
) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them, a string, a long, a string, then a
     * count and that many key/value pairs, so changing either side alone shifts every later read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt().let { size ->
            LinkedHashMap<String, Any?>(size).apply {
                repeat(size) {
                    // Each value is rebuilt with this class's class loader.
                    put(parcel.readString()!!, parcel.readValue(InsertAdConfig::class.java.classLoader))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(placementId)
        parcel.writeLong(loadTimeOut)
        parcel.writeString(scenario)
        // The count goes first so the reader knows how many pairs follow; two entries write 2,
        // key1, value1, key2, value2.
        parcel.writeInt(localExtra.size)
        localExtra.forEach {
            parcel.writeString(it.key)
            parcel.writeValue(it.value)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InsertAdConfig> {
            override fun createFromParcel(parcel: Parcel): InsertAdConfig {
                return InsertAdConfig(parcel)
            }

            override fun newArray(size: Int): Array<InsertAdConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
