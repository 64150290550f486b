/*
 * Polls the audio manager every 100 ms through HandlerAction to see whether any recording is
 * active, and reports through callbacks built in startDetection. onPlay fires the first time
 * recording is seen while the app is in the background, and onStop fires when it ends after that.
 * onFail fires below API 24. State lives in the singleton, so a new startDetection replaces the
 * previous callbacks and restarts the loop.
 */
package app.store

import android.os.Build
import com.blankj.utilcode.util.AppUtils
import lib.base.action.HandlerAction
import lib.base.utils.ServiceUtils

object RecordingDetector : HandlerAction {
    /**
     * Stays null until a background recording has been reported in this run; onPlay fires only
     * while it is null.
     */
    private var recordingActive: Boolean? = null
    private var callbacks: Callbacks? = null

    fun startDetection(callback: Callbacks.() -> Unit) {
        recordingActive = null
        callbacks = Callbacks().apply(callback)
        checkRecording(false)
    }

    private fun checkRecording(isLoop: Boolean) {
        // activeRecordingConfigurations needs API 24
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            callbacks?.getOnFail()?.invoke()
            return
        }
        // A fresh start clears any pending poll so only one loop runs. Loop calls skip this
        // because their own posted runnable is already executing.
        if (!isLoop) {
            stopPolling()
        }
        val manager = ServiceUtils.getAudioManager()
        val active = manager?.activeRecordingConfigurations
        val isRecording = manager != null && active != null && !active.isEmpty()
        
        if (isRecording) {
            if (recordingActive == null && !AppUtils.isAppForeground()) {
                recordingActive = true
                callbacks?.getOnPlay()?.invoke()
            }
        } else if (isLoop && recordingActive == true) {
            stopPolling()
            callbacks?.getOnStop()?.invoke()
            return
        }
        postDelayed(RecordingPoller, 100)
    }

    fun stopPolling() {
        removeCallbacks()
    }

    private object RecordingPoller : Runnable {
        override fun run() {
            RecordingDetector.checkRecording(true)
        }
    }

    class Callbacks {
        private var onPlay: (() -> Unit)? = null
        private var onFail: (() -> Unit)? = null
        private var onStop: (() -> Unit)? = null

        fun setOnPlay(onPlay: () -> Unit) {
            this.onPlay = onPlay
        }

        fun setOnFail(onFail: () -> Unit) {
            this.onFail = onFail
        }

        fun setOnStop(onStop: () -> Unit) {
            this.onStop = onStop
        }

        fun setOnPlayNullable(onPlay: (() -> Unit)?) {
            this.onPlay = onPlay
        }

        fun setOnFailNullable(onFail: (() -> Unit)?) {
            this.onFail = onFail
        }

        fun setOnStopNullable(onStop: (() -> Unit)?) {
            this.onStop = onStop
        }

        fun getOnPlay(): (() -> Unit)? = onPlay

        fun getOnFail(): (() -> Unit)? = onFail

        fun getOnStop(): (() -> Unit)? = onStop
    }
}
