/*
 * Builds the animators that together make up one effect on the given view.
 */
package ui.adapter.animation

import android.animation.Animator
import android.view.View

/**
 * 动画回调接口
 */
interface AnimatorEffect {

    fun createAnimators(view: View): Array<out Animator>
}
