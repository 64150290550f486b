/*
 * Puts a three-page picture guide into a container that the caller supplies, and ends the guide
 * with a callback after the last page. refreshView stores the fragment, the container and the
 * callback first, because initView and initEvent both read those lateinit fields. initView swaps
 * the container's contents for the inflated layout and binds the banner. initEvent then ties page
 * changes to event tracking and to a step-indicator image. The button moves forward one page each
 * tap until the last page, where it clears the stored guide flag and runs the callback.
 */
package com.tornebex.vcs.live.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import app.store.PrefsStore
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.data.bean.SplashGuideResponse
import com.tornebex.vcs.live.databinding.LayoutSplashPicGuideBinding
import com.tornebex.vcs.live.helper.AgentEvent
import com.tornebex.vcs.live.ui.adapter.SplashGuideAdapter
import com.tornebex.vcs.live.ui.fragments.SplashFragment
import com.youth.banner.listener.OnPageChangeListener
import androidx.core.content.ContextCompat
import android.view.LayoutInflater

class SplashPicGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr), LifecycleObserver {

    private lateinit var splashFragment: SplashFragment
    private lateinit var splashFl: FrameLayout

    /**
     * Inflated with no parent and attachToParent false, so the root stays detached until initView
     * adds it to splashFl.
     */
    private val binding: LayoutSplashPicGuideBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_splash_pic_guide,
        null,
        false
    )

    /**
     * The page order fixes the indices that onPageSelected and the button's last-page check rely
     * on; with three entries lastIndex is 2.
     */
    private val guideList: List<SplashGuideResponse> = mutableListOf<SplashGuideResponse>().apply {
        add(
            SplashGuideResponse(
                R.drawable.splash_guide1,
                "游戏开黑",
                "任意切换/玩坏对手"
            )
        )
        add(
            SplashGuideResponse(
                R.drawable.splash_guide2,
                "声控收藏",
                "喜欢的声音都在这"
            )
        )
        add(
            SplashGuideResponse(
                R.drawable.splash_guide3,
                "自制伪音",
                "能够完全伪装你的声音"
            )
        )
    }

    /**
     * The default does nothing, so without a callback the last tap only clears the stored flag.
     */
    private var showVideoGuideAction: () -> Unit = {}

    private fun initEvent() {

        binding.splashGuideBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                val resId: Int
                // Position 0 maps to step 1 and position 1 to step 2; any other position,
                // including 2, falls through to step 3.
                when (position) {
                    0 -> {
                        AgentEvent.instance.trackEvent10098()
                        resId = R.drawable.splash_guide_step1
                    }
                    1 -> {
                        AgentEvent.instance.trackEvent10099()
                        resId = R.drawable.splash_guide_step2
                    }
                    else -> {
                        AgentEvent.instance.trackEvent10100()
                        resId = R.drawable.splash_guide_step3
                    }
                }
                binding.imageView.setImageDrawable(ContextCompat.getDrawable(context, resId))
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Worked example: a tap on page 0 moves to 1, and a tap on page 1 moves to 2; a tap on
        // page 2, which equals lastIndex, stores false and calls the callback instead of
        // advancing.
        binding.textView.setOnClickListener {
            binding.splashGuideBanner.run {
                val nextIndex = currentItem + 1
                if (currentItem == guideList.lastIndex) {
                    // Written before the callback runs, so the stored flag is already false when
                    // showVideoGuideAction executes.
                    PrefsStore.showSplashGuide = false

                    showVideoGuideAction()
                } else {
                    setCurrentItem(nextIndex)
                }
            }
        }
    }

    /**
     * Empties the container so it holds only this guide, then reports trackEvent10098 directly;
     * onPageSelected also reports that event whenever position 0 is selected.
     */
    private fun initView() {
        // 1.移除所有的子视图
        if (splashFl.childCount > 0) {
            splashFl.removeAllViews()
        }

        // 2.添加子视图
        splashFl.addView(binding.root)

        // 3.设置轮播适配器
        binding.splashGuideBanner.run {
            // Without the loop the banner's currentItem is the page index that the "next" button
            // compares with guideList.lastIndex.
            setAdapter(SplashGuideAdapter(guideList), false)
        }

        // 4.上报事件
        AgentEvent.instance.trackEvent10098()
    }

    /**
     * The assignments must come before initView and initEvent, because reading an unset lateinit
     * field throws.
     */
    fun refreshView(
        splashFragment: SplashFragment,
        splashFl: FrameLayout,
        showVideoGuideAction: () -> Unit = {}
    ) {
        this.splashFragment = splashFragment
        this.splashFl = splashFl
        this.showVideoGuideAction = showVideoGuideAction

        initView()

        initEvent()
    }
}
