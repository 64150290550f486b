/*
 * Stand-in for MagicIndicator's ...buildins.commonnavigator.CommonNavigator (not served by any
 * registry). A small working replacement on Android views: a HorizontalScrollView holding a row of
 * titles (titleContainer, a horizontal LinearLayout of wrap-content titles) over the indicator's
 * layer. Attached to a MagicIndicator, it asks its adapter for the titles and the indicator; after
 * each layout it tells the indicator where the titles are. onPageSelected calls onSelected /
 * onDeselected on the titles and scrolls the selected one into view; onPageScrolled gives each
 * title onEnter(fraction selected) or onLeave(1) and moves the indicator. Page 0 starts selected.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

class CommonNavigator(context: Context) : FrameLayout(context), IPagerNavigator {
    private val scrollView = HorizontalScrollView(context).apply { isHorizontalScrollBarEnabled = false }
    private val indicatorContainer = FrameLayout(context)

    /** The row of title views. */
    val titleContainer = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }

    private var indicator: IPagerIndicator? = null
    private var attached = false
    private var selected = 0
    private var scrolledPosition = 0
    private var scrolledOffset = 0f

    private val observer = object : DataSetObserver() {
        override fun onChanged() = notifyDataSetChanged()
    }

    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            if (field === value) return
            field?.unregisterDataSetObserver(observer)
            field = value
            value?.registerDataSetObserver(observer)
            if (attached) notifyDataSetChanged()
        }

    init {
        val row = FrameLayout(context)
        row.addView(indicatorContainer, LayoutParams(MATCH_PARENT, MATCH_PARENT))
        row.addView(titleContainer, LayoutParams(WRAP_CONTENT, MATCH_PARENT))
        scrollView.addView(row, LayoutParams(WRAP_CONTENT, MATCH_PARENT))
        addView(scrollView, LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    override fun onAttachToMagicIndicator() {
        attached = true
        notifyDataSetChanged()
    }

    override fun onDetachFromMagicIndicator() {
        attached = false
    }

    override fun notifyDataSetChanged() {
        titleContainer.removeAllViews()
        indicatorContainer.removeAllViews()
        indicator = null
        val adapter = adapter ?: return
        val count = adapter.getCount()
        if (selected >= count) selected = 0
        scrolledPosition = selected
        scrolledOffset = 0f
        for (i in 0 until count) {
            val title = adapter.getTitleView(context, i)
            if (title is View) titleContainer.addView(title, LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT))
        }
        indicator = adapter.getIndicator(context)?.also {
            if (it is View) indicatorContainer.addView(it, LayoutParams(MATCH_PARENT, MATCH_PARENT))
        }
        onPageSelected(selected)
        onPageScrolled(selected, 0f, 0)
        requestLayout()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val positions = (0 until titleContainer.childCount).map {
            val v = titleContainer.getChildAt(it)
            PositionData(v.left, v.top, v.right, v.bottom)
        }
        indicator?.onPositionDataProvide(positions)
        indicator?.onPageScrolled(scrolledPosition, scrolledOffset, 0)
        if (changed) scrollToSelected(false)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        scrolledPosition = position
        scrolledOffset = positionOffset
        val count = titleContainer.childCount
        val leftToRight = position >= selected
        for (i in 0 until count) {
            val title = titleContainer.getChildAt(i) as? IPagerTitleView ?: continue
            val fraction = when (i) {
                position -> 1f - positionOffset
                position + 1 -> positionOffset
                else -> 0f
            }
            // Only the scrolled-to pair of titles gets a varying fraction here: the title being
            // left gets onEnter with 1 minus the offset, and every other title gets onLeave with a
            // fixed 1. MagicIndicator's own CommonNavigator instead gives the title being left
            // onLeave with a fraction that grows as the page scrolls.
            if (fraction > 0f) title.onEnter(i, count, fraction, leftToRight) else title.onLeave(i, count, 1f, leftToRight)
        }
        indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        selected = position
        val count = titleContainer.childCount
        for (i in 0 until count) {
            val title = titleContainer.getChildAt(i) as? IPagerTitleView ?: continue
            if (i == position) title.onSelected(i, count) else title.onDeselected(i, count)
        }
        indicator?.onPageSelected(position)
        scrollToSelected(true)
    }

    override fun onPageScrollStateChanged(state: Int) {
        indicator?.onPageScrollStateChanged(state)
    }

    private fun scrollToSelected(smooth: Boolean) {
        val v = titleContainer.getChildAt(selected) ?: return
        if (scrollView.width == 0) return
        val x = v.left + v.width / 2 - scrollView.width / 2
        if (smooth) scrollView.smoothScrollTo(x, 0) else scrollView.scrollTo(x, 0)
    }
}
