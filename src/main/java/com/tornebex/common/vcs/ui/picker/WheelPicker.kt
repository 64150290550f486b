/*
 * Tracks two coordinates. selected is the settled index; position is a fractional index that
 * onDraw centres. Touch drags and the ValueAnimator of animateTo move position, while settle moves
 * selected and calls the listener. Touches end in animateTo on an index clamped into the list.
 * stopMotion cancels a running animation before a new list, a jump, a touch or detachment, and the
 * end listener does not settle after a cancel.
 */
package com.tornebex.common.vcs.ui.picker

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A plain vertical wheel: [VISIBLE_ITEMS] rows, the one in the middle selected (larger, darker,
 * between two lines). Drag or fling it, or tap a row; it settles on the nearest item and reports it
 * to the [OnWheelChangeListener]. Items are shown by toString().
 */
open class WheelPicker<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Replacing the list cancels a pending settle, clamps the old selection into the new range
     * without notifying the listener, and jumps position to it. With an empty list
     * coerceAtLeast(0) keeps the range 0..0. For example, selected 7 with a new 3-item list
     * becomes 2.
     */
    var dataList: List<T> = emptyList()
        set(value) {
            field = value
            stopMotion()
            selected = selected.coerceIn(0, (value.size - 1).coerceAtLeast(0))
            position = selected.toFloat()
            // The layout is requested again because onMeasure's width depends on the widest item.
            requestLayout()
            invalidate()
        }

    /** The settled item. */
    private var selected = 0

    /** Where the wheel stands, in items (selected while at rest; fractional while moving). */
    private var position = 0f

    private var listener: OnWheelChangeListener<T>? = null

    private val textSize = sp(16f)
    private val selectedTextSize = sp(20f)
    private val textColor = Color.parseColor("#999999")
    private val selectedTextColor = Color.parseColor("#333333")
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#E5E5E5")
        strokeWidth = dp(1f)
    }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private var velocityTracker: VelocityTracker? = null
    private var downY = 0f
    private var lastY = 0f
    private var dragging = false
    private var animator: ValueAnimator? = null

    /**
     * Once laid out, a row is a fifth of the view's height, so 200 px gives 40 px rows. Before
     * layout it is 36 dp, the same row height onMeasure asks for.
     */
    private val itemHeight: Float
        get() = if (height > 0) height.toFloat() / VISIBLE_ITEMS else dp(36f)

    /**
     * Out-of-range indexes are ignored. The jump path settles at once and notifies the listener
     * synchronously; the smooth path notifies only when its animation ends without being
     * cancelled.
     */
    fun setCurrentPosition(position: Int, smoothScroll: Boolean) {
        if (position !in dataList.indices) return
        stopMotion()
        if (smoothScroll) {
            animateTo(position)
        } else {
            this.position = position.toFloat()
            settle(position)
            invalidate()
        }
    }

    fun setOnWheelChangeListener(listener: OnWheelChangeListener<T>?) {
        this.listener = listener
    }

    interface OnWheelChangeListener<T> {
        fun onWheelSelected(item: T, position: Int)
    }

    /**
     * Apart from the list setter, this is the only place selected changes and the only caller of
     * the listener. index must lie within dataList, since it is read directly.
     */
    private fun settle(index: Int) {
        selected = index
        position = index.toFloat()
        listener?.onWheelSelected(dataList[index], index)
    }

    private fun animateTo(index: Int) {
        animator = ValueAnimator.ofFloat(position, index.toFloat()).apply {
            // Starts from 120 ms and adds 60 ms per item of distance, capped at 600 ms. From 2.0
            // to 5 takes 120 + 180 = 300 ms; 8 or more items away takes 600 ms.
            duration = (120 + 60 * abs(index - position)).toLong().coerceAtMost(600)
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                this@WheelPicker.position = it.animatedValue as Float
                invalidate()
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                // cancel() also fires onAnimationEnd, so this flag stops an abandoned run from
                // settling on its old target.
                private var cancelled = false
                override fun onAnimationCancel(animation: android.animation.Animator) {
                    cancelled = true
                }

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    if (!cancelled) {
                        settle(index)
                        invalidate()
                    }
                }
            })
            start()
        }
    }

    private fun stopMotion() {
        animator?.cancel()
        animator = null
    }

    /**
     * Width fits the widest item measured at the selected size, plus 32 dp; height asks for five
     * 36 dp rows. resolveSize lets the parent's spec override both.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        textPaint.textSize = selectedTextSize
        val widest = dataList.maxOfOrNull { textPaint.measureText(it.toString()) } ?: 0f
        val w = (widest + dp(32f)).toInt() + paddingLeft + paddingRight
        val h = (dp(36f) * VISIBLE_ITEMS).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centreY = height / 2f
        val rowH = itemHeight
        canvas.drawLine(0f, centreY - rowH / 2, width.toFloat(), centreY - rowH / 2, linePaint)
        canvas.drawLine(0f, centreY + rowH / 2, width.toFloat(), centreY + rowH / 2, linePaint)
        if (dataList.isEmpty()) return
        // Only rows that can be on screen are drawn: two either side of position, plus one for
        // partly shown rows, clamped to the list. With position 3.4, first is 0.4, which becomes
        // 0, and last is 6.4, which becomes 6.
        val first = (position - VISIBLE_ITEMS / 2 - 1).toInt().coerceAtLeast(0)
        val last = (position + VISIBLE_ITEMS / 2 + 1).toInt().coerceAtMost(dataList.size - 1)
        for (i in first..last) {
            val distance = abs(i - position).coerceAtMost(1f) // 0 at the centre, 1 a row away and beyond
            // Size and colour ramp linearly with distance, so a row 0.5 away is drawn at 18 sp
            // with the colour halfway between the two greys.
            textPaint.textSize = selectedTextSize + (textSize - selectedTextSize) * distance
            textPaint.color = blend(selectedTextColor, textColor, distance)
            val y = centreY + (i - position) * rowH
            // ascent is negative, so subtracting half of descent + ascent places the baseline so
            // that the glyphs are centred on y.
            val baseline = y - (textPaint.descent() + textPaint.ascent()) / 2
            canvas.drawText(dataList[i].toString(), width / 2f, baseline, textPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With an empty list, touches are not consumed and nothing indexes into the list.
        if (dataList.isEmpty()) return false
        // One tracker serves a whole gesture. It is created on the first event and recycled in
        // finishTouch.
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                stopMotion()
                downY = event.y
                lastY = event.y
                dragging = false
                // Keeps a scrolling parent from taking the gesture while the wheel is touched;
                // finishTouch releases it.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Small finger movement under the touch slop still counts as a tap, not a drag.
                if (!dragging && abs(event.y - downY) > touchSlop) dragging = true
                if (dragging) {
                    val max = (dataList.size - 1).toFloat()
                    // Moving the finger up (lastY greater than y) advances position, converting
                    // pixels to items by itemHeight. Overscroll is limited to half an item past
                    // either end, so a 10-item list ranges from -0.5 to 9.5.
                    position = (position + (lastY - event.y) / itemHeight).coerceIn(-0.5f, max + 0.5f)
                    invalidate()
                }
                lastY = event.y
            }
            MotionEvent.ACTION_UP -> {
                // A tap at y = 180 on a 200 px view (40 px rows) with position 2 targets 2 + 80 /
                // 40 = 4.
                val target = if (dragging) {
                    tracker.computeCurrentVelocity(1000)
                    // Velocity is in pixels per second. vy = -2000 with 40 px rows adds 2000 ×
                    // 0.25 / 40 = 12.5 items before rounding.
                    val vy = tracker.yVelocity
                    // A fling goes on about a quarter second's worth of its speed.
                    val extra = if (abs(vy) > minFlingVelocity) -vy * 0.25f / itemHeight else 0f
                    (position + extra).roundToInt()
                } else {
                    // A tap picks the row under the finger.
                    (position + (event.y - height / 2f) / itemHeight).roundToInt()
                }
                finishTouch()
                // Clamping makes a fling past either end stop on the first or last item.
                animateTo(target.coerceIn(0, dataList.size - 1))
                // Only taps report a click, so click listeners see taps but not drags.
                if (!dragging) performClick()
            }
            MotionEvent.ACTION_CANCEL -> {
                finishTouch()
                // A cancelled gesture snaps to the nearest item with no fling added.
                animateTo(position.roundToInt().coerceIn(0, dataList.size - 1))
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    /**
     * Runs on both up and cancel before animating. The recycled tracker is dropped from the field
     * so that the next gesture obtains a fresh one.
     */
    private fun finishTouch() {
        velocityTracker?.recycle()
        velocityTracker = null
        parent?.requestDisallowInterceptTouchEvent(false)
    }

    /**
     * Cancels a running settle so that the animator stops redrawing this view and cannot call the
     * listener after detachment.
     */
    override fun onDetachedFromWindow() {
        stopMotion()
        super.onDetachedFromWindow()
    }

    /**
     * Mixes each channel linearly and drops alpha: f 0 gives from, and f 1 gives to. For #333333
     * and #999999 at 0.5, each channel is 51 + (153 − 51) × 0.5 = 102.
     */
    private fun blend(from: Int, to: Int, f: Float): Int = Color.rgb(
        (Color.red(from) + (Color.red(to) - Color.red(from)) * f).toInt(),
        (Color.green(from) + (Color.green(to) - Color.green(from)) * f).toInt(),
        (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f).toInt()
    )

    private fun dp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, resources.displayMetrics)

    private fun sp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, resources.displayMetrics)

    private companion object {
        const val VISIBLE_ITEMS = 5
    }
}
