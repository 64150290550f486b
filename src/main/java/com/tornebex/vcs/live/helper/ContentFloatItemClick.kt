/*
 * Handles a tap on a FloatEntity list row: locked rows go to the parent dialog state, and other
 * rows start a countdown, then play the row's audio when it ends. The parent
 * ContentFloatDialogState holds the countdown timer and a playingFlag. That flag stops a new
 * countdown while PCM audio plays. Status 0 rows play through PcmPlay on a background thread, and
 * other rows play through the shared media player.
 */
package com.tornebex.vcs.live.helper

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.media.MediaPlayerConnector
import e.c.a.j.state.AppState
import app.store.PrefsStore
import app.util.thread.executor.ThreadExecutor
import com.blankj.utilcode.util.ThreadUtils
import com.tornebex.common.ext.loadImage
import com.tornebex.common.vcs.utils.PcmPlay
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.data.bean.FloatEntity
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Implements the adapter, view, position function type, so an instance fits where an item-click
 * lambda is expected.
 */
class ContentFloatItemClick(
    private val parent: ContentFloatDialogState,
    private val countDownTimeView: AppCompatTextView,
) : (BaseQuickAdapter<*, *>, View, Int) -> Unit {
    override fun invoke(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        // The cast assumes every adapter row is a FloatEntity, and any other type throws
        // ClassCastException.
        val item = adapter.data[position] as FloatEntity
        if (item.status == 0) {
            AgentEvent.trackEvent10092()
        } else {
            AgentEvent.trackEvent10094()
        }

        val playImgView =
            adapter.getViewByPosition(position, R.id.itemVoiceListPlay) as AppCompatImageView
        playImgView.isClickable = false
        // Status 1 rows with condition 2 are locked for non-VIP users, so no countdown starts for
        // them.
        if (item.status == 1 && !AppState.user.isVip && item.condition == 2) {
            parent.onLocked()
        } else {
            // While PCM playback runs, the tap returns here before the countdown label is shown.
            if (parent.playingFlag) return

            countDownTimeView.visibility = View.VISIBLE
            countDownTimeView.text = "${PrefsStore.voidCountdownTime}秒后开始播放"

            parent.countDownTimer.apply {
                seconds = PrefsStore.voidCountdownTime

                setCallbacks {
                    onTick {
                        countDownTimeView.text = "${it}秒后开始播放"
                    }
                    onFinish {
                        cancel()
                        if (item.status == 0) {
                            playImgView.loadImage(R.drawable.icon_pause_white)
                            parent.playingFlag = true
                            // The completion callback clears playingFlag and posts the icon reset
                            // to the UI thread, because views must change there.
                            ThreadExecutor.execute {
                                // 先关掉所有
                                PcmPlay.stopPlaying()

                                PcmPlay.playPCMRecord(item.url) {
                                    parent.playingFlag = false
                                    ThreadUtils.runOnUiThread {
                                        playImgView.loadImage(R.drawable.icon_play_white)
                                    }
                                }
                            }

                        } else {
                            // If no player is connected, nothing plays, but the label below is
                            // still hidden.
                            MediaPlayerConnector.player?.apply {
                                setUrl(item.url)
                                start()
                            }
                        }

                        countDownTimeView.visibility = View.GONE
                    }
                }
                start()
            }
        }
    }
}
