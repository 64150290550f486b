/*
 * Stand-in for Umeng share's com.umeng.socialize.UMShareAPI (not served by any registry).
 *
 * Share and sign-in go through the WeChat / QQ client apps, and none is installed here. So, as the
 * service answers then: isInstall is false, getPlatformInfo answers onStart then onError ("not
 * installed"), isAuthorize is false, and ShareAction.share() answers onStart then onError.
 *
 * TEST-ONLY HOOK: setTestProfile(map). Production code never calls it. While a profile is set, the
 * stand-in acts as if the client apps were installed and signed in as that user: isInstall is true,
 * getPlatformInfo answers onStart then onComplete(platform, ACTION_GET_PROFILE, copy of the map),
 * isAuthorize is true for a platform once that has happened, and share() answers onStart then
 * onResult. setTestProfile(null) restores the production behaviour; every call forgets earlier
 * authorisations. Callbacks come on the main thread, after the call returns.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class UMShareAPI {
    /** The message of the Throwable given to onError when the client app is missing. */
    public static final String NOT_INSTALLED = "2008 没有安装应用 (client app not installed)";

    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static volatile Map<String, String> testProfile;
    private static final Set<SHARE_MEDIA> authorized = Collections.synchronizedSet(EnumSet.noneOf(SHARE_MEDIA.class));

    private final Handler main = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Test-only (see the file header): a signed-in profile to answer with, or null. */
    public static void setTestProfile(Map<String, String> profile) {
        testProfile = profile == null ? null : Collections.unmodifiableMap(new HashMap<>(profile));
        authorized.clear();
    }

    static boolean clientsPresent() {
        return testProfile != null;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return clientsPresent();
    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        return clientsPresent() && authorized.contains(platform);
    }

    /** Asks the platform for the signed-in user's profile (openid, name, iconurl, gender, ...). */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) return;
        final Map<String, String> profile = testProfile;
        main.post(() -> {
            listener.onStart(platform);
            if (profile == null) {
                listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, new IllegalStateException(NOT_INSTALLED));
            } else {
                authorized.add(platform);
                listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, new HashMap<>(profile));
            }
        });
    }

    /** Hands a client app's result back to the SDK: no client answers here, so nothing to do. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Keeps a pending request across the activity being re-created: none can be pending here. */
    public void onSaveInstanceState(Bundle outState) {
    }

    /** Drops the callbacks not yet delivered. */
    public void release() {
        main.removeCallbacksAndMessages(null);
    }

    void post(Runnable r) {
        main.post(r);
    }
}
