/*
 * Leaves a gap after RecyclerView items and can paint it. getItemOffsets reserves the space and
 * onDraw paints over it. Both ask hasGap whether an item gets a gap and isHorizontal which side it
 * goes on, so the painted rectangles and the reserved space are chosen by the same rules.
 */
package com.tornebex.common.ui.views

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import kotlin.math.roundToInt

/**
 * A gap of [size] px after each item (below in vertical lists, right of it in horizontal ones), painted in [color]
 * when one is given. No gap after the last item unless [setShowLastDivider] (true).
 */
class CustomDivider(private val size: Int) : RecyclerView.ItemDecoration() {

    /**
     * Stays null with the size-only constructor, so onDraw paints nothing and the gap shows
     * whatever is behind the list.
     */
    private var paint: Paint? = null
    private var showLast = false

    /** A line [dp] dp thick in the colour [color]. */
    constructor(dp: Float, @ColorRes color: Int) : this(maxOf(1, (dp * Utils.getApp().resources.displayMetrics.density).roundToInt())) {
        // Clamped to at least 1 px: 0.3 dp at density 1 rounds to 0, so the gap becomes 1 px.
        paint = Paint().apply { this.color = ContextCompat.getColor(Utils.getApp(), color) }
    }

    fun setShowLastDivider(show: Boolean) {
        showLast = show
    }

    private fun hasGap(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // A child with no adapter position gets no gap. With 5 items, positions 0–3 get one, and 4
        // only when showLast is set. Without an adapter the count is 0, so only showLast gives
        // gaps.
        return position != RecyclerView.NO_POSITION && (showLast || position < count - 1)
    }

    /**
     * Layout managers that are not a LinearLayoutManager count as vertical.
     */
    private fun isHorizontal(parent: RecyclerView) =
        (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!hasGap(view, parent)) return
        if (isHorizontal(parent)) outRect.right = size else outRect.bottom = size
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val paint = paint ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasGap(child, parent)) continue
            if (isHorizontal(parent)) {
                // The painted strip runs the child's full height, from its right edge out by size
                // px.
                c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + size).toFloat(), child.bottom.toFloat(), paint)
            } else {
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + size).toFloat(), paint)
            }
        }
    }
}
