/*
 * Wires clicks on the sidefloat_iv image in an EasyFloat layout to the caller's onClick, which
 * SideFloatEmptyClickAction can fill.
 */
package com.tornebex.vcs.live.helper

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.tornebex.vcs.live.R
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.tiamosu.fly.ext.click

class SideFloatViewInvoker(
    private val onClick: () -> Unit,
) : OnInvokeView {
    override fun invoke(view: View) {
        view.findViewById<AppCompatImageView>(R.id.sidefloat_iv).click { onClick() }
    }
}
