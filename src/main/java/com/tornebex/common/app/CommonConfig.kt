package com.tornebex.common.app

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.tornebex.common.vcs.config.Configurator

/** App facts sent to the servers, and ad placement ids that take precedence over Configurator's (none here). */
object CommonConfig {

    /** The app's package name. */
    val packageName: String
        get() = Utils.getApp().packageName

    /** The app's version name (e.g. "1.0.0"). */
    val versionName: String
        get() = AppUtils.getAppVersionName()

    /** Version sent with every request ("ver"): the version name. */
    val version: String
        get() = versionName

    /** The app's business id sent to the servers ("bid"): its package name. */
    val bid: String
        get() = packageName

    /** Ad placement ids; blank, so Config takes Configurator's. */
    const val insertId = ""
    const val splashId = ""
    const val otherNativeId = ""
    const val rewardId = ""

    /** The app name given to Configurator (APP_NAME). */
    fun getAppName(): String = Configurator.getConfiguration("APP_NAME")
}
