/*
 * No-op lambda to pass as onWatchAd when watching an ad needs no action.
 */
package com.tornebex.vcs.live.helper

val UnLockByAdEmptyWatchAdAction: () -> Unit = {}
