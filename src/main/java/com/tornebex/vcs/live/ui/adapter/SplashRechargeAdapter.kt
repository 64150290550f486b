/*
 * Binds recharge plans shown on the launch screen. As in the other recharge lists,
 * selectedPosition marks one row, and changing it rebinds all rows. convert swaps the background
 * for the selected row and shows either a badge image or a coloured subtitle in the title,
 * depending on is_new. It then builds the price and period text.
 */
package com.tornebex.vcs.live.ui.adapter

import android.annotation.SuppressLint

import com.tornebex.common.ext.dp
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.data.bean.RechargeEntity
import com.tornebex.vcs.live.databinding.ItemSplashRechargeBinding
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import com.tornebex.common.ext.bitmapOf
import com.tornebex.common.ext.formatPrice
import com.tornebex.common.ext.colorOf

/**
 * @Description 启动页充值列表适配器
 */
class SplashRechargeAdapter :
    BaseQuickAdapter<RechargeEntity, BaseDataBindingHolder<ItemSplashRechargeBinding>>(R.layout.item_splash_recharge) {

    /**
     * 记录当前选中的位置
     */
    var selectedPosition: Int = 0
        set(value) {
            // The same value does nothing; a different value rebinds every row so the old and new
            // selections restyle.
            if (value == field) return
            field = value
            notifyDataSetChanged()
        }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemSplashRechargeBinding>,
        item: RechargeEntity
    ) {
        holder.dataBinding?.run {
            this.splashRechargeLayout.setBackgroundResource(if (selectedPosition == holder.layoutPosition) R.drawable.icon_new_user_bg else R.drawable.icon_normal_user_bg)

            // Only is_new equal to 1 gets the badge, which replaces title2 rather than sitting
            // beside it.
            if (item.is_new == 1) {
                SpanUtils.with(this.splashRechargeTvTitle)
                    .apply {
                        // The badge is scaled to 78 by 19 dp. If bitmapOf gives null, nothing is
                        // appended and the title stays empty.
                        bitmapOf(R.drawable.icon_new_user, 78.dp, 19.dp)?.let { appendImage(it, SpanUtils.ALIGN_CENTER) }
                    }
                    .create()
            } else {
                SpanUtils.with(this.splashRechargeTvTitle)
                    .append(item.title2)
                    .setForegroundColor(colorOf(R.color.color_A45CFF))
                    .create()
            }

            // Price and period share one TextView: the bold 26dp price followed by "/N天" in 18dp,
            // where N is item.day.
            SpanUtils.with(this.splashRechargeTvPrice)
                .append("¥${(item.price / 100).formatPrice()}").setForegroundColor(colorOf(R.color.color_5F27C2))
                .setBold().setFontSize(26.dp).append("/${item.day}天").setForegroundColor(colorOf(R.color.color_50333333))
                .setFontSize(18.dp)
                .create()

            this.splashRechargeTvDay.text = item.des
        }
    }

}
