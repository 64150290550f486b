/*
 * Stand-in for the AnyThink (TopOn) ad SDK's com.anythink.nativead.api.ATNativeDislikeListener (not served
 * by any registry): the tap on a native ad's close view.
 */
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public abstract class ATNativeDislikeListener {
    public abstract void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo atAdInfo);
}
