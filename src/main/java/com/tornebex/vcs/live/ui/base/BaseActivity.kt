/*
 * Serves as the activity base. It exposes a lazily resolved SharedViewModel taken from the
 * application-level provider, and it applies dark status-bar font ahead of any subclass status-bar
 * settings.
 */
package com.tornebex.vcs.live.ui.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.tornebex.common.ui.activities.CommonActivity
import com.tornebex.vcs.live.bridge.callback.SharedViewModel
import com.gyf.immersionbar.ImmersionBar
import com.tiamosu.navigation.FlyApplication

/**
 * 描述: Activity 基类
 *
 */
abstract class BaseActivity : CommonActivity() {

    // 从 Application 级的 ViewModelProvider 获取共享 ViewModel
    val sharedViewModel: SharedViewModel by lazy {
        val owner: LifecycleOwner = this
        // Resolved once, on first access. The branch follows the runtime type, and a holder that
        // is neither a Fragment nor an AppCompatActivity throws IllegalStateException.
        when (owner) {
            is Fragment -> (owner.requireActivity().applicationContext as FlyApplication)
                .getAppViewModelProvider()[SharedViewModel::class.java]
            is AppCompatActivity -> (owner.applicationContext as FlyApplication)
                .getAppViewModelProvider()[SharedViewModel::class.java]
            else -> throw IllegalStateException(
                "${owner.javaClass.simpleName} must impl Fragment or AppCompatActivity!"
            )
        }
    }

    override fun statusBarConfig(block: ImmersionBar.() -> Unit) {
        super.statusBarConfig {
            // Set before block() so a subclass block can override it.
            statusBarDarkFont(true)
            block()
        }
    }
}
