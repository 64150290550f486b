// Stand-in for the Fly framework's com.tiamosu.fly.integration.ViewModelProviderFactory (not served by any registry).
package com.tiamosu.fly.integration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Creates a view model through its no-argument constructor. */
class ViewModelProviderFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getDeclaredConstructor().newInstance()
}
