package com.tornebex.common.vcs.utils

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

object PcmPlay {
    /**
     * This takes the same rate and format arguments as the track, so each read chunk matches the
     * track's minimum buffer.
     */
    private val minBufferSize: Int =
        AudioTrack.getMinBufferSize(16000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)
    // Volatile: set by stopPlaying on one thread, read by the playback loop on another.
    @Volatile
    private var stopRequested = false
    @Volatile
    private var playing = false

    /** A stop was asked of a running loop; the next playback waits until that loop has ended. */
    @Volatile
    private var stopPending = false

    /** Loops started and not yet through their finally block. */
    private val activeLoops = AtomicInteger()

    /**
     * One track is shared by every call and built on first use.
     */
    private val audioTrack: AudioTrack by lazy {
        AudioTrack(
            AudioManager.STREAM_MUSIC, 16000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
            minBufferSize, AudioTrack.MODE_STREAM
        )
    }

    fun playPCMRecord(filePath: String, endAction: () -> Unit = {}) {
        awaitStoppedLoop()
        activeLoops.incrementAndGet()
        var fileInputStream: FileInputStream? = null
        try {
            audioTrack.play()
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
            activeLoops.decrementAndGet()
        }
    }

    fun stopPlaying() {
        // The loop of a running playPCMRecord ends only on this flag, so "stop all, then play"
        // (ContentFloatItemClick) never runs two loops on the one track.
        if (playing) {
            stopRequested = true
            stopPending = true
        }
        audioTrack.stop()
    }

    /**
     * After a stop, a new playback waits (up to [STOP_WAIT_MS]) until the stopped loop is through its
     * finally block, so it neither takes the flag meant for that loop nor has the shared track
     * stopped under it; then it starts with the flags cleared.
     */
    private fun awaitStoppedLoop() {
        val deadline = System.currentTimeMillis() + STOP_WAIT_MS
        while (stopPending && activeLoops.get() > 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(2)
        }
        stopPending = false
        stopRequested = false
    }

    private const val STOP_WAIT_MS = 1000L
}
