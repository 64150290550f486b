/*
 * Lists collected voice clips as numbered rows with a title, a formatted duration and a collect
 * icon whose colour follows the clip's collected flag. Play, collect and share buttons are
 * registered as child-click targets, so the owning screen handles them through the adapter's
 * child-click listener.
 */
package com.tornebex.vcs.live.ui.adapter

import android.annotation.SuppressLint
import app.store.TimeFormatter
import com.tornebex.common.ext.loadImage
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.data.bean.VoicesEntity
import com.tornebex.vcs.live.databinding.ItemVoiceListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class CollectSingleAdapter :
    BaseQuickAdapter<VoicesEntity, BaseDataBindingHolder<ItemVoiceListBinding>>(R.layout.item_voice_list) {

    init {
        addChildClickViewIds(
            R.id.itemVoiceListPlay,
            R.id.itemVoiceListCollect,
            R.id.itemVoiceListShare
        )
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemVoiceListBinding>,
        item: VoicesEntity
    ) {
        holder.dataBinding?.run {
            // Numbering is 1-based from adapterPosition, so the third row reads "3.".
            itemVoiceListTvNum.text = "${holder.adapterPosition + 1}."
            itemVoiceListTvName.text = item.title
            itemVoiceListTvTime.text = "时长：" + TimeFormatter.formatTime(item.time)

            // Only a flag value of 1 counts as collected; any other value shows the black icon.
            if (item.is_collection == 1) {
                itemVoiceListCollect.loadImage(R.drawable.icon_collect_violet)
            } else {
                itemVoiceListCollect.loadImage(R.drawable.icon_collect_black)
            }
        }
    }

}
