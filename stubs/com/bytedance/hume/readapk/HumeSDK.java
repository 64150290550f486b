/*
 * Stand-in for ByteDance's channel reader com.bytedance.hume.readapk.HumeSDK (not served by any
 * registry). The real one
 * reads the channel written into the signed APK; here the channel is the manifest's
 * <meta-data android:name="HUME_CHANNEL" android:value="..."/> of the application, or "" when it
 * is absent (the app then keeps the channel it configured itself).
 */
package com.bytedance.hume.readapk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class HumeSDK {
    /** The application meta-data key the channel is read from. */
    public static final String CHANNEL_KEY = "HUME_CHANNEL";

    private HumeSDK() {
    }

    /** The channel from the manifest meta-data CHANNEL_KEY, or "" (never null). */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object value = meta == null ? null : meta.get(CHANNEL_KEY);
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The reader's version (of this stand-in). */
    public static String getVersion() {
        return "stand-in";
    }
}
