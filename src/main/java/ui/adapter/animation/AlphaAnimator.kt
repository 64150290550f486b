/*
 * Fades a view from startAlpha up to full opacity over 300 ms at a constant rate.
 */
package ui.adapter.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * @desc：透明度动画效果
 */
class AlphaAnimator @JvmOverloads constructor(private val startAlpha: Float = DEFAULT_FROM) : AnimatorEffect {

    override fun createAnimators(view: View): Array<Animator> {
        val animator = ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f).apply {
            duration = 300
            interpolator = LinearInterpolator()
        }
        return arrayOf(animator)
    }

    companion object {
        private const val DEFAULT_FROM = 0F
    }
}
