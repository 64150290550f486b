/*
 * Stand-in for the AnyThink (TopOn) ad SDK's com.anythink.splashad.api.ATSplashAd (not served by any
 * registry). loadAd() reports onAdLoaded(false) (or, with the test switch PlaceholderAd.fill off,
 * onNoAdError: no fill); show(activity, container) puts the placeholder ad into container and reports
 * onAdShow; a tap on it reports onAdClick. As a splash ad's own countdown ends, COUNTDOWN_MS after it was
 * shown, or on a tap on its close button (skip), it reports onAdDismiss once (the view stays until the app
 * removes it or the container goes); the app's own, equal timers usually end the page first. Every
 * callback is posted on the main thread. No network (the default request info is not used).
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
    /** The splash ad's countdown: it dismisses itself this long after it was shown. */
    public static final long COUNTDOWN_MS = 5000;

    private final String placementId;
    private ATSplashAdListener listener;
    private ATAdInfo adInfo;
    private boolean loading;
    private boolean ready;
    private Runnable dismiss;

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

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(adInfo);
    }

    public void show(Activity activity, ViewGroup container) {
        if (!ready || container == null) return;
        ready = false;
        ATAdInfo info = adInfo;
        Runnable[] self = new Runnable[1];
        self[0] = () -> {
            if (dismiss != self[0]) return; // dismissed already, or destroyed
            dismiss = null;
            if (listener != null) listener.onAdDismiss(info, new ATSplashAdExtraInfo());
        };
        dismiss = self[0];
        PlaceholderAd.postDelayed(self[0], COUNTDOWN_MS);
        View ad = PlaceholderAd.create(container.getContext(),
                () -> PlaceholderAd.post(() -> {
                    if (listener != null) listener.onAdClick(info);
                }),
                () -> {
                    PlaceholderAd.cancel(self[0]);
                    PlaceholderAd.post(self[0]);
                });
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        PlaceholderAd.post(() -> {
            if (listener != null) listener.onAdShow(info);
        });
    }

    /** (Sic: the SDK's spelling.) Releases the ad: no more callbacks. */
    public void onDestory() {
        if (dismiss != null) PlaceholderAd.cancel(dismiss);
        dismiss = null;
        listener = null;
        ready = false;
    }
}
