/*
 * Stand-in for Umeng common's com.umeng.commonsdk.UMConfigure (com.umeng.umsdk:common).
 * The served SDK (com.umeng.umsdk:common:9.8.9) was tried and fails under Robolectric: its classes
 * carry bytecode without the stack-map frames the JVM verifier needs (java.lang.VerifyError
 * "Expecting a stackmap frame at branch target" in UMConfigure.checkShareSdk / deleteModuleTag), so
 * it can't be loaded in the app's host. This plain stand-in logs the app key and channel it is
 * given and answers getOaid with null: the OAID comes from the phone maker's identifier service,
 * which a device without one (like this host) can't provide.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public final class UMConfigure {
    private static final String TAG = "UMConfigure";

    public static final int DEVICE_TYPE_PHONE = 1;

    private static volatile boolean logEnabled;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /** Before the user's consent (no data is collected). */
    public static void preInit(Context context, String key, String channelName) {
        log("preInit " + key + " / " + channelName);
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        log("init " + key + " / " + channelName);
    }

    /** Answers on the main thread with null: no OAID provider is present. */
    public static void getOaid(Context context, final OnGetOaidListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(null));
    }

    private static void log(String message) {
        if (logEnabled) Log.d(TAG, message);
    }
}
