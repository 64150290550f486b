/*
 * Stand-in for the AnyThink (TopOn) ad SDK's com.anythink.banner.api.ATBannerView (not served by any
 * registry). loadAd() fills the view with the placeholder ad (PlaceholderAd) and reports, posted on the
 * main thread: onBannerLoaded, then onBannerShow once the view is attached to a window; a tap on the
 * placeholder reports onBannerClicked, a tap on its close button onBannerClose. With the test switch
 * PlaceholderAd.fill off, loadAd() reports onBannerFailed (no fill). No auto refresh, no network.
 */
package com.anythink.banner.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.standin.PlaceholderAd;

import java.util.Map;

public class ATBannerView extends FrameLayout {
    private String placementId = "";
    private ATBannerListener listener;
    private ATAdInfo adInfo;
    private boolean loading;
    private boolean loaded;
    private boolean showReported;
    private boolean destroyed;

    public ATBannerView(Context context) {
        super(context);
    }

    public ATBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void setScenario(String scenario) {
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (destroyed || loading) return;
        loading = true;
        PlaceholderAd.post(() -> {
            loading = false;
            if (destroyed) return;
            if (!PlaceholderAd.fill) {
                if (listener != null) listener.onBannerFailed(PlaceholderAd.noFill());
                return;
            }
            ATAdInfo info = PlaceholderAd.adInfo(placementId);
            adInfo = info;
            removeAllViews();
            addView(PlaceholderAd.create(getContext(),
                    () -> {
                        if (!destroyed && listener != null) listener.onBannerClicked(info);
                    },
                    () -> {
                        if (!destroyed && listener != null) listener.onBannerClose(info);
                    }), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            loaded = true;
            showReported = false;
            if (listener != null) listener.onBannerLoaded();
            reportShowIfAttached();
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(adInfo);
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        removeAllViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportShowIfAttached();
    }

    private void reportShowIfAttached() {
        if (!loaded || showReported || destroyed || !isAttachedToWindow()) return;
        showReported = true;
        ATAdInfo info = adInfo;
        PlaceholderAd.post(() -> {
            if (!destroyed && listener != null) listener.onBannerShow(info);
        });
    }
}
