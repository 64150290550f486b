// Stand-in for the data-binding delegates of the Fly framework (com.tiamosu.databinding.delegate; not served by any
// registry). They go through DataBindingUtil (bind / getBinding), never through a binding class's static bind/inflate.
package com.tiamosu.databinding.delegate

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The binding of a fragment's view, made by [factory] on first use and made again when the fragment gets a new view
 * (e.g. after coming back from another page of the nav graph).
 */
class LazyDataBinding<T : ViewDataBinding>(private val factory: (Fragment) -> T) : ReadOnlyProperty<Fragment, T> {

    private var view: View? = null
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val current = thisRef.view
        binding?.let { if (current == null || current === view) return it }
        return factory(thisRef).also {
            view = current
            binding = it
        }
    }
}

/** The binding of this fragment's view (DataBindingUtil.bind(requireView())). */
fun <T : ViewDataBinding> Fragment.lazyDataBinding(): ReadOnlyProperty<Fragment, T> = LazyDataBinding {
    DataBindingUtil.bind<T>(it.requireView()) ?: throw IllegalStateException("dataBinding must no be null")
}

/** The binding of this activity's content view. */
fun <T : ViewDataBinding> AppCompatActivity.lazyDataBinding(): Lazy<T> = lazy {
    val root = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
        ?: throw IllegalStateException("no content view")
    DataBindingUtil.getBinding<T>(root) ?: DataBindingUtil.bind<T>(root)
    ?: throw IllegalStateException("dataBinding must no be null")
}
