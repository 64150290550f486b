package com.tornebex.vcs.live.service

import android.app.Service
import android.content.ContentResolver
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.blankj.utilcode.util.LogUtils

/**
 * The app's one voice player, bound through app.media.MediaPlayerConnector. Plays a voice from a
 * URL (http(s), android.resource://, content://, file:// or a plain file path) with
 * android.media.MediaPlayer; call it on the main thread.
 *
 * One source at a time: [setUrl] replaces the source (stopping what plays), [start] plays it
 * (preparing it first; a paused clip resumes, a finished one starts over), [pause], [stop].
 * When a clip ends, or can't be played, the completion listener runs (as MediaPlayer itself calls
 * onCompletion after an unhandled error), so the callers' play icons go back.
 *
 * The voice lists (CollectVoiceFragment, VoiceListFragment) call setOnCompletion doOnCompletion.
 */
class MediaPlayerBinderService : Service() {

    inner class PlayerBinder : Binder() {
        fun getService(): MediaPlayerBinderService = this@MediaPlayerBinderService
    }

    private val binder = PlayerBinder()

    private var player: MediaPlayer? = null
    private var url: String? = null
    private var prepared = false
    private var preparing = false

    /** start() was asked and no pause/stop came since: play as soon as the clip is prepared. */
    private var playWhenReady = false

    /** Stands for the clip now set up; a failure posted for an older one is dropped. */
    private var clip = Any()
    private val mainHandler = Handler(Looper.getMainLooper())

    private var completionListener: (() -> Unit)? = null
    private val clipListeners = ArrayList<() -> Unit>()

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        releasePlayer()
        mainHandler.removeCallbacksAndMessages(null)
        completionListener = null
        clipListeners.clear()
        super.onDestroy()
    }

    // ---- source ----

    /** Makes [url] the source; what played before stops. Listeners of the old clip ([addVideoListener]) are dropped. */
    fun setUrl(url: String?) {
        releasePlayer()
        this.url = url
        clipListeners.clear()
    }

    /** [setUrl] then [start] (TrialVoiceDialogListener). */
    fun playUrl(url: String?) {
        setUrl(url)
        start()
    }

    // ---- transport ----

    /** Plays the source: resumes a paused clip, restarts a finished one, or prepares and then plays a new one. */
    fun start() {
        val source = url
        if (source.isNullOrBlank()) {
            LogUtils.dTag(TAG, "start without a source")
            return
        }
        playWhenReady = true
        val mp = player
        when {
            mp != null && prepared -> mp.start()
            mp != null && preparing -> Unit // plays in onPrepared
            else -> prepare(source)
        }
    }

    fun pause() {
        playWhenReady = false
        val mp = player
        if (mp != null && prepared && mp.isPlaying) mp.pause()
    }

    /** Stops and lets the player go; the source stays, so [start] plays it again from the beginning. */
    fun stop() {
        playWhenReady = false
        releasePlayer()
    }

    /** True while a clip plays, or is being prepared to play after [start]. */
    fun isPlaying(): Boolean {
        val mp = player ?: return false
        return if (prepared) mp.isPlaying else preparing && playWhenReady
    }

    /** Moves the playback position of a prepared clip to the beginning (a clip still to be prepared starts there). */
    fun setElapsed() {
        val mp = player
        if (mp != null && prepared) mp.seekTo(0)
    }

    // ---- listeners ----

    /** Runs when a clip ends or can't be played; one listener, each call replaces it. */
    fun setOnCompletion(listener: () -> Unit) {
        completionListener = listener
    }

    /** [setOnCompletion] (CollectVoiceFragment, VoiceListFragment). */
    fun doOnCompletion(listener: () -> Unit) = setOnCompletion(listener)

    /**
     * Runs once, when the current clip ends or fails (SplashChatGuideView's guide steps); a new
     * source drops it. Being one-shot, a step's listener never fires again for a later clip.
     */
    fun addVideoListener(listener: () -> Unit) {
        clipListeners.add(listener)
    }

    // ---- player ----

    private fun prepare(source: String) {
        releasePlayer()
        val mp = MediaPlayer()
        player = mp
        mp.setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()
        )
        mp.setOnPreparedListener { onPrepared(it) }
        mp.setOnCompletionListener { if (it === player) onClipEnded() }
        mp.setOnErrorListener { it, what, extra ->
            if (it === player) {
                LogUtils.dTag(TAG, "error $what/$extra: $source")
                releasePlayer()
                onClipEnded()
            }
            true
        }
        try {
            val uri = Uri.parse(source)
            when (uri.scheme) {
                ContentResolver.SCHEME_ANDROID_RESOURCE, ContentResolver.SCHEME_CONTENT, ContentResolver.SCHEME_FILE ->
                    mp.setDataSource(this, uri)
                else -> mp.setDataSource(source)
            }
            preparing = true
            mp.prepareAsync()
        } catch (e: Exception) {
            LogUtils.dTag(TAG, "can't play $source: $e")
            releasePlayer()
            // Posted like an asynchronous error, so listeners set right after start() get it too.
            val failed = clip
            mainHandler.post { if (clip === failed) onClipEnded() }
        }
    }

    private fun onPrepared(mp: MediaPlayer) {
        if (mp !== player) return
        preparing = false
        prepared = true
        if (playWhenReady) mp.start()
    }

    private fun onClipEnded() {
        playWhenReady = false
        val once = ArrayList(clipListeners)
        clipListeners.clear()
        completionListener?.invoke()
        once.forEach { it() }
    }

    private fun releasePlayer() {
        clip = Any()
        val mp = player ?: return
        player = null
        prepared = false
        preparing = false
        try {
            mp.reset()
        } catch (e: IllegalStateException) {
            // released already
        }
        mp.release()
    }

    private companion object {
        const val TAG = "MediaPlayerBinderService"
    }
}
