/*
 * Stand-in for the AnyThink (TopOn) ad SDK's com.anythink.nativead.api.ATNative (not served by any
 * registry). makeAdRequest() reports onNativeAdLoaded, after which getNativeAd() hands out one NativeAd
 * (or, with the test switch PlaceholderAd.fill off, onNativeAdLoadFail: no fill). Posted on the main
 * thread. No network.
 */
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.standin.PlaceholderAd;

import java.util.Map;

public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd loaded;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void makeAdRequest() {
        PlaceholderAd.post(() -> {
            if (!PlaceholderAd.fill) {
                if (listener != null) listener.onNativeAdLoadFail(PlaceholderAd.noFill());
                return;
            }
            loaded = new NativeAd(context, placementId);
            if (listener != null) listener.onNativeAdLoaded();
        });
    }

    /** The loaded ad, once (null before a load or after it was taken). */
    public NativeAd getNativeAd() {
        NativeAd ad = loaded;
        loaded = null;
        return ad;
    }
}
