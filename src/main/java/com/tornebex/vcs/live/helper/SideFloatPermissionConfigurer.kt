/*
 * Registers a creation-result listener on an EasyFloat callbacks builder. When creation reports
 * back, it checks float permission against the owner's context and calls onPermissionOpenFailed if
 * permission is still missing.
 */
package com.tornebex.vcs.live.helper

import androidx.lifecycle.LifecycleOwner
import com.tornebex.common.ext.context
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.permission.PermissionUtils

class SideFloatPermissionConfigurer(
    private val owner: LifecycleOwner,
    private val onPermissionOpenFailed: () -> Unit
) : (FloatCallbacks.Builder) -> Unit {
    override fun invoke(builder: FloatCallbacks.Builder) {
        // success, msg and view are ignored. Only the permission check decides whether the failure
        // action runs.
        builder.createResult { success, msg, view ->
            // Report when the float window permission is still not granted
            if (!PermissionUtils.checkPermission(owner.context)) {
                onPermissionOpenFailed.invoke()
            }
        }
    }
}
