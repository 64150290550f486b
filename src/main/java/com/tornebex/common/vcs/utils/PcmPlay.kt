package com.tornebex.common.vcs.utils

import android.media.AudioTrack
import java.io.FileInputStream
import java.io.IOException

object PcmPlay {
    /**
     * This takes the same rate and format arguments as the track, so each read chunk matches the
     * track's minimum buffer.
     */
    private val minBufferSize: Int = AudioTrack.getMinBufferSize(16000, 4, 2)
    private var stopRequested = false
    private var playing = false

    /**
     * One track is shared by every call and built on first use.
     */
    private val audioTrack: AudioTrack by lazy {
        AudioTrack(3, 16000, 4, 2, minBufferSize, 1)
    }

    fun playPCMRecord(filePath: String, endAction: () -> Unit = {}) {
        var fileInputStream: FileInputStream? = null
        try {
            val track: AudioTrack = audioTrack
            track.play()
            val inputStream = FileInputStream(filePath)
            fileInputStream = inputStream
            val temp = ByteArray(minBufferSize)
            playing = true
            while (true) {
                val readNum: Int = inputStream.read(temp)
                // The loop ends at end of file or once stopRequested is set.
                if (readNum != -1 && !stopRequested) {
                    audioTrack.write(temp, 0, readNum)
                } else {
                    break
                }
            }
        } catch (e: Exception) {
            // a failed read or playback ends the same way as the end of the file
        } finally {
            // The finally block runs on every exit, failures included; stopRequested is cleared so
            // the next call plays.
            playing = false
            stopRequested = false
            // The callback runs before the track is stopped.
            endAction()
            audioTrack.stop()
            try {
                fileInputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun stopPlaying() {
        audioTrack.stop()
    }
}
