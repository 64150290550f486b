/*
 * Stand-in for MagicIndicator's ...commonnavigator.model.PositionData (not served by any registry):
 * where one title sits in the navigator, for its indicator.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model

class PositionData(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    fun width() = right - left

    fun horizontalCenter() = left + width() / 2f
}
