/*
 * Stand-in for the AnyThink (TopOn) ad SDK's com.anythink.nativead.unitgroup.api.CustomNativeAd (not
 * served by any registry): a native ad's material. The stand-in's material is "express": its media view
 * is the placeholder ad (PlaceholderAd), with title "广告" and no images.
 */
package com.anythink.nativead.unitgroup.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.anythink.core.standin.PlaceholderAd;

public class CustomNativeAd {
    private final Context context;
    private final Runnable onClick;
    private final Runnable onClose;
    private View mediaView;
    private ExtraInfo extraInfo;

    public CustomNativeAd(Context context, Runnable onClick, Runnable onClose) {
        this.context = context;
        this.onClick = onClick;
        this.onClose = onClose;
    }

    public View getAdMediaView(Object... objects) {
        if (mediaView == null) mediaView = PlaceholderAd.create(context, onClick, onClose);
        return mediaView;
    }

    public boolean isNativeExpress() {
        return true;
    }

    public String getTitle() {
        return PlaceholderAd.LABEL;
    }

    public String getDescriptionText() {
        return "";
    }

    public String getCallToActionText() {
        return "";
    }

    public String getMainImageUrl() {
        return null;
    }

    public String getIconImageUrl() {
        return null;
    }

    public View getAdIconView() {
        return null;
    }

    public Bitmap getAdLogo() {
        return null;
    }

    public void setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public ExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public void destroy() {
        mediaView = null;
    }

    /** Extra views of the app's render: its close view. */
    public static class ExtraInfo {
        private View closeView;

        public View getCloseView() {
            return closeView;
        }

        public static class Builder {
            private final ExtraInfo info = new ExtraInfo();

            public Builder setCloseView(View closeView) {
                info.closeView = closeView;
                return this;
            }

            public ExtraInfo build() {
                return info;
            }
        }
    }
}
