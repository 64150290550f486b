/*
 * Stand-in for the AnyThink (TopOn) ad SDK's com.anythink.core.api.ATSDK (not served by any registry).
 * Keeps what it is given (app id and key, custom map, log flag); contacts no server.
 */
package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

public final class ATSDK {
    private static String appId;
    private static String appKey;
    private static Map<String, Object> customMap;
    private static boolean networkLogDebug;

    private ATSDK() {
    }

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
        ATSDK.appKey = appKey;
    }

    public static void initCustomMap(Map<String, Object> customMap) {
        ATSDK.customMap = customMap;
    }

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    /** The SDK's integration self-check; the stand-in has nothing to check. */
    public static void integrationChecking(Context context) {
    }
}
