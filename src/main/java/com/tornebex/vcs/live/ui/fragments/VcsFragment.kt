/*
 * Runs a voice-changer page where the user holds a button to record speech and releases it to
 * stop. SpeechUtils turns the speech into text, and the page can play that text back through TTS
 * in a voice picked from a grid. The field status drives the round button: 0 means idle (pressing
 * records) and 1 means a take exists (pressing plays it). showIdleUI and showPlaybackEnded are the
 * only places that change status. The recording timestamps let a late recognition start, or a
 * stop, tell when a press was too short. Saving copies the TTS audio into the self-record file,
 * and onDestroy releases the speech engine and empties the temporary PCM folder.
 */
package com.tornebex.vcs.live.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.tornebex.common.ext.itemClick
import app.store.TimeFormatter
import e.c.a.j.state.AppState
import com.tornebex.common.ext.setup
import com.tornebex.common.ext.lazyViewModel
import com.tornebex.common.ext.loadImage
import com.tornebex.common.utils.PermissionHelper
import com.tornebex.common.vcs.config.Config
import com.tornebex.common.vcs.utils.CountTime
import com.tornebex.common.vcs.utils.SpeechUtils
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.bridge.request.UserViewModel
import com.tornebex.vcs.live.data.bean.RecorderEntity
import com.tornebex.vcs.live.databinding.FragmentVcsBinding
import com.tornebex.vcs.live.ext.jumpToRecharge
import com.tornebex.vcs.live.ext.requestAudioPermission
import com.tornebex.vcs.live.ext.requestStoragePermission
import com.tornebex.vcs.live.helper.AgentEvent
import com.tornebex.vcs.live.helper.DialogHelper
import com.tornebex.vcs.live.ui.adapter.VcsAdapter
import com.tornebex.vcs.live.ui.base.BaseFragment
import com.gyf.immersionbar.ImmersionBar
import com.tiamosu.databinding.page.DataBindingConfig
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.LogUtils
import com.tiamosu.databinding.delegate.LazyDataBinding
import com.tiamosu.fly.ext.click

class VcsFragment : BaseFragment() {
    /**
     * Binds the fragment's existing root view, so it can only be read after the view exists; a
     * layout without data binding ends in IllegalStateException.
     */
    private val bindingDelegate = LazyDataBinding { f: Fragment ->
        when (val dataBinding = DataBindingUtil.bind<ViewDataBinding>(f.requireView())) {
            null -> throw IllegalStateException("dataBinding must no be null")
            else -> dataBinding as FragmentVcsBinding
        }
    }

    private val dataBinding: FragmentVcsBinding by bindingDelegate

    private val userViewModel: UserViewModel by lazyViewModel()

    private val adapter by lazy { VcsAdapter() }
    private val countTime by lazy { CountTime() }

    /**
     * Set when the recording UI appears, in milliseconds since the epoch, and compared with
     * recordEndTime against minRecordDuration.
     */
    private var recordStartTime = 0L
    /**
     * Zero means the button is still held; the finger-up handler stamps it, and showIdleUI and
     * showRecordingUI clear it.
     */
    private var recordEndTime = 0L
    /**
     * Only 0 and 1 are ever assigned, and the touch-down handler branches on exactly these two
     * values.
     */
    private var status = 0

    /**
     * Milliseconds: a press shorter than this is thrown away as too short.
     */
    private var minRecordDuration = 500

    /**
     * Goes into saved file names and is replaced by the tapped grid item's name.
     */
    private var voiceName = "萌妹" // 默认为 萌妹 音色

    // 图标数据
    private val headerIcons by lazy {
        // Indexed by the position of each entry in voicer_cloud_entries, so that array must not
        // have more items than this one.
        arrayOf(
            R.drawable.icon_header_wr,
            R.drawable.icon_header_tm,
            R.drawable.icon_header_tianmei,
            R.drawable.icon_header_xianggan,
            R.drawable.icon_header_mhn,
            R.drawable.icon_header_xiaoxin,
            R.drawable.icon_header_boyin,
            R.drawable.icon_header_dashu
        )
    }

    /**
     * Filled in initView and handed to the adapter in initData; item clicks flip its isSelected
     * flags by position.
     */
    private val recorderList by lazy { mutableListOf<RecorderEntity>() }

    /**
     * The start callback may fire after the finger is already up. Example: pressed at 1000 and
     * released at 1200, so 200 < 500 and the idle icon is restored instead of the wave.
     */
    private fun beginAsr() {
        SpeechUtils.startAsr(asrStartAction = {
            if (recordEndTime == 0L || recordEndTime - recordStartTime >= minRecordDuration) {
                // 录音未结束或时长足够 显示录音中状态
                dataBinding.vcsWaveView.visibility = View.VISIBLE
                dataBinding.vcsWaveView.start()
                dataBinding.vcsIvRecord.loadImage(R.drawable.icon_record_end_red)
            } else {
                dataBinding.vcsIvRecord.loadImage(R.drawable.icon_vcs_record)
                dataBinding.vcsWaveView.stop()
                dataBinding.vcsWaveView.visibility = View.GONE
            }
        }, recordEndAction = { _, msg -> onRecognitionEnded(msg) })
    }

    /**
     * Recognition that ends while the button is still held (an error such as no network or no
     * engine, or the engine's own stop after silence): the finger-up result never comes after such an
     * end, so SpeechUtils reports it here with its message and the page leaves its recording state;
     * recognised text is kept as the take.
     */
    private fun onRecognitionEnded(msg: String) {
        showToast(msg)
        if (SpeechUtils.resultStr.isNotBlank()) {
            showPlaybackEnded()
        } else {
            showIdleUI()
        }
    }

    /**
     * Drops the recognised text and the TTS audio file; the delete dialog calls showIdleUI right
     * after, which resets status.
     */
    private fun stopAsr() {
        SpeechUtils.clearResult()
        FileUtils.delete(SpeechUtils.getTtsAudioPath())

        dataBinding.vcsIvRecord.loadImage(R.drawable.icon_vcs_record)
        dataBinding.vcsWaveView.stop()
        dataBinding.vcsWaveView.visibility = View.GONE
    }

    /**
     * Leaves status at 1, so another press during playback starts playback again.
     */
    private fun showPlayingUI() {
        dataBinding.vcsIvRecord.loadImage(R.drawable.icon_vcs_pause)
        dataBinding.vcsTvRecordStatus.text = "录音播放中"
        dataBinding.vcsWaveView.visibility = View.VISIBLE
        dataBinding.vcsWaveView.start()
        dataBinding.vcsTvTime.visibility = View.GONE
        countTime.stopTime()
    }

    /**
     * Setting status to 1 makes the next press play the take instead of recording.
     */
    private fun showPlaybackEnded() {
        dataBinding.vcsIvRecord.loadImage(R.drawable.icon_vcs_start_play)
        dataBinding.vcsTvRecordStatus.text = "点击试听语音"
        dataBinding.vcsWaveView.stop()
        dataBinding.vcsWaveView.visibility = View.GONE
        dataBinding.vcsTvTime.visibility = View.GONE
        countTime.stopTime()
        status = 1
    }

    private fun showIdleUI() {
        dataBinding.vcsIvRecord.loadImage(R.drawable.icon_vcs_record)
        dataBinding.vcsTvRecordStatus.text = "长按开始录音"
        dataBinding.vcsWaveView.stop()
        dataBinding.vcsWaveView.visibility = View.GONE
        dataBinding.vcsTvTime.visibility = View.GONE
        countTime.stopTime()
        recordEndTime = 0L
        status = 0
    }

    /**
     * The timer callback rewrites the elapsed-time label on each tick. recordEndTime goes back to
     * zero so the checks in beginAsr and on finger-up treat the button as held.
     */
    private fun showRecordingUI() {
        dataBinding.vcsIvRecord.loadImage(R.drawable.icon_record_end_red)
        dataBinding.vcsTvRecordStatus.text = "放开手指结束录音"
        dataBinding.vcsWaveView.visibility = View.VISIBLE
        dataBinding.vcsTvTime.text = "00:00"
        dataBinding.vcsWaveView.start()

        countTime.startTime {
            dataBinding.vcsTvTime.text = TimeFormatter.formatTime(it, false)
        }

        recordStartTime = System.currentTimeMillis()
        recordEndTime = 0L
    }

    /**
     * VIP users get the UI reset, then a copy and rename. Everyone else gets a dialog whose
     * confirm action opens recharge with open type 4.
     */
    private fun saveRecording() {
        if (AppState.user.isVip) {
            showIdleUI()
            // With no take to copy nothing is saved, and the page says so.
            if (!FileUtils.copy(SpeechUtils.getTtsAudioPath(), SpeechUtils.getSelfRecordFilePath())) {
                showToast("保存失败")
                return
            }
            // The name joins the engine's record start time, its record duration and the chosen
            // voice with underscores; rename keeps the file in its folder.
            val name = "${TimeUtils.millis2String(SpeechUtils.recordStartTime)}_${SpeechUtils.recordDuration}_$voiceName" + ".pcm"
            FileUtils.rename(SpeechUtils.getSelfRecordFilePath(), name)
            showToast("保存成功，请到我的-我的声音页面查看")
            // Tells observers of the shared view model that the saved voices changed.
            sharedViewModel.floatMyVoiceDataChange.value = true
        } else {
            AgentEvent.trackEvent10053()
            DialogHelper.showDeleteRecordDialog(this, type = 2) {
                jumpToRecharge(bundleOf("RECHARGE_OPEN_TYPE" to 4))
            }
        }
    }

    /**
     * If the engine is not ready yet, recognition starts only in the init callback, so it never
     * runs on an uninitialised engine.
     */
    private fun startRecording() {
        // 初始化录音
        if (!SpeechUtils.isReady()) {
            SpeechUtils.initSpeech(context) {
                // 初始化成功后再发起录音申请
                beginAsr()
            }
        } else {
            beginAsr()
        }
    }

    override fun lazyLoadData() {

    }

    override fun initData() {
        super.initData()
        adapter.setList(recorderList)
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun initEvent() {
        // The down branch only acts inside the audio-permission callback. Non-VIP users get the
        // VIP dialog with recharge type 10, and a missing RECORD_AUDIO permission gets a tips
        // dialog.
        dataBinding.vcsIvRecord.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // 按下开始录音
                requestAudioPermission("开始录音") {
                    LogUtils.iTag("ztg", "D")

                    AgentEvent.trackEvent10046()
                    if (!AppState.user.isVip) {
                        AgentEvent.trackEvent10022("试听语音弹窗")
                        DialogHelper.showOpenVipDialog("试听语音弹窗", this) {
                            jumpToRecharge(bundleOf("RECHARGE_OPEN_TYPE" to 10))
                        }
                    } else if (!PermissionHelper.hasPermissions(Manifest.permission.RECORD_AUDIO)) {
                        DialogHelper.showTipsDialog(this)
                    } else {
                        // 是否存在保存的语音
                        if (status == 0) {
                            showRecordingUI()
                            userViewModel.uploadEvent("Voice_changer_start_recording")
                            startRecording()
                        } else if (status == 1) {
                            // A take with blank text is not played, and the UI stays as it is.
                            if (SpeechUtils.resultStr.toString().isNotBlank()) {
                                showPlayingUI()
                                SpeechUtils.startTts(recordEndAction = { _, _ ->
                                    // 播放结束后的
                                    showPlaybackEnded()
                                })
                            }
                        }
                    }
                }

            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                LogUtils.iTag("ztg", "U")
                // A release counts only for VIP users in status 0; in status 1 a release does
                // nothing.
                if (AppState.user.isVip) {
                    if (status == 0) {
                        LogUtils.iTag("ztg", "10047")
                        // 手指松开结束录音
                        recordEndTime = System.currentTimeMillis()
                        AgentEvent.trackEvent10047()
                        SpeechUtils.stopAsrWithCallback {
                            // 判断是合理的录音时间
                            if (recordEndTime != 0L && recordEndTime - recordStartTime < minRecordDuration) {
                                // 录制时间过短 回复至 空闲状态
                                showToast("录制时间太短")
                                showIdleUI()
                            } else {
                                if (SpeechUtils.resultStr.toString().isNotBlank()) {
                                    // 回复至 录音成功状态 支持试听
                                    showPlaybackEnded()
                                } else {
                                    // 回复至 空闲状态状态 提示未合理识别语音
                                    showToast("未识别到语音")
                                    showIdleUI()
                                    return@stopAsrWithCallback
                                }

                                // The stop callback's message is shown after the UI has switched
                                // to the playback state.
                                if (!it.isNullOrBlank()) {
                                    showToast(it)
                                }
                            }
                        }
                    }
                }
            }

            // Consuming every event keeps the up and cancel events coming to this listener.
            true
        }

        dataBinding.vcsIvDelete.click {
            AgentEvent.trackEvent10048()
            // Delete, save and voice selection all do nothing while SpeechUtils.recordState is 1.
            if (SpeechUtils.recordState != 1) {
                DialogHelper.showDeleteRecordDialog(this) {
                    stopAsr()
                    showIdleUI()
                }
            }
        }

        dataBinding.vcsIvSave.click {
            // Saving runs once the storage permission is granted.
            requestStoragePermission("下载录音") {
                AgentEvent.trackEvent10052()
                if (SpeechUtils.recordState != 1) {
                    saveRecording()
                }
            }
        }

        // Selecting a voice marks only the tapped item, updates both voice names and redraws the
        // grid. If text exists, the take is replayed at once in the new voice.
        adapter.itemClick(block = { _, _, position ->
            if (SpeechUtils.recordState != 1) {
                if (recorderList.isNotEmpty()) {
                    recorderList.forEachIndexed { index, recorderEntity ->
                        if (index == position) {
                            AgentEvent.trackEvent10045(recorderEntity.name)
                            voiceName = recorderEntity.name
                            recorderEntity.isSelected = true
                        } else {
                            recorderEntity.isSelected = false
                        }
                    }
                }

                // This reads the adapter's data while the flags are set on recorderList, so both
                // must list the voices in the same order.
                SpeechUtils.voiceName = adapter.data[position].value
                adapter.notifyDataSetChanged()

                if (SpeechUtils.resultStr.toString().isNotBlank()) {
                    dataBinding.vcsTvRecordStatus.text = "录音播放中"
                    dataBinding.vcsWaveView.visibility = View.VISIBLE
                    dataBinding.vcsIvRecord.loadImage(R.drawable.icon_vcs_pause)
                    dataBinding.vcsWaveView.start()

                    // This end callback restores the play visuals but leaves status unchanged.
                    SpeechUtils.startTts(recordEndAction = { _, _ ->
                        dataBinding.vcsTvRecordStatus.text = "点击试听语音"
                        dataBinding.vcsWaveView.stop()
                        dataBinding.vcsWaveView.visibility = View.GONE
                        dataBinding.vcsIvRecord.loadImage(R.drawable.icon_vcs_start_play)
                    })
                }
            }
        })
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_vcs)
    }

    override fun initView(rootView: View?) {
        // Four voices per row.
        dataBinding.vcsRecyclerview.setup(GridLayoutManager(context, 4), adapter, null, false)

        // Entries and values are parallel arrays, matched by index, and the first voice starts
        // selected.
        val voicerCloudEntries = resources.getStringArray(R.array.voicer_cloud_entries)
        val voicerCloudValues = resources.getStringArray(R.array.voicer_cloud_values)
        for (i in voicerCloudEntries.indices) {
            recorderList.add(
                RecorderEntity(
                    headerIcons[i],
                    voicerCloudEntries[i],
                    voicerCloudValues[i],
                    i == 0
                )
            )
        }

        // 初始化录音
        SpeechUtils.initSpeech(context)
    }



    override fun onPageVisible() {
        super.onPageVisible()
        AgentEvent.trackEvent10007("应用内展示")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The engine is released first, then every file in the temporary PCM folder is deleted.
        SpeechUtils.release()
        // 清空缓存目录
        FileUtils.deleteAllInDir(Config.tempPcmDir)
    }

    override fun statusBarConfig(block: ImmersionBar.() -> Unit) {
        // Only the page's own setting is applied: status bar text is drawn light, not dark.
        super.statusBarConfig {
            statusBarDarkFont(false)
        }
    }
}
