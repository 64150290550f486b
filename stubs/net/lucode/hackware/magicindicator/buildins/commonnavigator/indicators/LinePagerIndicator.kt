/*
 * Stand-in for MagicIndicator's ...commonnavigator.indicators.LinePagerIndicator (not served by any
 * registry): a rounded line at the bottom under the selected title, drawn with Canvas, sliding
 * between titles as the navigator scrolls (its left edge eased by startInterpolator, its right edge
 * by endInterpolator; colour blended between setColors entries). Modes: MODE_MATCH_EDGE (as wide
 * as the title, the default) and MODE_EXACTLY (lineWidth, centred on the title).
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

class LinePagerIndicator(context: Context) : View(context), IPagerIndicator {
    var mode = MODE_MATCH_EDGE
        set(value) {
            // Only modes 0 and 2 are accepted here, while MagicIndicator's class also takes
            // MODE_WRAP_CONTENT (1), which sizes the line to the title's text.
            require(value == MODE_MATCH_EDGE || value == MODE_EXACTLY) { "mode $value not supported" }
            field = value
        }
    /**
     * The default stays an unrounded 3dp in pixels (7.875 at density 2.625), while MagicIndicator
     * rounds it to a whole pixel (8).
     */
    var lineHeight = 3 * context.resources.displayMetrics.density
    var lineWidth = 0f
    var roundRadius = 0f
    var startInterpolator: Interpolator = LinearInterpolator()
    var endInterpolator: Interpolator = LinearInterpolator()

    private var colors: List<Int> = emptyList()
    private var positions: List<PositionData> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val line = RectF()

    fun setColors(vararg colors: Int) {
        this.colors = colors.toList()
    }

    override fun onDraw(canvas: Canvas) {
        if (positions.isEmpty()) return
        line.top = height - lineHeight
        line.bottom = height.toFloat()
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (positions.isEmpty()) return
        val current = positions[position.coerceIn(0, positions.size - 1)]
        val next = positions[(position + 1).coerceIn(0, positions.size - 1)]
        val (fromLeft, fromRight) = edges(current)
        val (toLeft, toRight) = edges(next)
        line.left = fromLeft + (toLeft - fromLeft) * startInterpolator.getInterpolation(positionOffset)
        line.right = fromRight + (toRight - fromRight) * endInterpolator.getInterpolation(positionOffset)
        if (colors.isNotEmpty()) {
            val from = colors[Math.floorMod(position, colors.size)]
            val to = colors[Math.floorMod(position + 1, colors.size)]
            paint.color = evaluator.evaluate(positionOffset, from, to) as Int
        }
        invalidate()
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList
    }

    private fun edges(p: PositionData): Pair<Float, Float> = when (mode) {
        MODE_EXACTLY -> (p.horizontalCenter() - lineWidth / 2) to (p.horizontalCenter() + lineWidth / 2)
        else -> p.left.toFloat() to p.right.toFloat()
    }

    companion object {
        const val MODE_MATCH_EDGE = 0
        const val MODE_EXACTLY = 2

        private val evaluator = ArgbEvaluator()
    }
}
