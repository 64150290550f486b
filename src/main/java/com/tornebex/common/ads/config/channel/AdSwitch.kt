package com.tornebex.common.ads.config.channel

import app.common.core.ad.state.AdState

/** The one ad switch of the app. */
object AdSwitch {

    /** Ads may be shown: the server's ad switch said so (AdState.isShowAd, set on the splash page). */
    fun isEnabled(): Boolean = AdState.isShowAd
}
