/*
 * Stand-in for Umeng analytics' com.umeng.analytics.MobclickAgent (com.umeng.umsdk:common).
 * The served SDK (com.umeng.umsdk:common:9.8.9) was tried and fails under Robolectric: its classes
 * carry bytecode without the stack-map frames the JVM verifier needs (java.lang.VerifyError
 * "Expecting a stackmap frame" in UMConfigure on first use), so it can't be loaded in the app's
 * host. Only the members the app calls are here. Events go nowhere but the log: there is no
 * analytics service to send them to.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    private MobclickAgent() {
    }

    /** Counts one event with the given id. */
    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, "event " + eventId);
    }

    /** Counts one event with the given id and attributes. */
    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        Log.d(TAG, "event " + eventId + " " + attributes);
    }
}
