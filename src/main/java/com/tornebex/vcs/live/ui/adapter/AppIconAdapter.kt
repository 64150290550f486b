/*
 * Binds each installed-app entry to a row of the item_app_icon layout and shows only its icon; the
 * quick-adapter base inflates the layout and calls convert once for each visible item.
 */
package com.tornebex.vcs.live.ui.adapter

import android.annotation.SuppressLint
import com.tornebex.common.ext.loadImage
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.databinding.ItemAppIconBinding
import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class AppIconAdapter :
    BaseQuickAdapter<AppUtils.AppInfo, BaseDataBindingHolder<ItemAppIconBinding>>(R.layout.item_app_icon) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemAppIconBinding>,
        item: AppUtils.AppInfo
    ) {
        // The binding may be null, and in that case the row is left as it was.
        holder.dataBinding?.run {
            ivIcon.loadImage(item.icon)
        }
    }

}
