package app.store

import android.annotation.SuppressLint
import com.tornebex.common.utils.PermissionHelper
import e.d.a.c.p0

object DeviceIdProvider {

    @SuppressLint("MissingPermission")
    fun getDeviceId(): String? {
        // Without the phone-state permission, returns an empty string and skips p0.d().
        return if (PermissionHelper.isGranted("android.permission.READ_PHONE_STATE")) {
            p0.d()
        } else {
            ""
        }
    }
}
