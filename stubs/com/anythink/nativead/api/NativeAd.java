/*
 * Stand-in for the AnyThink (TopOn) ad SDK's com.anythink.nativead.api.NativeAd (not served by any
 * registry): one loaded native ad, whose material (CustomNativeAd) is the placeholder ad.
 * renderAdView(view, renderer) has the app's renderer make and fill its view inside view; prepare(view,
 * clickViews, params) makes clickViews report onAdClicked and the ad's close view (ExtraInfo) report
 * onAdCloseButtonClick, and reports onAdImpressed. Callbacks are posted on the main thread.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.standin.PlaceholderAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.List;

public class NativeAd {
    private final ATAdInfo adInfo;
    private final CustomNativeAd ad;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private ATNativeAdView adView;
    private boolean destroyed;

    NativeAd(Context context, String placementId) {
        adInfo = PlaceholderAd.adInfo(placementId);
        ad = new CustomNativeAd(context, this::reportClick, this::reportClose);
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    public ATAdInfo getAdInfo() {
        return adInfo;
    }

    /** How a tap on the ad acts (0 unknown, 1 app download, 2 web page, 3 deep link): stand-in ads, 0. */
    public int getAdInteractionType() {
        return 0;
    }

    public void renderAdView(ATNativeAdView view, ATNativeAdRenderer<CustomNativeAd> renderer) {
        adView = view;
        View content = renderer.createView(view.getContext(), adInfo.getNetworkFirmId());
        renderer.renderAdView(content, ad);
        view.removeAllViews();
        if (content.getParent() instanceof ViewGroup) ((ViewGroup) content.getParent()).removeView(content);
        view.addView(content);
    }

    public void prepare(ATNativeAdView view, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        adView = view;
        if (clickViews != null) {
            for (View v : clickViews) v.setOnClickListener(x -> reportClick());
        }
        CustomNativeAd.ExtraInfo extra = ad.getExtraInfo();
        if (extra != null && extra.getCloseView() != null) {
            extra.getCloseView().setOnClickListener(x -> reportClose());
        }
        PlaceholderAd.post(() -> {
            if (!destroyed && eventListener != null) eventListener.onAdImpressed(adView, adInfo);
        });
    }

    /** (Sic: the SDK's spelling.) */
    public void destory() {
        destroyed = true;
        eventListener = null;
        dislikeListener = null;
        ad.destroy();
    }

    private void reportClick() {
        PlaceholderAd.post(() -> {
            if (!destroyed && eventListener != null) eventListener.onAdClicked(adView, adInfo);
        });
    }

    private void reportClose() {
        PlaceholderAd.post(() -> {
            if (!destroyed && dislikeListener != null) dislikeListener.onAdCloseButtonClick(adView, adInfo);
        });
    }
}
