/*
 * Draws a row of rounded bars whose heights swing up and down between a minimum and a maximum in
 * three offset groups. Each onDraw call moves every group's shared height one waveStep toward its
 * current limit, flips direction at the limit, and draws that group's bars. The bars read the
 * group height from waveHeight, so each group is advanced right before it is drawn. start() runs a
 * background thread that calls postInvalidate about frameRate times a second until stop(), reset()
 * or detaching clears running.
 */
package com.tornebex.vcs.live.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.tornebex.common.ext.colorOf
import com.tornebex.common.ext.dp2px
import com.tornebex.vcs.live.R

@SuppressLint("Recycle", "CustomViewStyleable")
class WaveView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Bar indices go into one of these three lists, and all bars in a list share one height.
     */
    private val primaryBars = mutableListOf<Int>()
    private val secondaryBars = mutableListOf<Int>()
    private val tertiaryBars = mutableListOf<Int>()

    private val paintValue: Paint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = waveColor
        }
    }

    private val rectFValue: RectF by lazy {
        RectF().apply {
            left = 0f
            right = barWidth.toFloat()
        }
    }

    private var waveCount = 0
    private var barWidth = 0
    private var barSpacing = 0
    private var waveColor = 0
    private var maxHeight = 0
    private var minHeight = 0
    private var waveStep = 0f
    private var frameRate = 0
    private var cornerRadius = 0f
    private var totalWidth = 0
    private var firstHeight = 0
    private var firstLowering = false
    private var secondHeight = 0
    private var secondLowering = false
    private var thirdHeight = 0
    private var thirdLowering = false
    private var waveHeight = 0
    private var renderRunnable: Runnable? = null
    @Volatile
    private var running = false
    @Volatile
    private var renderThread: Thread? = null

    init {
        // attribute indices within R.styleable.WaveView
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WaveView)
        waveCount = typedArray.getInteger(R.styleable.WaveView_waveCount, 2)
        barWidth = typedArray.getDimension(R.styleable.WaveView_waveBarWidth, dp2px(3).toFloat()).toInt()
        barSpacing = typedArray.getDimension(R.styleable.WaveView_waveSpacing, dp2px(7).toFloat()).toInt()
        waveColor = typedArray.getColor(R.styleable.WaveView_waveColor, colorOf(R.color.color_D3BEF8))
        maxHeight = typedArray.getDimension(R.styleable.WaveView_waveMaxHeight, dp2px(50).toFloat()).toInt()
        minHeight = typedArray.getDimension(R.styleable.WaveView_waveMinHeight, dp2px(10).toFloat()).toInt()
        // The step is a fraction of maxHeight; with the defaults, 0.1 × 50dp gives a 5dp change
        // per frame.
        waveStep = typedArray.getFloat(R.styleable.WaveView_waveStep, 0.1f) * maxHeight
        frameRate = typedArray.getInt(R.styleable.WaveView_waveFrameRate, 6)
        cornerRadius = typedArray.getDimension(R.styleable.WaveView_waveRadius, dp2px(3).toFloat())
        // Bars run from index 0 through waveCount*4, with a bar at the right edge. With waveCount
        // 2, barWidth 3 and spacing 7, the width is 2*4*10+3 = 83 and the last bar spans 80..83.
        totalWidth = (waveCount * 4 * (barSpacing + barWidth)) + barWidth
        // The groups start out of phase: with 10 and 50 as limits they start at 10 rising, 30
        // falling and 50 falling.
        firstHeight = minHeight
        firstLowering = false
        secondHeight = (firstHeight + maxHeight) / 2
        secondLowering = true
        thirdHeight = maxHeight
        thirdLowering = true

        // bars are split into three groups that animate with different phases
        for (i in 0..(waveCount * 4)) {
            // Multiples of 4 are primary, odd indices are secondary, and the remaining even
            // indices (2, 6, …) are tertiary.
            if (i % 4 == 0)
                primaryBars.add(i)
            else if (i % 2 != 0)
                secondaryBars.add(i)
            else
                tertiaryBars.add(i)
        }
    }

    /**
     * Clamps to the range, so rising from 48 with step 5 gives 50, not 53. The result is also
     * stored in waveHeight for drawBar.
     */
    private fun advanceHeight(height: Int, lowering: Boolean): Int {
        waveHeight = if (lowering) Math.max(height - waveStep, minHeight.toFloat()).toInt() else Math.min(height + waveStep, maxHeight.toFloat()).toInt()
        return waveHeight
    }

    /**
     * Flips direction only once the height has reached a limit, so a clamped 50 turns a rising
     * group to falling on the next frame.
     */
    private fun updateDirection(height: Int, lowering: Boolean): Boolean {
        var lowering = lowering
        if (lowering) {
            if (height <= minHeight)
                lowering = false
        } else if (height >= maxHeight)
            lowering = true
        return lowering
    }


    /**
     * Locks on the same RectF that the render thread resets, so the two threads never write it at
     * the same time.
     */
    private fun drawBar(canvas: Canvas, index: Int) = synchronized(rectFValue) {
        rectFValue.left = (index * (barWidth + barSpacing)).toFloat()
        rectFValue.right = rectFValue.left + barWidth
        // Centres the bar vertically: a height of 20 in a 50 view gives a top of 15 and a bottom
        // of 35.
        val top = (maxHeight - waveHeight) / 2
        rectFValue.top = top.toFloat()
        rectFValue.bottom = (top + waveHeight).toFloat()
        canvas.drawRoundRect(rectFValue, cornerRadius, cornerRadius, paintValue)
    }

    fun stop() {
        running = false
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        running = false
        removeCallbacks(renderRunnable)
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Each frame advances the state before drawing, so a redraw after reset() already shows
        // one step past the starting heights.
        firstHeight = advanceHeight(firstHeight, firstLowering)
        firstLowering = updateDirection(firstHeight, firstLowering)
        primaryBars.forEach { drawBar(canvas, it) }

        secondHeight = advanceHeight(secondHeight, secondLowering)
        secondLowering = updateDirection(secondHeight, secondLowering)
        secondaryBars.forEach { drawBar(canvas, it) }

        thirdHeight = advanceHeight(thirdHeight, thirdLowering)
        thirdLowering = updateDirection(thirdHeight, thirdLowering)
        tertiaryBars.forEach { drawBar(canvas, it) }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Ignores the parent's measure specs and always uses the size computed from the
        // attributes.
        setMeasuredDimension(totalWidth, maxHeight)
    }

    /**
     * The runnable is created once and reused. Each call makes a new thread, and the identity
     * check in the loop makes any older thread exit.
     */
    fun start() {
        if (!running) {
            running = true
            if (renderRunnable == null) {
                renderRunnable = Runnable {
                    // Runs on a separate thread and repaints through postInvalidate until running
                    // is cleared or a newer render thread has taken over.
                    while (running && renderThread === Thread.currentThread()) {
                        synchronized(rectFValue) {
                            rectFValue.left = 0f
                            rectFValue.right = barWidth.toFloat()
                        }
                        postInvalidate()
                        try {
                            // With the default of 6, each frame waits 166 ms.
                            Thread.sleep((1000 / frameRate).toLong())
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            // Posting delays the thread start until the view's message queue runs this block.
            post { Thread(renderRunnable).also { renderThread = it }.start() }
        }
    }

    fun reset() {
        firstHeight = minHeight
        firstLowering = false
        secondHeight = (firstHeight + maxHeight) / 2
        secondLowering = true
        thirdHeight = maxHeight
        thirdLowering = true
        // Clearing running ends the render loop, so the reset heights are drawn once and then stay
        // still until start() is called again.
        running = false
        postInvalidate()

    }
}
