/*
 * Stand-in for EasyFloat's com.lzf.easyfloat.permission.PermissionUtils (not served by any
 * registry): the overlay ("display over other apps") permission check, by Android's own
 * Settings.canDrawOverlays.
 */
package com.lzf.easyfloat.permission

import android.content.Context
import android.provider.Settings

object PermissionUtils {
    @JvmStatic
    fun checkPermission(context: Context): Boolean = Settings.canDrawOverlays(context)
}
