/*
 * Binds recharge options into list rows, with one highlighted row. selectedPosition holds the
 * highlighted index, and changing it rebinds all rows. convert checks each row's layout position
 * against it and swaps the whole row background. It also rebuilds the spanned title and price in
 * the matching colours. Unlike the variant with a separate image and description views, title and
 * description here share one spanned TextView.
 */
package com.tornebex.vcs.live.ui.adapter

import com.tornebex.common.ext.dp
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.data.bean.RechargeEntity
import com.tornebex.vcs.live.databinding.ItemRechargeCenterBinding
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import com.tornebex.common.ext.colorOf
import com.tornebex.common.ext.formatPrice

/**
 * @Description 充值中心列表适配器
 */
class RechargeCenterAdapter :
    BaseQuickAdapter<RechargeEntity, BaseDataBindingHolder<ItemRechargeCenterBinding>>(R.layout.item_recharge_center) {

    /**
     * 记录当前选中的位置
     */
    var selectedPosition: Int = 0
        set(value) {
            // A repeated value is ignored. A new value refreshes every row so the old and new
            // selections both restyle. Starting at 0 means the first row appears selected by
            // default.
            if (value == field) return
            field = value
            notifyDataSetChanged()
        }

    override fun convert(
        holder: BaseDataBindingHolder<ItemRechargeCenterBinding>,
        item: RechargeEntity
    ) {
        // Without a data binding on the holder, the row is left as it was.
        holder.dataBinding?.run {

            // Both branches rebuild every span from scratch, because a recycled row still carries
            // the styling of whatever it showed before.
            if (selectedPosition == holder.layoutPosition) {
                this.itemRechargeCenterLayout.setBackgroundResource(R.drawable.icon_vip_item_bg)

                // Title and description share one TextView: a bold 18dp title, an 8dp gap, then a
                // 12dp description, both in the same colour.
                SpanUtils.with(this.itemRechargeCenterTvTitle)
                    .append(item.title)
                    .setFontSize(18.dp)
                    .setForegroundColor(colorOf(R.color.color_804B05))
                    .setBold()
                    .appendSpace(8.dp)
                    .append(item.des)
                    .setFontSize(12.dp)
                    .setForegroundColor(colorOf(R.color.color_804B05))
                    .create()

                // Dividing by 100.0 turns a price such as 1990 into 19.9, which formatPrice then
                // renders.
                val priAmount = item.price / 100.0
                val oldAmount = item.o_price / 100.0

                SpanUtils.with(this.itemRechargeCenterTvPrice)
                    .append("¥").setFontSize(14.dp).setForegroundColor(colorOf(R.color.white)).appendSpace(5.dp)
                    .append("${priAmount.formatPrice()}\n").setFontSize(20.dp).setForegroundColor(colorOf(R.color.white)).setBold()
                    .append("    原价¥${oldAmount.formatPrice()}").setFontSize(8.dp).setForegroundColor(colorOf(R.color.color_50ffffff))
                    .create()

            } else {
                this.itemRechargeCenterLayout.setBackgroundResource(R.drawable.icon_no_vip_item_bg)

                SpanUtils.with(this.itemRechargeCenterTvTitle)
                    .append(item.title)
                    .setFontSize(18.dp)
                    .setForegroundColor(colorOf(R.color.color_333333))
                    .setBold()
                    .appendSpace(8.dp)
                    .append(item.des)
                    .setFontSize(12.dp)
                    .setForegroundColor(colorOf(R.color.color_333333))
                    .create()

                val priAmount = item.price / 100.0
                val oldAmount = item.o_price / 100.0

                // The unselected price uses its own colour rather than the text grey, with a
                // lighter tone for the original-price line.
                SpanUtils.with(this.itemRechargeCenterTvPrice)
                    .append("¥").setFontSize(14.dp).setForegroundColor(colorOf(R.color.color_5F27C2)).appendSpace(5.dp)
                    .append("${priAmount.formatPrice()}\n").setFontSize(20.dp).setForegroundColor(colorOf(R.color.color_5F27C2))
                    .setBold()
                    .append("    原价¥${oldAmount.formatPrice()}").setFontSize(8.dp)
                    .setForegroundColor(colorOf(R.color.color_505F27C2))
                    .create()
            }
        }
    }

}
