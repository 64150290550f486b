/*
 * Grows a view from startScale to full size. It returns one animator for scaleX and one for
 * scaleY, each 300 ms with deceleration, so playing them together keeps the view's proportions.
 */
package ui.adapter.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * @desc：缩放效果
 */
class ScaleAnimator @JvmOverloads constructor(private val startScale: Float = DEFAULT_FROM) : AnimatorEffect {

    override fun createAnimators(view: View): Array<Animator> {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", startScale, 1f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", startScale, 1f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
        return arrayOf(scaleX, scaleY)
    }

    companion object {
        /**
         * This default start means that with no argument the view grows from half size: 0.5 to 1
         * on each axis.
         */
        private const val DEFAULT_FROM = 0.5f
    }
}
