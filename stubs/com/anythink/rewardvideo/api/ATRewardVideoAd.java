/*
 * Stand-in for the AnyThink (TopOn) ad SDK's com.anythink.rewardvideo.api.ATRewardVideoAd (not served by
 * any registry). load() reports onRewardedVideoAdLoaded (or, with the test switch PlaceholderAd.fill off,
 * onRewardedVideoAdFailed: no fill); show(activity) lays the placeholder ad over the activity and reports
 * onRewardedVideoAdPlayStart; a tap on it reports onRewardedVideoAdPlayClicked. A tap on its close button
 * ends the "video" as watched: the placeholder goes, then onReward, then onRewardedVideoAdClosed. Every
 * callback is posted on the main thread. No network.
 */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.standin.PlaceholderAd;

import java.util.Map;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;
    private ATAdInfo adInfo;
    private boolean loading;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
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
                listener.onRewardedVideoAdFailed(PlaceholderAd.noFill());
                return;
            }
            adInfo = PlaceholderAd.adInfo(placementId);
            ready = true;
            listener.onRewardedVideoAdLoaded();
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
                    if (listener != null) listener.onRewardedVideoAdPlayClicked(info);
                }),
                () -> {
                    PlaceholderAd.post(() -> {
                        if (listener != null) listener.onReward(info);
                    });
                    PlaceholderAd.post(() -> {
                        if (listener != null) listener.onRewardedVideoAdClosed(info);
                    });
                });
        PlaceholderAd.post(() -> {
            if (listener != null) listener.onRewardedVideoAdPlayStart(info);
        });
    }
}
