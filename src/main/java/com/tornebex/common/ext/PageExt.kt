package com.tornebex.common.ext

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.tiamosu.fly.integration.ViewModelProviderFactory
import com.tornebex.common.base.CommonViewModel
import com.tornebex.common.ui.fragments.CommonFragment
import com.tornebex.common.ui.views.LoadService

/**
 * A view model of this fragment (made on first use, kept while the fragment lives). The load states of a
 * [CommonViewModel] are shown by a [CommonFragment] (its status page and loading dialog).
 */
inline fun <reified VM : ViewModel> Fragment.lazyViewModel(): Lazy<VM> = lazy {
    ViewModelProvider(this, ViewModelProviderFactory())[VM::class.java].also { vm ->
        if (vm is CommonViewModel) (this as? CommonFragment)?.bindViewEvent(vm)
    }
}

/**
 * Status pages (empty / failure with retry) over [target]; [onReload] runs when the failure page is tapped.
 * On a CommonFragment, showSuccess / showEmpty / showFailure then switch them.
 */
fun Fragment.registerLoadSir(target: View, onReload: () -> Unit): LoadService =
    LoadService(target, onReload).also { (this as? CommonFragment)?.loadService = it }

/**
 * Navigates the nav graph from this page to [resId] with [parms]. [popUpTo] / [inclusive]: pop the back stack up to
 * that destination first; [singleTop]: no second copy of the top destination. With [destPopUpTo] only: go back to
 * that destination (popping what is above it).
 */
fun Fragment.navigate(
    resId: Int = -1,
    popUpTo: Int = -1,
    inclusive: Boolean = false,
    singleTop: Boolean = false,
    parms: Bundle? = null,
    destPopUpTo: Int = -1,
) {
    val controller = NavHostFragment.findNavController(this)
    if (destPopUpTo != -1) {
        controller.popBackStack(destPopUpTo, false)
        return
    }
    val options = NavOptions.Builder().setPopUpTo(popUpTo, inclusive).setLaunchSingleTop(singleTop).build()
    controller.navigate(resId, parms, options)
}

/** Pages of [fragment] in this ViewPager2, one fragment class per page. */
fun ViewPager2.bindFragments(
    fragment: Fragment,
    fragments: List<Class<out Fragment>>,
    isUserInputEnabled: Boolean = true,
): ViewPager2 {
    this.isUserInputEnabled = isUserInputEnabled
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount() = fragments.size
        override fun createFragment(position: Int): Fragment = fragments[position].getDeclaredConstructor().newInstance()
    }
    return this
}
