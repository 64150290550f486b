/*
 * Makes the splash video guide's close button visible when run, and is posted with a delay on
 * repeat showings of the guide.
 */
package com.tornebex.vcs.live.ui.views

import android.view.View
import com.tornebex.vcs.live.databinding.LayoutSplashVideoBinding

class ShowCloseRunnable(private val binding: LayoutSplashVideoBinding) : Runnable {
    override fun run() {
        binding.splashVideoIvClose.visibility = View.VISIBLE
    }
}
