// Stand-in for the Fly framework's com.tiamosu.fly.base.dialog.BaseFlyDialogFragment (not served by any registry).
package com.tiamosu.fly.base.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** A dialog fragment whose content and look come from an [IFlyDialogCallback]. */
open class BaseFlyDialogFragment : DialogFragment() {

    private var callback: IFlyDialogCallback? = null
    private var hostActivity: FragmentActivity? = null

    /** Sets the host ([context] must be a FragmentActivity) and the callback; [show] then shows it. */
    fun init(context: Context, callback: IFlyDialogCallback): BaseFlyDialogFragment {
        hostActivity = context as? FragmentActivity
        this.callback = callback
        return this
    }

    /** Shows the dialog over the activity given to [init]. */
    fun show() {
        val activity = hostActivity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        show(activity.supportFragmentManager, javaClass.name)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val cb = callback
        // Restored by the system without its callback: nothing to show
        if (cb == null) {
            showsDialog = false
            dismissAllowingStateLoss()
            return super.onCreateDialog(savedInstanceState)
        }
        return Dialog(requireContext(), cb.getStyleId()).also { dialog ->
            dialog.window?.let { cb.setWindowStyle(it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val cb = callback ?: return null
        return inflater.inflate(cb.getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callback?.initView(this, view)
    }

    override fun onStart() {
        super.onStart()
        callback?.onDialogStart(this)
    }

    override fun onStop() {
        super.onStop()
        callback?.onDialogStop(this)
    }
}
