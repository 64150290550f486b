/*
 * Stand-in for ByteDance Rangers AppLog's com.bytedance.applog.AppLog (not served by any registry;
 * the app's obfuscated e.f.a.a, whose D(ctx, config) is init). A plain stand-in: there is no
 * analytics service to report to, so init only keeps the config it is given and logs it.
 */
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

public final class AppLog {
    private static volatile InitConfig config;

    private AppLog() {
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        Log.d("AppLog", "init aid=" + initConfig.getAid() + " channel=" + initConfig.getChannel());
    }
}
