/*
 * Binds recharge options into list rows and highlights one chosen row. selectedPosition holds the
 * highlighted index, and giving it a new value rebinds every row. convert then compares each row's
 * layout position with that index to pick the highlighted or plain background, text colours and
 * price colours. Title, description and the new-item group are filled the same way in either
 * state.
 */
package com.tornebex.vcs.live.ui.adapter

import androidx.core.view.isVisible

import com.tornebex.common.ext.dp
import com.tornebex.common.ext.loadImage
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.data.bean.RechargeEntity
import com.tornebex.vcs.live.databinding.ItemRechargeCenter2Binding
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import com.tornebex.common.ext.colorOf
import com.tornebex.common.ext.formatPrice

/**
 * @Description 充值中心列表适配器
 */
class RechargeCenter2Adapter :
    BaseQuickAdapter<RechargeEntity, BaseDataBindingHolder<ItemRechargeCenter2Binding>>(R.layout.item_recharge_center2) {

    /**
     * 记录当前选中的位置
     */
    var selectedPosition: Int = 0
        set(value) {
            // An unchanged value is ignored so no rebind happens. A new value refreshes every row,
            // so both the old and the new selection restyle. The starting value 0 shows the first
            // row as selected before any choice is made.
            if (value == field) return
            field = value
            notifyDataSetChanged()
        }

    override fun convert(
        holder: BaseDataBindingHolder<ItemRechargeCenter2Binding>,
        item: RechargeEntity
    ) {
        // If the holder has no data binding, nothing in the row is updated.
        holder.dataBinding?.run {
            this.itemRechargeCenter2TvDes.text = item.title
            this.itemRechargeCenter2TvSubDes.text = item.des
            // The group shows only when is_new is exactly 1; any other value hides it.
            this.itemRechargeCenter2Group.isVisible = item.is_new == 1

            if (selectedPosition == holder.layoutPosition) {
                itemRechargeCenter2IvBg.loadImage(R.drawable.icon_recharge_item_1)

                itemRechargeCenter2TvDes.setTextColor(colorOf(R.color.color_804B05))
                itemRechargeCenter2TvSubDes.setTextColor(colorOf(R.color.color_804B05))

                // Prices are divided by 100.0 before formatting, so a price of 1990 becomes 19.9
                // before it goes through formatPrice.
                val priAmount = item.price / 100.0
                val oldAmount = item.o_price / 100.0

                // The price text has two lines: the symbol and the bold current price, then after
                // the newline a small original-price line.
                SpanUtils.with(itemRechargeCenter2TvPrice)
                    .append("¥").setFontSize(14.dp).setForegroundColor(colorOf(R.color.white)).appendSpace(5.dp)
                    .append("${priAmount.formatPrice()}\n").setFontSize(20.dp).setForegroundColor(colorOf(R.color.white)).setBold()
                    .append("    原价¥${oldAmount.formatPrice()}").setFontSize(8.dp).setForegroundColor(colorOf(R.color.color_50ffffff))
                    .create()

            } else {
                itemRechargeCenter2IvBg.loadImage(R.drawable.icon_recharge_item_2)

                itemRechargeCenter2TvDes.setTextColor(colorOf(R.color.color_333333))
                itemRechargeCenter2TvSubDes.setTextColor(colorOf(R.color.color_333333))

                val priAmount = item.price / 100.0
                val oldAmount = item.o_price / 100.0

                SpanUtils.with(itemRechargeCenter2TvPrice)
                    .append("¥").setFontSize(14.dp).setForegroundColor(colorOf(R.color.color_333333)).appendSpace(5.dp)
                    .append("${priAmount.formatPrice()}\n").setFontSize(20.dp).setForegroundColor(colorOf(R.color.color_333333)).setBold()
                    .append("    原价¥${oldAmount.formatPrice()}").setFontSize(8.dp).setForegroundColor(colorOf(R.color.color_50333333))
                    .create()
            }
        }
    }

}
