/*
 * Stand-in for EasyFloat's com.lzf.easyfloat.interfaces.OnInvokeView (not served by any registry):
 * gets the float's inflated layout once, to bind it.
 */
package com.lzf.easyfloat.interfaces

import android.view.View

interface OnInvokeView {
    fun invoke(view: View)
}
