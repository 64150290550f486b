/*
 * Holds app configuration flags that arrive as integers, and exposes Boolean views of several of
 * them; each view is true only when its int equals 1. One view, isJumpMainByRecharged, also reads
 * the current user's VIP state from AppState, so its value can change without this object
 * changing. The class is Parcelable: writeToParcel writes the nine ints in constructor order, and
 * CREATOR reads them back by position, so the two sequences must stay aligned.
 */
package com.tornebex.common.vcs.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import e.c.a.j.state.AppState

@Keep
data class AppConfigResponse(
    var is_ShowBanner: Int = 1,
    var isShowPermission: Int = 1,
    var is_ShowChatGuide: Int = 0,
    var is_FirstLoadInsert: Int = 0,
    var is_FirstLoadReward: Int = 0,
    var jump_MainTypeFromGuide: Int = 0,
    var isRechargeForGuide: Int = 1,
    var firstInsertAdTime: Int = 0,
    var screenDuringTime: Int = 0
) : Parcelable {

    /**
     * Any value other than exactly 1 reads as false: with is_FirstLoadInsert at 2 or -1, this is
     * false.
     */
    val isFirstLoadInsert: Boolean
        get() = is_FirstLoadInsert == 1

    val isFirstLoadReward: Boolean
        get() = is_FirstLoadReward == 1

    // Only jumps to the main page when the guide flag is set and the user is not a VIP
    val isJumpMainByRecharged: Boolean
        get() = (jump_MainTypeFromGuide == 1) && !AppState.user.isVip

    val isShowBanner: Boolean
        get() = is_ShowBanner == 1

    val isShowChatGuide: Boolean
        get() = is_ShowChatGuide == 1

    /**
     * The write order must match the constructor's parameter order, because createFromParcel
     * passes each readInt by position; swapping two writes would silently swap those fields after
     * unparceling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(is_ShowBanner)
        parcel.writeInt(isShowPermission)
        parcel.writeInt(is_ShowChatGuide)
        parcel.writeInt(is_FirstLoadInsert)
        parcel.writeInt(is_FirstLoadReward)
        parcel.writeInt(jump_MainTypeFromGuide)
        parcel.writeInt(isRechargeForGuide)
        parcel.writeInt(firstInsertAdTime)
        parcel.writeInt(screenDuringTime)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppConfigResponse> {
        override fun createFromParcel(parcel: Parcel): AppConfigResponse {
            return AppConfigResponse(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AppConfigResponse?> {
            return arrayOfNulls(size)
        }
    }


}
