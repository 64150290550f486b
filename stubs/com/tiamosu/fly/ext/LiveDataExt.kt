// Stand-in for the observe extension of the Fly framework (com.tiamosu.fly.ext; not served by any registry).
package com.tiamosu.fly.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes [liveData] while this owner is started. A fragment that has a view observes with its view's lifecycle,
 * so observers set up again for a new view do not pile up.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, block: (T?) -> Unit) {
    val owner = (this as? Fragment)?.takeIf { it.view != null }?.viewLifecycleOwner ?: this
    liveData.observe(owner, Observer { block(it) })
}
