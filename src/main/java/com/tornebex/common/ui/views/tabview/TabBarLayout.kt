package com.tornebex.common.ui.views.tabview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2

/**
 * A bottom tab bar: its child views (declared in the layout, one per page, in page order) are the tabs.
 * After [setViewPager2] a tap on a tab shows its page and the tab of the page shown is selected (isSelected).
 */
class TabBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var viewPager: ViewPager2? = null

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            select(position)
        }
    }

    fun setViewPager2(viewPager2: ViewPager2) {
        viewPager?.unregisterOnPageChangeCallback(pageCallback)
        viewPager = viewPager2
        for (i in 0 until childCount) {
            getChildAt(i).setOnClickListener { viewPager2.setCurrentItem(i, false) }
        }
        viewPager2.registerOnPageChangeCallback(pageCallback)
        select(viewPager2.currentItem)
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) getChildAt(i).isSelected = i == position
    }
}
