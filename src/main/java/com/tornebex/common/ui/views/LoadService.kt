package com.tornebex.common.ui.views

import android.graphics.Color
import android.os.Parcelable
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.appcompat.widget.AppCompatTextView

/**
 * LoadSir-style status pages over one view of a page: the view is wrapped (in its place, with its layout params, and
 * in a ConstraintLayout / RelativeLayout also its id) in a frame that shows either the view (success) or a status text (empty; failure, where a tap calls onReload).
 * Made by com.tornebex.common.ext.registerLoadSir; shown through CommonFragment.showSuccess/showEmpty/showFailure.
 */
class LoadService(private val target: View, private val onReload: () -> Unit) {

    private val status = AppCompatTextView(target.context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#999999"))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        visibility = View.GONE
    }

    init {
        val parent = target.parent as? ViewGroup
        if (parent != null) {
            val frame = object : FrameLayout(target.context) {
                // it may share the target's id: the states saved under that id are the target's, so only the children save and restore
                override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
                    for (i in 0 until childCount) getChildAt(i).saveHierarchyState(container)
                }

                override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
                    for (i in 0 until childCount) getChildAt(i).restoreHierarchyState(container)
                }
            }
            // siblings place themselves by the target's id there; elsewhere findViewById keeps finding the target
            if (parent is ConstraintLayout || parent is RelativeLayout) frame.id = target.id
            val index = parent.indexOfChild(target)
            val params = target.layoutParams
            parent.removeViewAt(index)
            frame.addView(target, FrameLayout.LayoutParams(-1, -1))
            frame.addView(status, FrameLayout.LayoutParams(-1, -1))
            parent.addView(frame, index, params)
        }
    }

    fun showSuccess() {
        status.visibility = View.GONE
        target.visibility = View.VISIBLE
    }

    fun showEmpty() {
        show("暂无数据", null)
    }

    fun showFailure() {
        show("加载失败，点击重试") {
            showSuccess()
            onReload()
        }
    }

    private fun show(text: String, onClick: (() -> Unit)?) {
        status.text = text
        if (onClick == null) status.setOnClickListener(null) else status.setOnClickListener { onClick() }
        status.isClickable = onClick != null
        status.visibility = View.VISIBLE
        target.visibility = View.INVISIBLE
    }
}
