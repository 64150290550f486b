/*
 * Lists the .pcm recordings in the history directory, plays or stops one at a time, toggles a
 * per-row share menu, deletes a file after a confirm dialog, and hands a recording to
 * RecordingDetector for sharing. loadVoices is the one refresh path, reached from initData, the
 * LoadSir retry and each delete. playState is shared by the click handler, the playback-finished
 * callback and release, so all three must agree on 1 and 2.
 */
package com.tornebex.vcs.live.ui.fragments

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.tornebex.common.ext.onItemChildClick
import app.store.RecordingDetector
import app.store.PrefsStore
import com.tornebex.common.ext.registerLoadSir
import com.tornebex.common.ext.initTitleBar
import com.tornebex.common.ext.loadImage
import com.tornebex.common.ext.setup
import com.tornebex.common.ui.views.CustomDivider
import com.tornebex.common.vcs.config.Config
import com.tornebex.common.vcs.utils.PcmPlay
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.data.bean.VoicesEntity
import com.tornebex.vcs.live.databinding.FragmentMyVoiceBinding
import com.tornebex.vcs.live.helper.AgentEvent
import com.tornebex.vcs.live.helper.DialogHelper
import com.tornebex.vcs.live.ui.adapter.MyVoiceAdapter
import com.tornebex.vcs.live.ui.base.BaseFragment
import com.tiamosu.databinding.page.DataBindingConfig
import com.tiamosu.databinding.delegate.lazyDataBinding
import app.util.thread.executor.ThreadExecutor
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.FileUtils
import java.io.File
import java.io.FileFilter
import java.util.ArrayList

class MyVoiceFragment : BaseFragment() {

    private val adapter by lazy { MyVoiceAdapter() }

    private val dataBinding by lazyDataBinding<FragmentMyVoiceBinding>()

    //1:未播放 2:播放中, 默认未播放
    private var playState = 1
    /**
     * Index of the last row whose share button was tapped; -1 means none has been tapped yet.
     */
    private var selectedPosition = -1

    /**
     * Matching is case-sensitive, so a file named "a.PCM" is not listed.
     */
    private object PcmFileFilter : FileFilter {
        override fun accept(file: File): Boolean =
            file.name.endsWith(".pcm")
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_my_voice)

    override fun initView(rootView: View?) {
        registerLoadSir(dataBinding.myVoicerv) {
            loadVoices()
        }

        dataBinding.myVoicerv.setup(
            adapter = adapter,
            itemDecoration = CustomDivider(0.5f, R.color.color_999999)
        )

        adapter.setAppClickListener(
            { url ->
                shareVoice(url)
            },
            {
                DialogHelper.showOtherAppDialog(this) { appInfo ->
                    // Remember the package of the chosen app
                    PrefsStore.apply {
                        // Copying into a set drops a package that is already saved before the
                        // whole set is written back; adapter.addApp is still called either way.
                        val set = otherAppList.toMutableSet()
                        set.add(appInfo.packageName)
                        otherAppList = set
                    }
                    adapter.addApp(appInfo)
                }
            }
        )
    }

    override fun initEvent() {
        dataBinding.titleBar.initTitleBar()

        adapter.onItemChildClick { adapter, view, position ->
            val list = adapter.data
            val curVoiceEntity = list[position] as VoicesEntity

            when (view.id) {
                R.id.itemVoiceTvPlay -> {
                    AgentEvent.instance.trackEvent10087()
                    val imageView = view as AppCompatImageView
                    // playState covers the whole page, not one row: while row A plays, tapping row
                    // B's button takes the stop branch and sets B's icon, rather than starting B.
                    when (playState) {
                        //播放
                        1 -> {
                            imageView.loadImage(R.drawable.icon_pause_black)
                            playState = 2
                            ThreadExecutor.execute {
                                // The finished callback hops to the UI thread before touching
                                // playState and the view, which the click handler also reads
                                // there.
                                PcmPlay.playPCMRecord(Config.instance.historyPcmDir + curVoiceEntity.url) {
                                    ThreadUtils.runOnUiThread {
                                        playState = 1
                                        imageView.loadImage(R.drawable.icon_play_black)
                                    }
                                }
                            }
                        }
                        //暂停
                        2 -> {
                            playState = 1
                            imageView.loadImage(R.drawable.icon_play_black)
                            ThreadExecutor.execute { PcmPlay.stopPlaying() }
                        }
                    }
                }

                R.id.itemMyVoiceTvShare -> {
                    AgentEvent.instance.trackEvent10088()
                    curVoiceEntity.shareMenuOpen = !curVoiceEntity.shareMenuOpen
                    // The size check guards a stale index after a reload shrank the list. Example:
                    // tap share on row 2, then on row 5; row 2's open menu is closed, row 5's is
                    // toggled, and selectedPosition becomes 5.
                    if (selectedPosition != -1 && list.size > selectedPosition && selectedPosition != position) {
                        if ((list[selectedPosition] as VoicesEntity).shareMenuOpen) {
                            (list[selectedPosition] as VoicesEntity).shareMenuOpen =
                                !(list[selectedPosition] as VoicesEntity).shareMenuOpen
                        }
                    }
                    selectedPosition = position
                    // A full refresh is used because up to two rows changed.
                    adapter.notifyDataSetChanged()
                }

                R.id.itemVoiceTvDelete -> {
                    DialogHelper.showDeleteRecordDialog(this, 3) {
                        // Only the file is removed; the reload then rebuilds the rows from what
                        // remains on disk.
                        FileUtils.delete(Config.instance.historyPcmDir + curVoiceEntity.url)
                        loadVoices()
                    }
                }
            }

        }
    }

    override fun initData() {
        loadVoices()
    }

    private fun loadVoices() {
        val fileList = FileUtils.listFilesInDirWithFilter(
            Config.instance.historyPcmDir,
            PcmFileFilter
        )

        // With no matching files, the empty state is shown after a 100 ms delay and the adapter is
        // not given a new list.
        if (fileList.isEmpty()) {
            postDelayed({
                showEmpty()
            }, 100)
            return
        }

        val list = ArrayList<VoicesEntity>()
        fileList.forEach {
            val name = it.name
            // Example: "abc_12_x.pcm" splits into "abc_12_x" and "pcm", then into "abc", "12" and
            // "x", giving title "abcx" and time 12. Names with fewer than three underscore parts,
            // or a non-integer middle part, are skipped silently.
            val splitDot = name.split(".")
            if (splitDot.size >= 2) {
                val split = splitDot[0].split("_")
                if (split.size >= 3) {
                    try {
                        val title = split[0] + split[2]
                        val time = split[1].toInt()
                        // The url holds only the file name; each use prepends historyPcmDir.
                        val url = it.name
                        list.add(VoicesEntity(title = title, time = time, url = url))
                    } catch (ignore: NumberFormatException) {
                    }
                }
            }
        }
        adapter.setList(list)
    }

    override fun release() {
        // Leaving the page ends the share detection and the voice this page plays.
        RecordingDetector.stopPolling()
        // Playback is stopped only when this page's own state says a voice is playing.
        if (playState == 2) ThreadExecutor.execute { PcmPlay.stopPlaying() }
    }

    private fun shareVoice(url: String) {
        RecordingDetector.apply {
            // The detector's play and stop callbacks run playback on ThreadExecutor, in the same
            // way as the list's play button; polling is ended in release.
            startDetection {
                setOnPlay {
                    ThreadExecutor.execute {
                        PcmPlay.playPCMRecord(Config.instance.historyPcmDir + url)
                    }
                }
                setOnStop {
                    ThreadExecutor.execute { PcmPlay.stopPlaying() }
                }
            }
        }
    }
}
