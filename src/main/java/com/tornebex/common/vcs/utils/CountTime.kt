package com.tornebex.common.vcs.utils

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.util.Timer
import java.util.TimerTask

class CountTime {
    private var elapsedSeconds = 0
    private var tickAction: (seconds: Int) -> Unit = {}
    private var timer: Timer? = null

    /**
     * Each delivered tick schedules the next one-shot task, so ticks are chained about one second
     * apart and the delay of every hop adds up.
     */
    private inner class TickHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            tickAction.invoke(msg.arg1)
            startTime(tickAction)
        }
    }

    private val timeHandler: TickHandler = TickHandler()

    fun startTime(tickAction: (seconds: Int) -> Unit = {}) {
        this.tickAction = tickAction
        if (timer == null) {
            timer = Timer()
        }
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                // This runs on the Timer thread; only the count is handed to the main thread.
                elapsedSeconds++
                val message: Message = timeHandler.obtainMessage()
                message.arg1 = elapsedSeconds
                timeHandler.sendMessage(message)
            }
        }
        timer?.schedule(timerTask, 1000L)
    }

    fun stopTime() {
        // A cancelled Timer cannot schedule again, so it is dropped and startTime creates a new
        // one; a tick already waiting on the main thread goes with it.
        timer?.cancel()
        timer = null
        timeHandler.removeCallbacksAndMessages(null)
        elapsedSeconds = 0
    }
}
