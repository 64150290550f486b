/*
 * Shows the user's collected voice clips in a list under a styled header, and lets each row be
 * toggled in or out of the collection, played or paused, or shared. The view model fills the list
 * through collectVoiceInfoLiveData and reports each toggled voice id through collectVoiceLiveData;
 * the observers set the row flags and refresh the adapter. Playback uses the shared
 * MediaPlayerConnector player, and playingPosition records the last row tapped so play() can stop
 * it and swap icons. Playing items with condition 2, and sharing, need VIP; otherwise an open-VIP
 * dialog leads to recharge.
 */
package com.tornebex.vcs.live.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import com.tornebex.common.ext.lazyViewModel
import com.tornebex.common.ext.loadImage
import com.tornebex.common.ext.navigate
import com.tornebex.common.ext.registerLoadSir
import com.tornebex.common.ext.setup
import com.tornebex.common.ext.dp
import app.store.RecordingDetector
import e.c.a.j.state.AppState
import com.tornebex.common.ui.views.CustomDivider
import com.tornebex.common.ext.colorOf
import com.tornebex.common.ext.onItemChildClick
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.bridge.request.CollectVoiceViewModel
import com.tornebex.vcs.live.data.bean.VoicesEntity
import com.tornebex.vcs.live.databinding.FragmentCollectVoiceBinding
import com.tornebex.vcs.live.ext.jumpToRecharge
import com.tornebex.vcs.live.helper.AgentEvent
import com.tornebex.vcs.live.helper.DialogHelper
import app.media.MediaPlayerConnector
import app.media.ShareHelper
import com.tornebex.vcs.live.ui.adapter.CollectSingleAdapter
import com.tornebex.vcs.live.ui.base.BaseFragment
import com.blankj.utilcode.util.SpanUtils
import com.tiamosu.databinding.delegate.lazyDataBinding
import com.tiamosu.databinding.page.DataBindingConfig
import com.tiamosu.fly.ext.observe
import com.tiamosu.fly.ext.onClick
import com.tiamosu.navigation.ext.navigateUp

class CollectVoiceFragment : BaseFragment() {

    companion object {
        /**
         * Argument key that initParam reads into voiceSize.
         */
        const val EXTRA_VOICE_SIZE = "EXTRA_VOICE_SIZE"
    }

    private val dataBinding by lazyDataBinding<FragmentCollectVoiceBinding>()

    private val viewModel by lazyViewModel<CollectVoiceViewModel>()

    private val adapter: CollectSingleAdapter by lazy {
        CollectSingleAdapter()
    }

    /**
     * Count shown in the header; it is set only from the arguments, so it does not change when the
     * list loads or a row is uncollected.
     */
    private var voiceSize: Int = 0

    // 当前播放的位置，-1 表示无
    private var playingPosition: Int = -1

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_collect_voice)
    }

    override fun initParam(bundle: Bundle?) {
        voiceSize = getInt(EXTRA_VOICE_SIZE)
    }

    override fun initView(rootView: View?) {
        dataBinding.recyclerView.also {
            // The retry callback repeats the same fetch that lazyLoadData makes; showEmpty later
            // switches this registered view to its empty state.
            registerLoadSir(it) {
                viewModel.fetchCollectVoiceInfo()
            }
            it.setup(
                adapter = adapter,
                itemDecoration = CustomDivider(0.5f, R.color.color_999999),
            )
        }

        // Builds three lines with their own size and line height; the middle line shows voiceSize,
        // not adapter.data.size.
        SpanUtils.with(dataBinding.nameText).append("我收藏的语音\n")
            .setForegroundColor(colorOf(R.color.color_333333)).setBold()
            .setFontSize(18.dp).setLineHeight(26.dp, SpanUtils.ALIGN_BOTTOM)
            .append("${voiceSize}条语音\n")
            .setForegroundColor(colorOf(R.color.color_333333))
            .setFontSize(14.dp).setLineHeight(32.dp, SpanUtils.ALIGN_BOTTOM)
            .append("仅供娱乐之用，如用于任何违法用途，后果自负！\n")
            .setForegroundColor(colorOf(R.color.color_333333))
            .setFontSize(10.dp).setLineHeight(36.dp, SpanUtils.ALIGN_BOTTOM)
            .create()
    }

    override fun initEvent() {
        dataBinding.shareContainer.onClick {
            ShareHelper.shareToWeixin(context)
        }
        dataBinding.backIcon.onClick {
            navigateUp()
        }
        dataBinding.useText.onClick {
            navigate(R.id.usingTutorialsFragment)
        }
        dataBinding.useIcon.onClick {
            navigate(R.id.usingTutorialsFragment)
        }

        // position indexes adapter.data, which holds the VoicesEntity list passed to setList.
        adapter.onItemChildClick { adapter, view, position ->
            AgentEvent.trackEvent10057()

            val response = adapter.data[position] as VoicesEntity
            when (view.id) {
                // 收藏
                R.id.itemVoiceListCollect -> {
                    // Sends the opposite of the current flag: is_collection 0 sends 1, any other
                    // value sends 0. The local flag only changes when collectVoiceLiveData returns
                    // this id.
                    viewModel.collectVoice(
                        voiceId = response.id,
                        status = if (response.is_collection == 0) 1 else 0
                    )
                }
                // 播放
                R.id.itemVoiceListPlay -> {
                    // Only items with condition 2 need VIP to play; every other item plays for any
                    // user.
                    if (response.condition == 2 && !AppState.user.isVip) {
                        AgentEvent.trackEvent10104()
                        AgentEvent.trackEvent10022("语音收藏")
                        // 点击过期音频，如果不是VIP 跳转开通VIP弹窗
                        DialogHelper.showOpenVipDialog("收藏语音_过期音频点击", this) {
                            jumpToRecharge(
                                bundleOf(
                                    "RECHARGE_OPEN_TYPE" to 8
                                ),
                                true
                            )
                        }
                        // Returning here skips play(), so playingPosition keeps its old value.
                        return@onItemChildClick
                    }

                    // play() needs the previous position, so playingPosition is updated only
                    // afterwards. For example, with row 2 playing, tapping row 5 calls play(2, 5,
                    // url) and then stores 5; tapping row 5 again calls play(5, 5, url), which
                    // pauses if the player is playing.
                    play(playingPosition, position, response.url)
                    playingPosition = position
                }
                // 分享
                R.id.itemVoiceListShare -> {
                    if (AppState.user.isVip) {
                        // 分享时语音的播放与停止
                        RecordingDetector.startDetection {
                            setOnPlay {
                                MediaPlayerConnector.player?.also { player ->
                                    player.setUrl(response.url)
                                    player.start()
                                }
                            }
                            setOnStop {
                                MediaPlayerConnector.player?.stop()
                            }
                        }

                        return@onItemChildClick
                    }

                    // Only non-VIP users reach this point, because the VIP branch returns early.
                    AgentEvent.trackEvent10022("语音收藏")
                    // 点击分享按钮，如果不是VIP 跳转开通VIP弹窗
                    DialogHelper.showOpenVipDialog("收藏语音_过期音频分享", this) {
                        jumpToRecharge(
                            bundleOf(
                                "RECHARGE_OPEN_TYPE" to 8
                            ),
                            true
                        )
                    }
                }
            }
        }
    }

    override fun lazyLoadData() {
        viewModel.fetchCollectVoiceInfo()
    }

    override fun createObserver() {
        // 数据回调
        observe(viewModel.collectVoiceInfoLiveData) {
            // After the null check, isNullOrEmpty below is true only for an empty list.
            if (it == null) return@observe

            if (it.isNullOrEmpty()) {
                showEmpty()
            } else {
                // Each row is marked as collected, and the flag is set on the objects held in the
                // LiveData value, which the toggle observer later reads.
                it.forEach { v ->
                    v.is_collection = 1
                }
                adapter.setList(it)
            }
        }

        observe(viewModel.collectVoiceLiveData) {
            if (it == null) return@observe

            // Searches the current list for the returned id, flips that item's flag and refreshes
            // the same index in the adapter; the return stops after the first match.
            viewModel.collectVoiceInfoLiveData.value?.also { data ->
                data.onEachIndexed { index, item ->
                    if (item.id == it) {
                        if (item.is_collection == 0) {
                            item.is_collection = 1
                        } else {
                            item.is_collection = 0
                        }

                        adapter.notifyItemChanged(index)
                        return@observe
                    }
                }
            }
        }
    }

    /**
     * Chooses among three cases: switching from another row, pausing while playing, or starting
     * playback. Each case updates the play and pause icons of the affected rows.
     */
    private fun play(
        prePosition: Int,
        curPosition: Int,
        url: String
    ) {
        // If no player is connected, nothing happens here, but the caller still stores the new
        // playingPosition.
        MediaPlayerConnector.player?.also { service ->
            val preView = adapter.getViewByPosition(
                prePosition,
                R.id.itemVoiceListPlay
            ) as? AppCompatImageView
            // getViewByPosition can return no view, for example when the row is off screen, so the
            // safe cast keeps the icon updates optional.
            val curImageView = adapter.getViewByPosition(
                curPosition,
                R.id.itemVoiceListPlay
            ) as? AppCompatImageView

            // Runs when a different row was tapped before, for example prePosition 2 and
            // curPosition 5. The first tap ever has prePosition -1 and goes to the last branch.
            if (prePosition != curPosition && prePosition != -1) {
                // 停止当前播放，点击其他条播放
                service.stop()
                preView?.loadImage(R.drawable.icon_play_black)

                // Restores the play icon of the row being started when its clip finishes.
                service.doOnCompletion {
                    curImageView?.loadImage(R.drawable.icon_play_black)
                }
                curImageView?.loadImage(R.drawable.icon_pause_black)

                service.setUrl(url)
                service.start()
            } else if (service.isPlaying()) {
                // 播放中时，点击进行暂停的操作
                curImageView?.loadImage(R.drawable.icon_play_black)
                // Reached when the same row is tapped again, or on the first tap while the player
                // is already playing.
                service.pause()
            } else {
                // 其他情况，播放声音
                service.doOnCompletion {
                    // Also covers tapping the same row again while paused, which sets the url and
                    // starts again.
                    curImageView?.loadImage(R.drawable.icon_play_black)
                }
                curImageView?.loadImage(R.drawable.icon_pause_black)

                service.setUrl(url)
                service.start()
            }
        }
    }
}
