package com.tornebex.topon.insert

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/**
 * Listeners of one interstitial (insert) ad, filled by the caller's `InsertAdCallbacks.() -> Unit` block.
 * Each is null until set; setting one replaces the earlier one.
 * Order: onAdRequest, onAdLoadSuccess (or onAdLoadFail), onAdShow, [onAdClick], onAdClose, then
 * onAdLoaderDestroy (the loader is done after close, failure, or its owner's destruction).
 */
class InsertAdCallbacks {
    var onAdRequest: (() -> Unit)? = null
    var onAdLoadSuccess: ((ATAdInfo?) -> Unit)? = null
    var onAdLoadFail: ((AdError?) -> Unit)? = null
    var onAdShow: (() -> Unit)? = null
    var onAdClick: ((ATAdInfo?) -> Unit)? = null
    var onAdClose: ((ATAdInfo?) -> Unit)? = null
    var onAdLoaderDestroy: ((InsertAdLoader) -> Unit)? = null

    /** Short forms for pages: the ad failed to load / closed. */
    fun onAdFailed(block: () -> Unit) {
        onAdLoadFail = { block() }
    }

    fun onAdClosed(block: () -> Unit) {
        onAdClose = { block() }
    }
}
