/*
 * Feeds home-page banner entries to a Banner carousel. onCreateHolder inflates item_home_banner
 * through BannerUtils and wraps it in a holder that attaches data binding to the view. onBindView
 * then loads each entry's picture into that binding.
 */
package com.tornebex.vcs.live.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.tornebex.common.ext.loadImage
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.data.bean.HomeBannerResponse
import com.tornebex.vcs.live.databinding.ItemHomeBannerBinding
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class HomeBannerAdapter(data: List<HomeBannerResponse>) :
    BannerAdapter<HomeBannerResponse, HomeBannerAdapter.BannerViewHolder>(data) {

    override fun onBindView(
        holder: BannerViewHolder?,
        data: HomeBannerResponse,
        position: Int,
        size: Int
    ) {
        holder?.binding?.run {
            homeBannerIvPic.loadImage(data.pic)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = BannerUtils.getView(parent, R.layout.item_home_banner)
        return BannerViewHolder(view)
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * DataBindingUtil.bind returns null when the view's layout is not a data-binding layout,
         * which is why onBindView null-checks both the holder and the binding.
         */
        val binding: ItemHomeBannerBinding? = DataBindingUtil.bind(view)
    }

}
