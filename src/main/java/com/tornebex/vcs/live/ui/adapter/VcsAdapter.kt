/*
 * Fills each row from a RecorderEntity: its header image, its name, and a circle marker shown only
 * while isSelected is true. Rows without a data binding are left unbound, and selection is read
 * from the entity, so changing it needs a rebind.
 */
package com.tornebex.vcs.live.ui.adapter

import android.view.View
import com.tornebex.common.ext.loadImage
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.data.bean.RecorderEntity
import com.tornebex.vcs.live.databinding.ItemVcsBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class VcsAdapter : BaseQuickAdapter<RecorderEntity, BaseDataBindingHolder<ItemVcsBinding>>(R.layout.item_vcs) {
    override fun convert(holder: BaseDataBindingHolder<ItemVcsBinding>, item: RecorderEntity) {
        val dataBinding = holder.dataBinding ?: return

        dataBinding.run {
            itemVcsIv.loadImage(item.headerImg)
            itemVcsTv.text = item.name
            itemVcsIvCircle.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        }
    }
}
