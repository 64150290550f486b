/*
 * Tells whether the device has a connected network, using the deprecated activeNetworkInfo.
 */
package com.tornebex.common.utils

import android.content.Context
import android.net.ConnectivityManager
import com.blankj.utilcode.util.Utils

object NetWorkUtils {

    /** Whether the device has a connected network. */
    @Suppress("DEPRECATION")
    fun isNetConnected(): Boolean {
        val cm = Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // No ConnectivityManager or no active network both give false.
        return cm?.activeNetworkInfo?.isConnected == true
    }
}
