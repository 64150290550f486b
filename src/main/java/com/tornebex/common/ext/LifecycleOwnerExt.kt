package com.tornebex.common.ext

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.Utils

/** The activity of a fragment or activity (an owner that is neither gives the application). */
val LifecycleOwner.context: Context
    get() = when (this) {
        is Fragment -> requireActivity()
        is Context -> this
        else -> Utils.getApp()
    }

/** The activity of a fragment or activity. */
fun LifecycleOwner.toActivity(): Activity = when (this) {
    is Fragment -> requireActivity()
    is Activity -> this
    else -> throw IllegalStateException("$this has no activity")
}

/** This owner as the fragment it is. */
fun LifecycleOwner.requireFragment(): Fragment =
    this as? Fragment ?: throw IllegalStateException("$this is not a fragment")

/** The owner to observe with: a fragment's view lifecycle while it has a view, else the owner itself. */
fun LifecycleOwner.lifecycleOwner(): LifecycleOwner =
    (this as? Fragment)?.takeIf { it.view != null }?.viewLifecycleOwner ?: this
