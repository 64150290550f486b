/*
 * Turns looping on for any MediaPlayer once it reports it is prepared.
 */
package com.tornebex.vcs.live.ui.views

import android.media.MediaPlayer

object LoopingPreparedListener : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.isLooping = true
    }
}
