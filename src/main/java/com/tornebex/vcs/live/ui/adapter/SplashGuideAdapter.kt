/*
 * Shows onboarding pages in a banner, all using one shared layout. onCreateHolder inflates that
 * layout, and the holder binds it. onBindView uses the page position to choose which of three
 * title/description pairs is visible, whether the extra icon shows, and the image's top margin. It
 * then loads the page image and fills in the text.
 */
package com.tornebex.vcs.live.ui.adapter

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.tornebex.common.ext.dp
import com.tornebex.common.ext.loadImage
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.data.bean.SplashGuideResponse
import com.tornebex.vcs.live.databinding.ItemSplashGuideBinding
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

/**
 * @Description 启动引导页
 */
class SplashGuideAdapter(data: List<SplashGuideResponse>) :
    BannerAdapter<SplashGuideResponse, SplashGuideAdapter.BannerViewHolder?>(data) {

    override fun onBindView(
        holder: BannerViewHolder?,
        data: SplashGuideResponse,
        position: Int,
        size: Int
    ) {
        holder?.binding?.run {
            // The page position indexes these three-element arrays, so the data may hold at most
            // three pages; a fourth position would throw.
            val mTitleList by lazy {
                arrayOf(
                    splashGuideTvTitle1,
                    splashGuideTvTitle2,
                    splashGuideTvTitle3
                )
            }

            val mDesList by lazy {
                arrayOf(
                    splashGuideTvDesc1,
                    splashGuideTvDesc2,
                    splashGuideTvDesc3
                )
            }

            val titleView = mTitleList[position]
            val desView = mDesList[position]

            // The other pairs are hidden explicitly because a recycled holder may still show the
            // pair from an earlier page.
            for (i in mTitleList.indices) {
                mTitleList[i].visibility = if (position == i) View.VISIBLE else View.GONE
                mDesList[i].visibility = if (position == i) View.VISIBLE else View.GONE
            }

            // The extra icon appears only on the second page.
            splashGuideIvIcon.visibility = if (position == 1) View.VISIBLE else View.GONE

            // The top margin can be changed only when the image's params are margin params.
            val lp = splashGuideIvImg.layoutParams as? ViewGroup.MarginLayoutParams
            if (lp != null) {
                // Each page sets its own margin and loads its image here; a position outside 0 to
                // 2 leaves both the margin and the image untouched.
                when (position) {
                    0 -> {
                        if (lp.topMargin != 90.dp) {
                            lp.topMargin = 90.dp
                        }
                        splashGuideIvImg.loadImage(data.imageRes)
                    }

                    1 -> {
                        lp.topMargin = 68.dp
                        splashGuideIvImg.loadImage(data.imageRes)
                    }

                    2 -> {
                        lp.topMargin = 222.dp
                        splashGuideIvImg.loadImage(data.imageRes)
                    }
                }
            }

            // Assigning the params back makes the view lay out again with the new margin.
            splashGuideIvImg.layoutParams = lp

            titleView.text = data.title
            desView.text = data.desc
        }
    }

    /**
     * Create Holder
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(BannerUtils.getView(parent, R.layout.item_splash_guide))
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<ItemSplashGuideBinding?>(view)
    }

}
