package com.tornebex.topon.nativead

import android.view.View
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/**
 * Listeners of one native ad, filled by the caller's `NativeAdCallbacks.() -> Unit` block.
 * Order: onAdRequest, onAdLoadSuccess (or onAdLoadFail), onAdRenderSuccess (the container), onAdShow,
 * [onAdClick], onAdClose (a tap on the ad's close view; the loader is then destroyed).
 */
class NativeAdCallbacks {
    var onAdRequest: (() -> Unit)? = null
    var onAdLoadSuccess: ((ATAdInfo?) -> Unit)? = null
    var onAdLoadFail: ((AdError?) -> Unit)? = null
    var onAdRenderSuccess: ((View?) -> Unit)? = null
    var onAdShow: ((ATAdInfo?) -> Unit)? = null
    var onAdClick: ((ATAdInfo?) -> Unit)? = null
    var onAdClose: ((ATAdInfo?) -> Unit)? = null
}
