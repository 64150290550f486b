// Stand-in for the Fly framework's com.tiamosu.databinding.page.DataBindingConfig (not served by any registry).
package com.tiamosu.databinding.page

import androidx.annotation.LayoutRes

/** The layout a page shows (CommonActivity / CommonFragment inflate it). */
class DataBindingConfig(@param:LayoutRes val layout: Int)
