/*
 * Stand-in for MagicIndicator's ...commonnavigator.abs.IPagerTitleView (not served by any
 * registry): one title of a CommonNavigator. Percents run 0..1; onEnter's is how far the title has
 * become the selected one, onLeave's how far it has stopped being it.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

interface IPagerTitleView {
    fun onSelected(index: Int, totalCount: Int)
    fun onDeselected(index: Int, totalCount: Int)
    fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean)
    fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean)
}
