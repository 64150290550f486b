// Stand-in for the Fly framework's com.tiamosu.navigation.page.FlyLifecycleObserver (not served by any registry).
package com.tiamosu.navigation.page

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A lifecycle observer with one callback per event (onCreate … onDestroy, empty by default) and
 * [onLifecycleChanged] for every event.
 */
interface FlyLifecycleObserver : DefaultLifecycleObserver, LifecycleEventObserver {

    fun onLifecycleChanged(owner: LifecycleOwner, event: Lifecycle.Event) {}

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        onLifecycleChanged(source, event)
    }
}
