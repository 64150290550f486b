/*
 * Stand-in for the AnyThink (TopOn) ad SDK's com.anythink.nativead.api.ATNativeAdRenderer (not served by
 * any registry): the app's own view for a native ad, made by createView, filled by renderAdView.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;

public interface ATNativeAdRenderer<T extends CustomNativeAd> {
    View createView(Context context, int networkFirmId);

    void renderAdView(View view, T ad);
}
