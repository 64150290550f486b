/*
 * Stand-in for the AnyThink (TopOn) ad SDK's com.anythink.interstitial.api.ATInterstitial (not served by
 * any registry). load() reports onInterstitialAdLoaded (or, with the test switch PlaceholderAd.fill off,
 * onInterstitialAdLoadFail: no fill); show(activity) lays the placeholder ad over the activity and reports
 * onInterstitialAdShow; a tap on it reports onInterstitialAdClicked, a tap on its close button removes it
 * and reports onInterstitialAdClose. Every callback is posted on the main thread. No network.
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.standin.PlaceholderAd;

import java.util.Map;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;
    private ATAdInfo adInfo;
    private boolean loading;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void load() {
        if (loading || ready) return;
        loading = true;
        PlaceholderAd.post(() -> {
            loading = false;
            if (listener == null) return;
            if (!PlaceholderAd.fill) {
                listener.onInterstitialAdLoadFail(PlaceholderAd.noFill());
                return;
            }
            adInfo = PlaceholderAd.adInfo(placementId);
            ready = true;
            listener.onInterstitialAdLoaded();
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(adInfo);
    }

    public void show(Activity activity) {
        if (!ready || activity == null || activity.isFinishing()) return;
        ready = false;
        ATAdInfo info = adInfo;
        PlaceholderAd.showFullScreen(activity,
                () -> PlaceholderAd.post(() -> {
                    if (listener != null) listener.onInterstitialAdClicked(info);
                }),
                () -> PlaceholderAd.post(() -> {
                    if (listener != null) listener.onInterstitialAdClose(info);
                }));
        PlaceholderAd.post(() -> {
            if (listener != null) listener.onInterstitialAdShow(info);
        });
    }
}
