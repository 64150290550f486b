// Stand-in for the Fly framework's com.tiamosu.navigation.FlyApplication (not served by any registry):
// an Application that owns one app-wide ViewModelStore.
package com.tiamosu.navigation

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.tiamosu.fly.integration.ViewModelProviderFactory

open class FlyApplication : Application(), ViewModelStoreOwner {

    private val appViewModelStore by lazy { ViewModelStore() }

    override val viewModelStore: ViewModelStore
        get() = appViewModelStore

    /** View models got here live as long as the application: one instance shared by every page. */
    fun getAppViewModelProvider(): ViewModelProvider = ViewModelProvider(this, ViewModelProviderFactory())
}
