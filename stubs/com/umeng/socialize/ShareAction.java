/*
 * Stand-in for Umeng share's com.umeng.socialize.ShareAction (not served by any registry).
 * No WeChat / QQ client is installed, so share() answers as the service does then: onStart, then
 * onError with UMShareAPI.NOT_INSTALLED. With UMShareAPI's test-only profile set, it answers
 * onStart then onResult instead (see UMShareAPI).
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        final UMShareListener listener = callback;
        final SHARE_MEDIA media = platform;
        final boolean delivered = UMShareAPI.clientsPresent();
        if (listener == null) return;
        UMShareAPI.get(activity).post(() -> {
            listener.onStart(media);
            if (delivered) {
                listener.onResult(media);
            } else {
                listener.onError(media, new IllegalStateException(UMShareAPI.NOT_INSTALLED));
            }
        });
    }
}
