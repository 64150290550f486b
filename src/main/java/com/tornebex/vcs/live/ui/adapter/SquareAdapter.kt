/*
 * Binds AlbumEntity rows of two kinds in a RecyclerView: album cards, chosen when itemType is
 * ITEM_TYPE_NORMAL, and banner ad slots, chosen when it is ITEM_TYPE_AD. The init block registers
 * one layout per type on the delegate from binder. convert then switches on the holder's view type
 * to fill the card or hand the ad slot to AdHelper. Card corner badges depend on shared AppState:
 * the user's VIP status, the app config flag, and whether a reward ad has loaded.
 */
package com.tornebex.vcs.live.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import com.tornebex.topon.reward.RewardAdLoader
import e.c.a.j.state.AppState
import com.appkit.base.ext.binder
import com.tornebex.common.ext.dp
import com.tornebex.common.ext.loadImage
import com.tornebex.topon.views.BannerAdLayout
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.data.bean.AlbumEntity
import com.tornebex.vcs.live.helper.AdHelper
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * data is the initial list shown; owner is kept only to pass to the banner ad call in convert.
 */
class SquareAdapter(
    private val owner: LifecycleOwner,
    data: MutableList<AlbumEntity>
) : BaseDelegateMultiAdapter<AlbumEntity, BaseViewHolder>(data) {

    /**
     * These values are compared against AlbumEntity.itemType, so an entity must carry one of these
     * two numbers to get a layout.
     */
    companion object {
        const val ITEM_TYPE_NORMAL = 1
        const val ITEM_TYPE_AD = 2
    }

    init {
        // If binder returns null, no layout is registered for either type.
        binder { it.itemType }?.run {
            addItemType(ITEM_TYPE_NORMAL, R.layout.item_square)
            addItemType(ITEM_TYPE_AD, R.layout.item_square_ad)
        }
        // 绑定子控件点击事件
        addChildClickViewIds(R.id.squareCardView)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: AlbumEntity) {
        when (holder.itemViewType) {
            ITEM_TYPE_NORMAL -> {
                holder.getView<AppCompatImageView>(R.id.squareIvCard)
                    .loadImage(item.icon) {
                        imageConfig {
                            cornerRadius(8.dp)
                        }
                    }
                holder.setText(R.id.squareTvName, item.title)

                // The hot-count row shows only for a non-blank hot_num.
                if(item.hot_num.isNotBlank()){
                    holder.getView<ImageView>(R.id.squareIvHot).loadImage(R.drawable.icon_play_num_headset)
                    holder.getView<View>(R.id.squareClHotNum).visibility = View.VISIBLE
                    holder.setText(R.id.squareTvHotNum, item.hot_num)
                } else {
                    // A recycled holder must not keep the previous album's hot count.
                    holder.getView<View>(R.id.squareClHotNum).visibility = View.GONE
                }

                // The corner views are looked up only when a branch touches them; a condition
                // other than 0, 1 or 2 leaves both untouched.
                val squareIvAdCorner = lazy {
                    holder.getView<AppCompatImageView>(R.id.squareIvAdCorner)
                }

                val squareIvVipCorner = lazy {
                    holder.getView<AppCompatImageView>(R.id.squareIvVipCorner)
                }

                // VIP users see neither corner, whatever the album's condition.
                if (AppState.user.isVip) {
                    squareIvAdCorner.value.visibility = View.GONE
                    squareIvVipCorner.value.visibility = View.GONE
                } else {
                    // condition  0.都不显示  1.满足条件时显示广告角标  2.显示vip角标
                    when (item.condition) {
                        0 -> {
                            squareIvAdCorner.value.visibility = View.GONE
                            squareIvVipCorner.value.visibility = View.GONE
                        }
                        1 -> {
                            // Both must hold: with a loaded reward ad but isFirstLoadReward false,
                            // the ad corner stays GONE.
                            val open = RewardAdLoader.hadRewardAdLoaded() && AppState.appConfig.isFirstLoadReward
                            squareIvAdCorner.value.visibility = if (open) View.VISIBLE else View.GONE
                            squareIvVipCorner.value.visibility = View.GONE
                        }
                        2 -> {
                            squareIvAdCorner.value.visibility = View.GONE
                            squareIvVipCorner.value.visibility = View.VISIBLE
                        }
                    }
                }
            }

            ITEM_TYPE_AD -> {
                val bannerAdLayout = holder.getView<BannerAdLayout>(R.id.squareAdBanner)
                // The adapter's LifecycleOwner is handed on together with the banner view.
                AdHelper.showBannerAd(bannerAdLayout, owner)
            }
        }
    }

}
