package app.store

import android.annotation.SuppressLint
import com.tornebex.common.utils.PermissionHelper
import com.blankj.utilcode.util.PhoneUtils

object DeviceIdProvider {

    @SuppressLint("MissingPermission")
    fun getDeviceId(): String? {
        // Without the phone-state permission, returns an empty string and skips PhoneUtils.getDeviceId().
        return if (PermissionHelper.hasPermissions("android.permission.READ_PHONE_STATE")) {
            PhoneUtils.getDeviceId()
        } else {
            ""
        }
    }
}
