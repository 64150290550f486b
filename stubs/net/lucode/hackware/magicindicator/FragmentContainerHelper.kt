/*
 * Stand-in for MagicIndicator's net.lucode.hackware.magicindicator.FragmentContainerHelper (not
 * served by any registry): drives attached MagicIndicators when there is no ViewPager, e.g. when a
 * title tap switches content. handlePageSelected(i, smooth) selects page i at once (the app passes
 * smooth = false; no sliding).
 */
package net.lucode.hackware.magicindicator

class FragmentContainerHelper {
    private val indicators = ArrayList<MagicIndicator>()

    fun attachMagicIndicator(indicator: MagicIndicator) {
        if (!indicators.contains(indicator)) indicators.add(indicator)
    }

    fun handlePageSelected(selectedIndex: Int, smooth: Boolean) {
        indicators.forEach {
            it.onPageSelected(selectedIndex)
            it.onPageScrolled(selectedIndex, 0f, 0)
            it.onPageScrollStateChanged(SCROLL_STATE_IDLE)
        }
    }

    private companion object {
        const val SCROLL_STATE_IDLE = 0
    }
}
