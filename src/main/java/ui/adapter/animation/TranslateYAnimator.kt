/*
 * Moves a view up into place from one view height below over 400 ms, decelerating.
 */
package ui.adapter.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * @desc：y轴平移效果
 */
class TranslateYAnimator : AnimatorEffect {

    override fun createAnimators(view: View): Array<Animator> {
        val animator =
            ObjectAnimator.ofFloat(view, "translationY", view.measuredHeight.toFloat(), 0f).apply {
                duration = 400
                interpolator = DecelerateInterpolator(1.3f)
            }
        return arrayOf(animator)
    }
}
