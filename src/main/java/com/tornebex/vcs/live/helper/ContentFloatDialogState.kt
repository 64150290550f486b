package com.tornebex.vcs.live.helper

import com.tornebex.common.utils.CountDownTimer

/**
 * What the content float's item click ([ContentFloatItemClick]) needs of its float ([ContentFloatOnInvokeView]):
 * the action for a locked (VIP-expired) item, the "a local recording is playing" flag, and the float's countdown.
 */
interface ContentFloatDialogState {

    /** A collected voice that needs VIP was tapped by a non-VIP user. */
    fun onLocked()

    /** True while a local (PCM) recording plays; further taps are ignored meanwhile. */
    var playingFlag: Boolean

    /** The float's countdown before playback starts. */
    val countDownTimer: CountDownTimer
}
