/*
 * Scrolls the splash video layout's scroll view to its bottom when run, and is posted as a delayed
 * task when the guide is set up.
 */
package com.tornebex.vcs.live.ui.views

import android.view.View
import com.tornebex.vcs.live.databinding.LayoutSplashVideoBinding

class ScrollDownRunnable(private val binding: LayoutSplashVideoBinding) : Runnable {
    override fun run() {
        binding.scrollView.fullScroll(View.FOCUS_DOWN)
    }
}
