/*
 * Stand-in for MagicIndicator's ...commonnavigator.titles.ColorTransitionPagerTitleView (not served
 * by any registry): a SimplePagerTitleView whose text colour blends between normalColor and
 * selectedColor as the page scrolls (android.animation.ArgbEvaluator). Subclasses (the app's
 * ui.widget.ScaleTransitionPagerTitleView) override onEnter / onLeave and call super.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles

import android.animation.ArgbEvaluator
import android.content.Context

open class ColorTransitionPagerTitleView(context: Context) : SimplePagerTitleView(context) {

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        setTextColor(blend(leavePercent, selectedColor, normalColor))
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        setTextColor(blend(enterPercent, normalColor, selectedColor))
    }

    private fun blend(fraction: Float, from: Int, to: Int) = evaluator.evaluate(fraction, from, to) as Int

    private companion object {
        val evaluator = ArgbEvaluator()
    }
}
