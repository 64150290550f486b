package com.tornebex.common.ext

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

/** Sets up a list: layout manager (vertical by default), adapter, item decoration and size/scroll flags. */
fun RecyclerView.setup(
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context),
    adapter: RecyclerView.Adapter<*>,
    itemDecoration: RecyclerView.ItemDecoration? = null,
    hasFixedSize: Boolean = true,
    isNestedScrollingEnabled: Boolean = true,
): RecyclerView {
    this.layoutManager = layoutManager
    this.adapter = adapter
    itemDecoration?.let { addItemDecoration(it) }
    setHasFixedSize(hasFixedSize)
    this.isNestedScrollingEnabled = isNestedScrollingEnabled
    return this
}

/** Item clicks of this adapter: `itemClick { adapter, view, position -> }`. */
fun BaseQuickAdapter<*, *>.itemClick(block: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit) {
    setOnItemClickListener { adapter, view, position -> block(adapter, view, position) }
}

/** Clicks on the child views registered with addChildClickViewIds: `onItemChildClick { adapter, view, position -> }`. */
fun BaseQuickAdapter<*, *>.onItemChildClick(block: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit) {
    setOnItemChildClickListener { adapter, view, position -> block(adapter, view, position) }
}
