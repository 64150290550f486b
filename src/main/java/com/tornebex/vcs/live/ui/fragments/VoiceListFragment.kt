/*
 * Shows an album's voice clips in a list where the user can play, collect and share each clip, and
 * collect or share the album itself. The album id, icon and title come in as arguments in
 * initParam. initView draws the header and the list from them, requestData asks the view model for
 * the album, and the observers in createObserver refill the list and header and show the results
 * of collect requests. Playback and the share menus each track one row, in playingPosition and
 * sharePosition. Each starts at -1 so that a later tap can reset the row used before.
 */
package com.tornebex.vcs.live.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.tornebex.common.ext.dp2px
import com.tornebex.common.ext.setup
import com.tornebex.common.ext.loadImage
import com.tornebex.common.ext.navigate
import com.tornebex.common.ui.views.CustomDivider
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.bridge.request.VoiceListViewModel
import com.tornebex.vcs.live.data.bean.VoicesEntity
import com.tornebex.vcs.live.databinding.FragmentVoiceListBinding
import com.tornebex.vcs.live.helper.AgentEvent
import com.tornebex.vcs.live.helper.DialogHelper
import com.tornebex.vcs.live.ui.adapter.VoiceListAdapter
import com.tornebex.vcs.live.ui.base.BaseFragment
import com.blankj.utilcode.util.SpanUtils
import com.tiamosu.databinding.page.DataBindingConfig
import app.store.PrefsStore
import app.store.RecordingDetector
import com.tornebex.common.ext.colorOf
import com.tornebex.common.ext.onItemChildClick
import com.tornebex.common.ext.itemClick
import app.media.MediaPlayerConnector
import app.media.ShareHelper
import com.tiamosu.navigation.ext.navigateUp
import com.tiamosu.fly.ext.observe
import com.tiamosu.fly.ext.click

class VoiceListFragment : BaseFragment() {

    private val dataBinding by lazyDataBinding<FragmentVoiceListBinding>()
    private val viewModel by lazyViewModel<VoiceListViewModel>()
    private val adapter by lazy { VoiceListAdapter() }

    /**
     * Stays 0 until initParam reads the argument; requestData and toggleAlbumCollect both send
     * this id.
     */
    private var albumId = 0
    private var albumIcon: String? = null
    private var albumTitle: String? = null
    /**
     * 1 means the album is collected and any other value means it is not; set by the album load
     * and by collect results, and read by toggleAlbumCollect to request the opposite state.
     */
    private var collectStatus = 0

    companion object {
        const val EXTRA_ALBUM_ID = "EXTRA_ALBUM_ID"
        const val EXTRA_ALBUM_ICON = "EXTRA_ALBUM_ICON"
        const val EXTRA_ALBUM_TITLE = "EXTRA_ALBUM_TITLE"
    }

    override fun getDataBindingConfig(): DataBindingConfig
        = DataBindingConfig(R.layout.fragment_voice_list)

    override fun initParam(bundle: Bundle?) {
        albumId = getInt(EXTRA_ALBUM_ID)
        albumIcon = getString(EXTRA_ALBUM_ICON)
        albumTitle = getString(EXTRA_ALBUM_TITLE)
    }

    override fun initView(rootView: View?) {
        dataBinding.ivHeader.loadImage(albumIcon)
        // This first header has only the title and the notice line; the clip count line is added
        // when album data arrives in createObserver.
        SpanUtils.with(dataBinding.tvName)
            .append(albumTitle + "\n").setForegroundColor(colorOf(R.color.color_333333)).setBold()
            .setFontSize(dp2px(18)).setLineHeight(dp2px(26), SpanUtils.ALIGN_BOTTOM)
            .append("仅供娱乐之用，如用于任何违法用途，后果自负！\n")
            .setForegroundColor(colorOf(R.color.color_333333)).setFontSize(dp2px(10))
            .setLineHeight(dp2px(22), SpanUtils.ALIGN_BOTTOM).create()
        dataBinding.voiceListRecyclerview.setup(
            adapter = adapter,
            itemDecoration = CustomDivider(0.5f, R.color.color_10999999),
            hasFixedSize = false
        )

        adapter.setAppClickListener({ url ->
            shareVoice(url)
        }, {
            // The chosen app's package name is added to a copy of the stored set, and the copy is
            // assigned back so PrefsStore keeps it. A duplicate name leaves the set as it was, but
            // addAppInfo still runs.
            DialogHelper.showOtherAppDialog(this) { appInfo ->
                // 1.本地缓存
                val packageNames = PrefsStore.otherAppList.toMutableSet()
                packageNames.add(appInfo.packageName)
                PrefsStore.otherAppList = packageNames
                // 添加
                adapter.addAppInfo(appInfo)
            }
        })
    }

    override fun initEvent() {
        dataBinding.VoiceListIvWarm.click {
            AgentEvent.instance.trackEvent10036()
            DialogHelper.showFeedbackDialog(this)
        }
        dataBinding.VoiceListIvUse.click {
            AgentEvent.instance.trackEvent10034()
            navigate(R.id.usingTutorialsFragment)
        }
        dataBinding.VoiceListIvBack.click {
            navigateUp()
        }

        adapter.itemClick { _, _, position ->
            val url = adapter.data[position].url
            play(position, url)
        }
        // The lambda's adapter parameter hides the field, so the item is cast from its untyped
        // data.
        adapter.onItemChildClick { adapter, view, position ->
            val item = adapter.data[position] as VoicesEntity
            when (view.id) {
                R.id.itemVoiceListCollect -> toggleCollect(item)
                R.id.itemVoiceListPlay -> play(position, item.url)
                R.id.itemVoiceListShare -> {
                    // Flips this row's menu, then closes the menu at sharePosition if that index
                    // is in range, is another row and is still open. Example: row 2 is open and
                    // share is tapped on row 5, so row 5 opens, row 2 closes and sharePosition
                    // becomes 5.
                    item.shareMenuOpen = !item.shareMenuOpen

                    // 使其他item：shareMenuOpen 恢复默认状态
                    if (sharePosition != -1 && adapter.data.size > sharePosition && sharePosition != position
                        && (adapter.data[sharePosition] as VoicesEntity).shareMenuOpen) {
                        (adapter.data[sharePosition] as VoicesEntity).shareMenuOpen = !(adapter.data[sharePosition] as VoicesEntity).shareMenuOpen
                    }

                    sharePosition = position
                    // Refreshes the whole list because two rows may have changed.
                    adapter.notifyDataSetChanged()
                }
            }
        }
        dataBinding.flCollect.click {
            toggleAlbumCollect(albumId)
        }
        dataBinding.flShare.click {
            AgentEvent.instance.trackEvent10041()
            ShareHelper.shareToWeixin(context)
        }
    }

    override fun createObserver() {
        // A null album is ignored. Otherwise the list, the header with the clip count, and the
        // album collect icon and color are all rebuilt from the loaded value.
        observe(viewModel.albumLiveData) {
            if (it != null) {
                collectStatus = it.is_collection
                adapter.setList(it.voice)
                SpanUtils.with(dataBinding.tvName)
                    .append("$albumTitle\n")
                    .setForegroundColor(colorOf(R.color.color_333333)).setBold().setFontSize(dp2px(18))
                    .setLineHeight(dp2px(26), SpanUtils.ALIGN_BOTTOM).append("${it.voice.size}条语音\n")
                    .setForegroundColor(colorOf(R.color.color_333333)).setFontSize(dp2px(14))
                    .setLineHeight(dp2px(20), SpanUtils.ALIGN_BOTTOM)
                    .append("仅供娱乐之用，如用于任何违法用途，后果自负！\n")
                    .setForegroundColor(colorOf(R.color.color_333333)).setFontSize(dp2px(10))
                    .setLineHeight(dp2px(22), SpanUtils.ALIGN_BOTTOM).create()
                if (it.is_collection == 1) {
                    dataBinding.voiceListIvCollect.loadImage(R.drawable.icon_collect_sel_voilet)
                    dataBinding.tvCollect.setTextColor(colorOf(R.color.color_5F27C2))
                } else {
                    dataBinding.voiceListIvCollect.loadImage(R.drawable.icon_voice_list_collect)
                    dataBinding.tvCollect.setTextColor(colorOf(R.color.color_333333))
                }
            }
        }
        observe(viewModel.collectVoiceLiveData) {
            // Finds the clip with the result's id in the loaded album, copies its collect flag,
            // refreshes only that row and signals the shared view model. return@apply stops after
            // the first match. With no album loaded or a null result, nothing changes.
            viewModel.albumLiveData.value?.apply {
                voice.forEachIndexed { index, voicesEntity ->
                    if (it != null && voicesEntity.id == it.id) {
                        voicesEntity.is_collection = it.is_collection
                        adapter.notifyItemChanged(index)
                        sharedViewModel.floatCollectDataChange.value = true
                        return@apply
                    }
                }
            }
        }
        // A null result is ignored; only a result of 1 tracks the collect event, and any other
        // value shows the uncollected look.
        observe(viewModel.collectAlbumLiveData) {
            if (it != null) {
                collectStatus = it
                if (it == 1) {
                    AgentEvent.instance.trackEvent10039()
                    dataBinding.voiceListIvCollect.loadImage(R.drawable.icon_collect_sel_voilet)
                    dataBinding.tvCollect.setTextColor(colorOf(R.color.color_5F27C2))
                } else {
                    dataBinding.voiceListIvCollect.loadImage(R.drawable.icon_voice_list_collect)
                    dataBinding.tvCollect.setTextColor(colorOf(R.color.color_333333))
                }
            }
        }
    }

    override fun requestData() {
        viewModel.getAlbumData(albumId)
    }

    override fun onPageVisible() {
        super.onPageVisible()
        AgentEvent.instance.trackEvent10032()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 收藏/取消收藏_专辑
     */
    private fun toggleAlbumCollect(albumId: Int) {
        // Requests 0 when collectStatus is 1, and 1 for any other value.
        viewModel.collectAlbum(albumId, if (collectStatus == 1) 0 else 1)
    }

    /**
     * 收藏/取消收藏_语音
     */
    private fun toggleCollect(voiceEntity: VoicesEntity) {
        // A clip with is_collection 0 is requested as 1 and tracked. Any other value is requested
        // as 0.
        var isCollect = 0
        if (voiceEntity.is_collection == 0) {
            isCollect = 1
            AgentEvent.instance.trackEvent10042()
        }
        viewModel.collectVoice(voiceEntity.id, isCollect)
    }

    /**
     * 上一次播放的位置
     */
    private var playingPosition = -1
    /**
     * Chooses among three cases. Example: row 3 is playing and row 5 is tapped, so row 3 gets the
     * play icon and row 5's URL starts. If row 3 is tapped again while playing, it pauses. If it
     * is tapped while not playing, its URL is set and started again. On the very first tap
     * (playingPosition -1), the choice depends only on whether the player is already playing.
     */
    private fun play(curPosition: Int, url: String) {
        AgentEvent.instance.trackEvent10044()
        MediaPlayerConnector.player?.apply {
            // getViewByPosition can give null, and as? keeps it null, so that row's icon update is
            // skipped.
            val lastImageView = adapter.getViewByPosition(playingPosition, R.id.itemVoiceListPlay) as? AppCompatImageView
            val imageView = adapter.getViewByPosition(curPosition, R.id.itemVoiceListPlay) as? AppCompatImageView
            // Completion resets the icon of the row being acted on.
            doOnCompletion {
                imageView?.loadImage(R.drawable.icon_play_black)
            }

            if (playingPosition != curPosition && playingPosition != -1) {
                lastImageView?.loadImage(R.drawable.icon_play_black)
                imageView?.loadImage(R.drawable.icon_pause_black)
                setUrl(url)
                start()
            } else if (isPlaying()) {
                imageView?.loadImage(R.drawable.icon_play_black)
                pause()
            } else {
                imageView?.loadImage(R.drawable.icon_pause_black)
                setUrl(url)
                start()
            }
        }
        // Recorded even when no player exists, so the next tap compares against this row.
        playingPosition = curPosition
    }

    /**
     * 打开分享菜单的位置
     */
    private var sharePosition = -1
    /**
     * Shows a toast, then hands RecordingDetector two callbacks. One sets this URL and starts the
     * shared player, and the other stops the player; the calls do nothing when there is no player.
     */
    private fun shareVoice(url: String) {
        AgentEvent.instance.trackEvent10043()
        showToast("请将声音调大，否则影响使用效果！")
        RecordingDetector.startDetection {
            setOnPlay {
                MediaPlayerConnector.player?.apply {
                    setUrl(url)
                    start()
                }
            }
            setOnStop {
                MediaPlayerConnector.player?.apply {
                    stop()
                }
            }
        }
    }
}
