package com.tornebex.topon.reward

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/**
 * Listeners of one rewarded-video ad, filled by the caller's `RewardAdCallbacks.() -> Unit` block.
 * Order: onAdRequest, onAdLoadSuccess (or onAdLoadFail), onAdRenderSuccess, onAdShow, [onAdClick],
 * onAdReward(info, isReward), onAdClose, onAdLoaderDestroy. onAdReward comes once per shown ad, before the
 * close: isReward = true when the video was watched (the SDK's reward), false when it closed without one.
 */
class RewardAdCallbacks {
    var onAdRequest: (() -> Unit)? = null
    var onAdLoadSuccess: ((ATAdInfo?) -> Unit)? = null
    var onAdLoadFail: ((AdError?) -> Unit)? = null
    var onAdRenderSuccess: ((ATAdInfo?) -> Unit)? = null
    var onAdShow: (() -> Unit)? = null
    var onAdClick: ((ATAdInfo?) -> Unit)? = null
    var onAdReward: ((ATAdInfo?, Boolean) -> Unit)? = null
    var onAdClose: ((ATAdInfo?) -> Unit)? = null
    var onAdLoaderDestroy: (() -> Unit)? = null
}
