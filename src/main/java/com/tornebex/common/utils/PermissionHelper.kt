package com.tornebex.common.utils

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.Utils
import java.util.concurrent.atomic.AtomicInteger

/** Runtime permissions over Android's own checks and permission request. */
object PermissionHelper {

    private val requestCount = AtomicInteger()

    /** Whether every one of [permissions] is granted. */
    fun hasPermissions(vararg permissions: String): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(Utils.getApp(), it) == PackageManager.PERMISSION_GRANTED
    }

    /** Starts a request from [fragment]: `from(this).permission(...).request { all, granted, denied, never -> }`. */
    fun from(fragment: Fragment) = Request(fragment)

    class Request internal constructor(private val fragment: Fragment) {

        private val permissions = ArrayList<String>()

        fun permission(vararg permissions: String): Request {
            this.permissions.addAll(permissions)
            return this
        }

        /**
         * Asks for the permissions not yet granted; [callback] gets (all granted, granted, denied,
         * denied for good ("don't ask again")). Called at once when everything is already granted.
         */
        fun request(callback: (Boolean, List<String>, List<String>, Boolean) -> Unit) {
            if (hasPermissions(*permissions.toTypedArray())) {
                callback(true, permissions, emptyList(), false)
                return
            }
            val activity = fragment.requireActivity()
            val key = "PermissionHelper#" + requestCount.incrementAndGet()
            var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
            launcher = activity.activityResultRegistry.register(
                key, ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                launcher?.unregister()
                val granted = permissions.filter { result[it] == true || hasPermissions(it) }
                val denied = permissions - granted.toSet()
                val never = denied.any { !activity.shouldShowRequestPermissionRationale(it) }
                callback(denied.isEmpty(), granted, denied, never)
            }
            launcher.launch(permissions.toTypedArray())
        }
    }
}
