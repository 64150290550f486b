/*
 * Adapts a lambda to the picker's selection listener interface, passing each selected item string
 * straight to it.
 */
package com.tornebex.vcs.live.helper

import com.tornebex.common.vcs.ui.picker.ConstellationPicker

class ConstellationSelectListener(
    private val onSelect: (String) -> Unit
) : ConstellationPicker.ConstellationSelectedListener {
    override fun onConstellationSelected(item: String) {
        onSelect(item)
    }
}
