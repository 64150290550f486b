package com.tornebex.topon.splash

import com.anythink.core.api.ATMediationRequestInfo

/**
 * A splash placement. requestTimeOut (ms): a load that has not answered by then fails. requestInfo: the
 * default ad source for the first request (e.g. a Pangle TTATRequestInfo), or null.
 */
data class SplashAdConfig(
    val placementId: String,
    val requestTimeOut: Long = 5_000,
    val requestInfo: ATMediationRequestInfo? = null,
)
