/*
 * Shows collected albums, binding each album's cover image and title into the item_collect layout;
 * click handling is left to whoever attaches listeners to the adapter.
 */
package com.tornebex.vcs.live.ui.adapter

import com.tornebex.common.ext.loadImage
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.data.bean.AlbumEntity
import com.tornebex.vcs.live.databinding.ItemCollectBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class CollectAdapter :
    BaseQuickAdapter<AlbumEntity, BaseDataBindingHolder<ItemCollectBinding>>(R.layout.item_collect) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemCollectBinding>,
        item: AlbumEntity
    ) {
        holder.dataBinding?.run {
            itemCollectIv.loadImage(item.icon)
            collectTvName.text = item.title
        }
    }

}
