/*
 * Stand-in for the AnyThink (TopOn) ad SDK's com.anythink.core.api.ATSDK (not served by any registry).
 * Contacts no server: set-up and settings have nothing to act on.
 */
package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

public final class ATSDK {
    private ATSDK() {
    }

    public static void init(Context context, String appId, String appKey) {
    }

    public static void initCustomMap(Map<String, Object> customMap) {
    }

    public static void setNetworkLogDebug(boolean debug) {
    }

    /** The SDK's integration self-check; the stand-in has nothing to check. */
    public static void integrationChecking(Context context) {
    }
}
