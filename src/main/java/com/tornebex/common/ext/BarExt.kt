package com.tornebex.common.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.tiamosu.fly.ext.throttleClick
import com.tornebex.common.ui.views.TitleBarLayout

/** The usual status bar: shown, dark text. */
fun applyDefaultImmersionBar(activity: Activity) {
    ImmersionBar.with(activity).hideBar(BarHide.FLAG_SHOW_BAR).statusBarDarkFont(true).init()
}

/** While the splash ad covers the screen: status bar hidden. */
fun applySplashImmersionBar(activity: Activity) {
    ImmersionBar.with(activity).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
}

/** Dark status bar text for this page. */
fun Fragment.statusBarDarkFont() {
    ImmersionBar.with(this).statusBarDarkFont(true).init()
}

/** Light status bar text for this page. */
fun Fragment.statusBarLightFont() {
    ImmersionBar.with(this).statusBarDarkFont(false).init()
}

/** Gives this dialog the app's status bar handling. */
fun DialogFragment.setupImmersionBar() {
    ImmersionBar.with(this).init()
}

/**
 * The back arrow of the title bar: [block] runs on a tap; with [defaultBack] the tap first does a system back
 * (the page's onBackPressed, else pop / finish).
 */
@Suppress("DEPRECATION") // Activity.onBackPressed is CommonActivity's: it offers back to the visible page first
fun TitleBarLayout.setLeftClickListener(defaultBack: Boolean = false, block: () -> Unit = {}) {
    ivLeft.throttleClick {
        if (defaultBack) context.findActivity()?.onBackPressed()
        block()
    }
}

/** The back arrow of the title bar does a system back. */
fun TitleBarLayout.initTitleBar() = setLeftClickListener(true)

private fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
