/*
 * Blends two colours channel by channel: the constructor and both setters copy the RGB channels of
 * the endpoints into fields, and interpolate reads those fields to produce an opaque colour at a
 * given ratio.
 */
package app.color

import android.graphics.Color

class ColorGradient(startColor: Int, endColor: Int) {
    private var startColor = 0
    private var endColor = 0

    private var currentRed = 0
    private var currentGreen = 0
    private var currentBlue = 0

    private var endRed = 0
    private var endGreen = 0
    private var endBlue = 0

    init {
        this.startColor = startColor
        this.endColor = endColor

        updateChannels()
    }

    private fun updateChannels() {
        currentRed = Color.red(startColor)
        currentGreen = Color.green(startColor)
        currentBlue = Color.blue(startColor)

        endRed = Color.red(endColor)
        endGreen = Color.green(endColor)
        endBlue = Color.blue(endColor)
    }

    fun interpolate(ratio: Float): Int {
        // Each channel is start + (end - start) * ratio, plus 0.5 so the truncating toInt rounds.
        // For example, red 0 to 255 at ratio 0.5 gives 127.5 + 0.5 = 128. The ratio is not
        // clamped, and alpha is dropped.
        val red = (currentRed + ((endRed - currentRed) * ratio + 0.5)).toInt()
        val green = (currentGreen + ((endGreen - currentGreen) * ratio + 0.5)).toInt()
        val blue = (currentBlue + ((endBlue - currentBlue) * ratio + 0.5)).toInt()
        return Color.rgb(red, green, blue)
    }

    fun setStartColor(startColor: Int) {
        this.startColor = startColor
        updateChannels()
    }

    fun setEndColor(endColor: Int) {
        this.endColor = endColor
        updateChannels()
    }
}
