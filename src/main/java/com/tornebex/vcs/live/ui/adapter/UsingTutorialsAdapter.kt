/*
 * Shows each tutorial string as a numbered line, the number being the holder's adapter position
 * plus one, so the first string reads "1、" followed by its text; a row whose data binding is null
 * is left unbound.
 */
package com.tornebex.vcs.live.ui.adapter

import android.annotation.SuppressLint
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.databinding.ItemUsingTutorialsBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class UsingTutorialsAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemUsingTutorialsBinding>>
    (R.layout.item_using_tutorials) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemUsingTutorialsBinding>, item: String) {
        val dataBinding = holder.dataBinding ?: return
        dataBinding.run {
            itemUsingTutorialsTvName.text = "${(holder.adapterPosition + 1)}、$item"

        }
    }


}
