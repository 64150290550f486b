/*
 * Slides a view in from the left to its laid-out position over 400 ms, slowing toward the end.
 */
package ui.adapter.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * @desc：左划动画效果
 */
class SlideFromLeftAnimator : AnimatorEffect {

    override fun createAnimators(view: View): Array<Animator> {
        val animator =
            ObjectAnimator.ofFloat(view, "translationX", -view.rootView.width.toFloat(), 0f).apply {
                duration = 400
                interpolator = DecelerateInterpolator(1.8f)
            }
        return arrayOf(animator)
    }
}
