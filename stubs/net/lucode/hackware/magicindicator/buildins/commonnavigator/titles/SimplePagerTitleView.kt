/*
 * Stand-in for MagicIndicator's ...commonnavigator.titles.SimplePagerTitleView (not served by any
 * registry): a centred one-line TextView title, selectedColor when selected, normalColor otherwise.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * MagicIndicator's class implements IMeasurablePagerTitleView and reports its text's content
 * bounds, but this one implements only IPagerTitleView.
 */
open class SimplePagerTitleView(context: Context) : TextView(context, null), IPagerTitleView {
    open var normalColor = 0
    open var selectedColor = 0

    init {
        gravity = Gravity.CENTER
        val padding = (10 * context.resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(selectedColor)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(normalColor)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
}
