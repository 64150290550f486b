/*
 * Stand-in for EasyFloat's com.lzf.easyfloat.interfaces.FloatCallbacks (not served by any
 * registry): the callback DSL of EasyFloat.Builder.registerCallback, with the one callback the app
 * uses.
 */
package com.lzf.easyfloat.interfaces

import android.view.View

class FloatCallbacks {
    internal var createResult: ((Boolean, String?, View?) -> Unit)? = null

    inner class Builder {
        /** (created, reason when not created, the float's view when created). */
        fun createResult(action: (isCreated: Boolean, msg: String?, view: View?) -> Unit) {
            createResult = action
        }
    }
}
