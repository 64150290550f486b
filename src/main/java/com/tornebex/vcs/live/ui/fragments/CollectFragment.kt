/*
 * Shows the user's collected voice albums and their total voice count, with a banner ad for
 * non-VIP users. The first lazy load fetches the collect data, shows the ad and sets hasLoaded.
 * After that, every page visit fetches again. The collectLiveData observer writes the count and
 * album list into the view. Taps on the header toggle the album list, open the single-voice page
 * with the count, or route an album by its condition.
 */
package com.tornebex.vcs.live.ui.fragments

import android.annotation.SuppressLint
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import com.tornebex.common.ext.itemClick
import com.tornebex.common.ext.navigate
import com.tornebex.common.ext.lazyViewModel
import com.tornebex.common.ext.setup
import e.c.a.j.state.AppState
import com.tornebex.common.ui.views.CustomDivider
import com.tornebex.common.utils.NetWorkUtils
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.bridge.request.CollectViewModel
import com.tornebex.vcs.live.databinding.FragmentCollectBinding
import com.tornebex.vcs.live.ext.canJumpToVipVoiceList
import com.tornebex.vcs.live.ext.jumpToVoiceList
import com.tornebex.vcs.live.helper.AdHelper
import com.tornebex.vcs.live.helper.AgentEvent
import com.tornebex.vcs.live.ui.adapter.CollectAdapter
import com.tornebex.vcs.live.ui.base.BaseFragment
import com.tiamosu.databinding.delegate.lazyDataBinding
import com.tiamosu.databinding.page.DataBindingConfig
import com.tiamosu.fly.ext.click
import com.tiamosu.fly.ext.observe

class CollectFragment : BaseFragment() {

    private val dataBinding by lazyDataBinding<FragmentCollectBinding>()
    private val viewModel by lazyViewModel<CollectViewModel>()
    private val adapter by lazy { CollectAdapter() }
    /**
     * Records whether the last header tap showed the album list; each tap flips it.
     */
    private var albumListShown = false
    /**
     * Keeps onPageVisible from fetching until lazyLoadData has done the first fetch.
     */
    private var hasLoaded = false

    /**
     * The ad is shown only when the network is connected, the user is not VIP and the config
     * enables banners.
     */
    private fun showBannerAd() {
        if (NetWorkUtils.isNetConnected()) {
            if (!AppState.user.isVip && AppState.appConfig.isShowBanner) {
                AdHelper.showBannerAd(dataBinding.collectBannerAd, this)
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_collect)
    }

    override fun initView(rootView: View?) {
        dataBinding.collectRecyclerview.setup(
            adapter = adapter,
            itemDecoration = CustomDivider(0.5f, R.color.color_999999)
        )
    }

    override fun initEvent() {
        // Toggles between showing the album list and hiding it
        dataBinding.viewMulBg.click {
            AgentEvent.trackEvent10058()
            // All three visibilities read albumListShown before it flips on the last line. With
            // albumListShown false, the list shows, collectIvRight hides and collectIvDown shows, and
            // then albumListShown becomes true.
            dataBinding.collectRecyclerview.isVisible = !albumListShown
            dataBinding.ivRight.isVisible = albumListShown
            dataBinding.ivDown.isVisible = !albumListShown
            albumListShown = !albumListShown
        }

        dataBinding.viewSingleBg.click {
            AgentEvent.trackEvent10056()
            // This is null if no collect data has arrived yet, and the null goes into the bundle
            // as is.
            val voiceSize = viewModel.collectLiveData.value?.voices_num
            navigate(
                R.id.collectSingleVoiceFragment,
                parms = bundleOf(Pair("EXTRA_VOICE_SIZE", voiceSize))
            )
        }

        adapter.itemClick { _, _, position ->
            AgentEvent.trackEvent10059()
            val item = adapter.data[position]
            // Conditions 0 and 1 both open the voice list directly, 2 goes through the VIP check,
            // and any other value does nothing.
            when (item.condition) {
                0 -> {
                    jumpToVoiceList(item)
                }
                1 -> {
                    jumpToVoiceList(item)
                }
                2 -> {
                    canJumpToVipVoiceList("收藏语音包", item, 7)
                }
            }
        }
    }

    override fun onPageVisible() {
        super.onPageVisible()
        AgentEvent.trackEvent10008()
        // On the first visit hasLoaded is still false, so the fetch is left to lazyLoadData.
        if (hasLoaded) {
            viewModel.fetchCollectData()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        observe(viewModel.collectLiveData) {
            // A null value leaves the subtitle and the list unchanged.
            it?.let {
                dataBinding.subTitleText.text = "${it.voices_num}条语音"
                adapter.setList(it.albums)
            }
        }

        observe(sharedViewModel.updateLiveData) {
            // Any emission clears the banner container, whatever its value.
            dataBinding.collectBannerAd.removeAllViews()
        }
    }

    override fun lazyLoadData() {
        viewModel.fetchCollectData()
        showBannerAd()
        // Set last, so only later visits fetch through onPageVisible.
        hasLoaded = true
    }
}
