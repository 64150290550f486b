/*
 * Stand-in for MagicIndicator's net.lucode.hackware.magicindicator.FragmentContainerHelper (not
 * served by any registry): drives attached MagicIndicators when there is no ViewPager, e.g. when a
 * title tap switches content. handlePageSelected(i, smooth = false) selects page i at once;
 * smooth = true slides the indicator there over 150 ms (android.animation.ValueAnimator).
 */
package net.lucode.hackware.magicindicator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator

class FragmentContainerHelper {
    private val indicators = ArrayList<MagicIndicator>()
    private var lastIndex = 0
    private var animator: ValueAnimator? = null

    fun attachMagicIndicator(indicator: MagicIndicator) {
        if (!indicators.contains(indicator)) indicators.add(indicator)
    }

    @JvmOverloads
    fun handlePageSelected(selectedIndex: Int, smooth: Boolean = true) {
        val from = lastIndex
        lastIndex = selectedIndex
        animator?.cancel()
        animator = null
        indicators.forEach { it.onPageSelected(selectedIndex) }
        if (!smooth || from == selectedIndex) {
            indicators.forEach {
                it.onPageScrolled(selectedIndex, 0f, 0)
                it.onPageScrollStateChanged(SCROLL_STATE_IDLE)
            }
            return
        }
        indicators.forEach { it.onPageScrollStateChanged(SCROLL_STATE_SETTLING) }
        animator = ValueAnimator.ofFloat(from.toFloat(), selectedIndex.toFloat()).apply {
            duration = 150
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { a ->
                val position = a.animatedValue as Float
                val index = position.toInt()
                indicators.forEach { it.onPageScrolled(index, position - index, 0) }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    indicators.forEach {
                        it.onPageScrolled(selectedIndex, 0f, 0)
                        it.onPageScrollStateChanged(SCROLL_STATE_IDLE)
                    }
                }
            })
            start()
        }
    }

    private companion object {
        const val SCROLL_STATE_IDLE = 0
        const val SCROLL_STATE_SETTLING = 2
    }
}
