// Stand-in for the Fly framework's com.tiamosu.fly.base.dialog.FlyDialogHelper (not served by any registry).
package com.tiamosu.fly.base.dialog

object FlyDialogHelper {

    /** Shows [dialog]; a failure (e.g. the activity is going away) is logged, not thrown. */
    fun safeShowDialog(dialog: BaseFlyDialogFragment?) {
        try {
            dialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Dismisses [dialog] when it is shown. */
    fun safeCloseDialog(dialog: BaseFlyDialogFragment?) {
        try {
            if (dialog != null && dialog.isAdded) dialog.dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
