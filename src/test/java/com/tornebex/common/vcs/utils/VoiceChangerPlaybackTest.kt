package com.tornebex.common.vcs.utils

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SpeechUtility
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioTrack
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Voice changer: the recognised text is synthesised in the chosen voice to a PCM file, which
 * PcmPlay plays; stopping playback ends the playing loop, and the next playback plays whole.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceChangerPlaybackTest {

    private var listener: ShadowAudioTrack.OnAudioDataWrittenListener? = null

    @After
    fun tearDown() {
        listener?.let { ShadowAudioTrack.removeAudioDataListener(it) }
        SpeechUtils.clearResult()
        SpeechUtils.release()
    }

    @Test
    fun synthesisedVoiceIsPlayedAndStopPlayingEndsTheLoop() {
        val app = RuntimeEnvironment.getApplication()
        SpeechUtility.createUtility(app, "appid=test")
        SpeechUtils.initSpeech(app)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(SpeechUtils.isReady())

        // What recognition left (the SDK stand-in recognises no speech), voiced in another voice.
        SpeechUtils.clearResult().append("你好，变声")
        var ended: Pair<Boolean, String>? = null
        SpeechUtils.startTts("x2_xiaohou", "你好，变声") { ok, msg -> ended = ok to msg }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true to "", ended)
        val pcm = File(SpeechUtils.getTtsAudioPath())
        assertEquals(5L * SpeechSynthesizer.MS_PER_CHAR * 16 * 2, pcm.length()) // 16 kHz, 16-bit mono

        // Playback is held at its first block until stopPlaying has been called from another thread.
        val written = AtomicInteger()
        val firstBlock = CountDownLatch(1)
        val stopped = CountDownLatch(1)
        listener = ShadowAudioTrack.OnAudioDataWrittenListener { _, data, _ ->
            if (written.getAndAdd(data.size) == 0) {
                firstBlock.countDown()
                stopped.await(5, TimeUnit.SECONDS)
            }
        }.also { ShadowAudioTrack.addAudioDataListener(it) }
        val endActions = AtomicInteger()
        val player = Thread { PcmPlay.playPCMRecord(pcm.path) { endActions.incrementAndGet() } }.apply { start() }
        assertTrue(firstBlock.await(5, TimeUnit.SECONDS))
        PcmPlay.stopPlaying()
        stopped.countDown()
        player.join(5000)

        assertEquals(1, endActions.get())
        assertTrue("the loop went on after stopPlaying: ${written.get()} of ${pcm.length()} bytes", written.get() < pcm.length())

        // The next playback is not cut short by the earlier stop: it plays the whole file.
        written.set(-1) // no more holding
        PcmPlay.playPCMRecord(pcm.path) { endActions.incrementAndGet() }
        assertEquals(pcm.length() - 1, written.get().toLong())
        assertEquals(2, endActions.get())
    }
}
