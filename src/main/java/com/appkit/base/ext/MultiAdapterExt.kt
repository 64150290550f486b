package com.appkit.base.ext

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

/**
 * Gives this adapter a multi-type delegate whose item type is [itemType] of the item at each position,
 * and returns it, so the caller registers each type's layout with `addItemType(type, layout)`.
 */
fun <T> BaseDelegateMultiAdapter<T, *>.binder(itemType: (T) -> Int): BaseMultiTypeDelegate<T>? {
    setMultiTypeDelegate(object : BaseMultiTypeDelegate<T>() {
        override fun getItemType(data: List<T>, position: Int): Int = itemType(data[position])
    })
    return getMultiTypeDelegate()
}
