/*
 * Stand-in for the AnyThink (TopOn) ad SDK's com.anythink.nativead.api.ATNativeEventListener (not served
 * by any registry); the members the app's loader uses.
 */
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeEventListener {
    void onAdImpressed(ATNativeAdView view, ATAdInfo atAdInfo);

    void onAdClicked(ATNativeAdView view, ATAdInfo atAdInfo);
}
