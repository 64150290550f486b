package com.tornebex.common.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar
import com.blankj.utilcode.util.ActivityUtils

/** The app's one loading dialog (a spinner over the page). */
object LoadingHelper {

    private var dialog: Dialog? = null

    /** Shows the loading dialog over [activity] (default: the top activity); once, however often it is called. */
    fun showLoading(activity: Activity? = null) {
        val host = activity ?: ActivityUtils.getTopActivity() ?: return
        if (host.isFinishing || host.isDestroyed) return
        if (dialog?.isShowing == true) return
        dialog = Dialog(host).apply {
            setContentView(ProgressBar(host))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            show()
        }
    }

    fun dismissLoading() {
        try {
            dialog?.dismiss()
        } catch (e: Exception) {
            // its activity is already gone
        }
        dialog = null
    }
}
