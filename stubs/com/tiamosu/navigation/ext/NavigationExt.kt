// Stand-in for the navigation extensions of the Fly framework (com.tiamosu.navigation.ext; not served by any registry),
// over androidx navigation.
package com.tiamosu.navigation.ext

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/** Back to the previous destination of the nav graph; the activity finishes when there is none. */
fun Fragment.navigateUp() {
    if (!NavHostFragment.findNavController(this).navigateUp()) activity?.finish()
}

/** Pops this page off the back stack (nothing else happens when it is the last one). */
fun Fragment.pop() {
    NavHostFragment.findNavController(this).popBackStack()
}

/** Closes this page: pops it, or finishes the activity when it is the last page. */
fun Fragment.finish() {
    if (!NavHostFragment.findNavController(this).popBackStack()) activity?.finish()
}
