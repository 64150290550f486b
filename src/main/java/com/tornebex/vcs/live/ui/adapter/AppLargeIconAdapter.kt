/*
 * Binds installed-app entries to the item_app_large_icon layout, showing each app's icon with its
 * name beneath it; the quick-adapter base calls convert once for each visible item.
 */
package com.tornebex.vcs.live.ui.adapter

import android.annotation.SuppressLint
import com.tornebex.common.ext.loadImage
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.databinding.ItemAppLargeIconBinding
import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class AppLargeIconAdapter :
    BaseQuickAdapter<AppUtils.AppInfo, BaseDataBindingHolder<ItemAppLargeIconBinding>>(R.layout.item_app_large_icon) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemAppLargeIconBinding>,
        item: AppUtils.AppInfo
    ) {
        // With a null binding neither the icon nor the name is set, so a recycled row would keep
        // what it showed before.
        holder.dataBinding?.run {
            ivIcon.loadImage(item.icon)
            tvText.text = item.name
        }
    }

}
