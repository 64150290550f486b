/*
 * Stand-in for the AnyThink (TopOn) ad SDK's com.anythink.splashad.api.ATSplashAd (not served by any
 * registry). loadAd() reports onAdLoaded(false) (or, with the test switch PlaceholderAd.fill off,
 * onNoAdError: no fill); show(activity, container) puts the placeholder ad into container and reports
 * onAdShow; a tap on it reports onAdClick, a tap on its close button onAdDismiss (the view stays until the
 * app removes it or the container goes). The stand-in has no countdown of its own: the app's timers end
 * the splash. Every callback is posted on the main thread. No network (the default request info is kept,
 * not used).
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.core.standin.PlaceholderAd;

import java.util.Map;

public class ATSplashAd {
    private final String placementId;
    private ATSplashAdListener listener;
    private ATAdInfo adInfo;
    private boolean loading;
    private boolean ready;

    public ATSplashAd(Context context, String placementId, ATMediationRequestInfo defaultRequestInfo,
                      ATSplashAdListener listener, int fetchAdTimeout) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void loadAd() {
        if (loading || ready) return;
        loading = true;
        PlaceholderAd.post(() -> {
            loading = false;
            if (listener == null) return;
            if (!PlaceholderAd.fill) {
                listener.onNoAdError(PlaceholderAd.noFill());
                return;
            }
            adInfo = PlaceholderAd.adInfo(placementId);
            ready = true;
            listener.onAdLoaded(false);
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, ready, adInfo);
    }

    public void show(Activity activity, ViewGroup container) {
        if (!ready || container == null) return;
        ready = false;
        ATAdInfo info = adInfo;
        View ad = PlaceholderAd.create(container.getContext(),
                () -> PlaceholderAd.post(() -> {
                    if (listener != null) listener.onAdClick(info);
                }),
                () -> PlaceholderAd.post(() -> {
                    if (listener != null) {
                        listener.onAdDismiss(info, new ATSplashAdExtraInfo(ATSplashAdExtraInfo.DISMISS_TYPE_SKIP));
                    }
                }));
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        PlaceholderAd.post(() -> {
            if (listener != null) listener.onAdShow(info);
        });
    }

    /** (Sic: the SDK's spelling.) Releases the ad: no more callbacks. */
    public void onDestory() {
        listener = null;
        ready = false;
    }
}
