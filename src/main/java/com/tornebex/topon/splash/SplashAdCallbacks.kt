package com.tornebex.topon.splash

import android.view.View
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/**
 * Listeners of one splash ad, filled by the caller's `SplashAdCallbacks.() -> Unit` block.
 * Order: onAdRequest, onAdLoadSuccess (or onAdLoadFail), onAdRenderSuccess (the container the ad went
 * into), onAdShow, [onAdClick], onAdClose. onAdClose answers whether the loader removes the ad view from its
 * container when it ends (unset: true).
 */
class SplashAdCallbacks {
    var onAdRequest: (() -> Unit)? = null
    var onAdLoadSuccess: ((ATAdInfo?) -> Unit)? = null
    var onAdLoadFail: ((AdError?) -> Unit)? = null
    var onAdRenderSuccess: ((View?) -> Unit)? = null
    var onAdShow: ((ATAdInfo?) -> Unit)? = null
    var onAdClick: ((ATAdInfo?) -> Unit)? = null
    var onAdClose: ((ATAdInfo?) -> Boolean)? = null

    /** Short forms for pages: the ad loaded / failed to load / closed (answer: remove the ad view). */
    fun onAdLoaded(block: () -> Unit) {
        onAdLoadSuccess = { block() }
    }

    fun onAdFailed(block: () -> Unit) {
        onAdLoadFail = { block() }
    }

    fun onAdClosed(block: () -> Boolean) {
        onAdClose = { block() }
    }
}
