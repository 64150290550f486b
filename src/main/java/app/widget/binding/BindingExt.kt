package app.widget.binding

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** The binding of this inflated layout root (the one it already has, else a new one); null if it is none. */
fun <T : ViewDataBinding> View.bindView(): T? = DataBindingUtil.bind(this)

/** Inflates layoutId (not attached) with this binding's context and returns its binding. */
fun <T : ViewDataBinding> ViewDataBinding.inflateBinding(@LayoutRes layoutId: Int): T? =
    DataBindingUtil.inflate(LayoutInflater.from(root.context), layoutId, null, false)
