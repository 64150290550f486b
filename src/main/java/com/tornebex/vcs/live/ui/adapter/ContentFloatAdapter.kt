/*
 * Renders float-window content entries as numbered rows with a name and a time, and marks rows
 * that need a VIP membership the current user lacks.
 */
package com.tornebex.vcs.live.ui.adapter

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import e.c.a.j.state.AppState
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.data.bean.FloatEntity
import com.tornebex.vcs.live.databinding.ItemContentFloatBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ContentFloatAdapter :
    BaseQuickAdapter<FloatEntity, BaseDataBindingHolder<ItemContentFloatBinding>>(R.layout.item_content_float) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemContentFloatBinding>,
        item: FloatEntity
    ) {
        holder.dataBinding?.run {
            // Uses layoutPosition, so the number follows the row's place on screen; index 0 shows
            // "1.".
            itemVoiceListTvNum.text = "${holder.layoutPosition + 1}."
            itemVoiceListTvName.text = item.name
            itemVoiceListTvTime.text = "时长：" + item.time

            // The VIP badge shows only when status is 1, condition is 2 and the AppState user is
            // not VIP; any other combination hides it.
            itemVoiceListTvVipEnd.isVisible =
                item.status == 1 && !AppState.user.isVip && item.condition == 2
        }
    }

}
