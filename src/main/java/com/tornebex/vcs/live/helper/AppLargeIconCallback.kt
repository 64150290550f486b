/*
 * Shows a bottom-anchored dialog that lists AppState.orderList in a horizontally scrolling grid
 * and passes the tapped entry to the caller. The overrides supply the layout, style and window
 * gravity. initView binds the content view, fills the adapter and closes the dialog before
 * onItemClick runs.
 */
package com.tornebex.vcs.live.helper

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tornebex.common.ext.context
import com.tornebex.common.ext.setup
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.databinding.DialogAppLargeIconBinding
import com.tornebex.vcs.live.ui.adapter.AppLargeIconAdapter
import com.tiamosu.fly.base.dialog.BaseFlyDialogFragment
import e.c.a.j.state.AppState
import com.blankj.utilcode.util.AppUtils
import com.tiamosu.fly.base.dialog.FlyDialogHelper
import com.tiamosu.fly.base.dialog.IFlyDialogCallback

class AppLargeIconCallback(
    val owner: LifecycleOwner,
    val onItemClick: (appInfo: AppUtils.AppInfo) -> Unit,
) :
    IFlyDialogCallback {

    override fun setWindowStyle(window: Window) {
        window.setGravity(Gravity.BOTTOM)
    }

    @SuppressLint("SetTextI18n")
    override fun initView(dialog: BaseFlyDialogFragment, contentView: View) {
        // The dialog is cancelable, so the user can leave without picking, and in that case
        // onItemClick is never called.
        dialog.setCancelable(true)
        // If bind yields null, the ?.apply skips all list setup and the grid stays empty.
        DataBindingUtil.bind<DialogAppLargeIconBinding>(contentView)
            ?.apply {
                val adapter = AppLargeIconAdapter()
                // A span count of 2 with HORIZONTAL orientation gives two rows that scroll
                // sideways.
                appLargeIconRv.setup(
                    GridLayoutManager(owner.context, 2, RecyclerView.HORIZONTAL, false),
                    adapter,
                    null,
                    false
                )
                // The position is used to index AppState.orderList, the same list handed to
                // setList below. The index matches what the grid shows only while that list keeps
                // the order it had when setList ran.
                adapter.setOnItemClickListener { _, _, position ->
                    FlyDialogHelper.safeCloseDialog(dialog)
                    onItemClick(AppState.orderList[position])
                }
                adapter.setList(AppState.orderList)
            }
    }

    override fun getLayoutId() = R.layout.dialog_app_large_icon

    override fun getStyleId() = R.style.CommonDialogStyle

}
