// Stand-in for the dialog callback of the Fly framework (com.tiamosu.fly.base.dialog; not served by any registry).
package com.tiamosu.fly.base.dialog

import android.view.View
import android.view.Window

/** What a [BaseFlyDialogFragment] shows and how: layout, theme, window set-up, content set-up and start/stop hooks. */
interface IFlyDialogCallback {

    /** The dialog's layout. */
    fun getLayoutId(): Int

    /** The dialog's theme (style resource). */
    fun getStyleId(): Int

    /** Called when the dialog is shown (started). */
    fun onDialogStart(dialog: BaseFlyDialogFragment) {}

    /** Called once with the dialog's window, before it is shown. */
    fun setWindowStyle(window: Window) {}

    /** Called when the dialog stops (hidden or dismissed). */
    fun onDialogStop(dialog: BaseFlyDialogFragment) {}

    /** Called once with the inflated layout. */
    fun initView(dialog: BaseFlyDialogFragment, contentView: View)
}
