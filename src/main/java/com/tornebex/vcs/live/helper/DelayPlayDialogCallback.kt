/*
 * Supplies the layout, style and view setup for a dialog that cannot be cancelled. The dialog lets
 * the user pick a delay from a picker preselected with the stored countdown. OK passes the picked
 * string to onConfirm and then closes the dialog, while Cancel only logs an event and closes it.
 */
package com.tornebex.vcs.live.helper

import android.annotation.SuppressLint
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.tornebex.common.ext.context
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.databinding.DialogDelayPlayBinding
import com.tiamosu.fly.base.dialog.BaseFlyDialogFragment
import app.store.PrefsStore
import com.tiamosu.fly.ext.click
import com.tiamosu.fly.base.dialog.IFlyDialogCallback
import com.tiamosu.fly.base.dialog.FlyDialogHelper

class DelayPlayDialogCallback(
    private val owner: LifecycleOwner,
    private val onConfirm: (String) -> Unit
) : IFlyDialogCallback {
    override fun onDialogStart(dialog: BaseFlyDialogFragment) {
        super.onDialogStart(dialog)
    }

    override fun setWindowStyle(window: Window) {
        super.setWindowStyle(window)
    }

    override fun onDialogStop(dialog: BaseFlyDialogFragment) {
        super.onDialogStop(dialog)
    }

    override fun getLayoutId(): Int = R.layout.dialog_delay_play

    override fun getStyleId(): Int = R.style.CommonDialogStyle

    @SuppressLint("SetTextI18n")
    override fun initView(dialog: BaseFlyDialogFragment, contentView: View) {
        AgentEvent.trackEvent10082()
        dialog.apply {
            isCancelable = false
        }
        // If binding fails, setup stops here and neither button gets a click handler.
        val binding = DataBindingUtil.bind<DialogDelayPlayBinding>(contentView) ?: return
        val array = owner.context.resources.getStringArray(R.array.delay_time)
        // The stored value is matched against entries with an "S" appended. A stored 5 selects the
        // entry "5S". Zero, or a value with no matching entry, gives an empty string.
        val defaultConstellation = if (PrefsStore.voidCountdownTime != 0L) {
            array.firstOrNull { it == (PrefsStore.voidCountdownTime.toString() + "S") } ?: ""
        } else {
            ""
        }
        binding.picker.setConstellation(defaultConstellation)
        // The result starts as the picker's default, so OK without any scrolling returns that
        // value. The listener overwrites it on each selection.
        var result = binding.picker.defaultConstellation
        binding.picker.setOnSelectedListener(ConstellationSelectListener { item ->
            result = item
        })
        binding.delayPlayTvCancel.click {
            AgentEvent.trackEvent10084()
            FlyDialogHelper.safeCloseDialog(dialog)
        }
        binding.delayPlayTvOk.click {
            // The choice is delivered before the dialog closes.
            onConfirm(result)
            FlyDialogHelper.safeCloseDialog(dialog)
        }
    }
}
