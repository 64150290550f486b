package com.tornebex.common.app

import android.app.Application
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.tiamosu.navigation.FlyApplication
import com.tornebex.common.utils.MmkvHelper

/**
 * Base application. onCreate runs [initConfig] first (Configurator: nothing may read Config before it is marked
 * ready), then [initProcess].
 */
open class CommonApp : FlyApplication() {

    companion object {
        /** A handler on the main thread, shared by the whole app. */
        val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    }

    override fun onCreate() {
        super.onCreate()
        initConfig()
        initProcess(isMainProcess())
    }

    /** Fills Configurator (and marks it ready). */
    protected open fun initConfig() {}

    /** Sets up what the app uses: utilcode's Utils and the store behind MmkvHelper. */
    open fun initProcess(isMainProcess: Boolean) {
        Utils.init(this)
        MmkvHelper.init(this)
    }

    private fun isMainProcess(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.P || Application.getProcessName() == packageName
}
