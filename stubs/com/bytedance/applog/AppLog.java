/*
 * Stand-in for ByteDance Rangers AppLog's com.bytedance.applog.AppLog (not served by any registry).
 * A plain stand-in: there is no analytics service to report to, so init only logs the config it is given.
 */
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

public final class AppLog {
    private AppLog() {
    }

    public static void init(Context context, InitConfig initConfig) {
        Log.d("AppLog", "init aid=" + initConfig.getAid() + " channel=" + initConfig.getChannel());
    }
}
