/*
 * Stand-in for Umeng share's com.umeng.socialize.PlatformConfig (not served by any registry).
 * With no WeChat or QQ client to talk to, the platform keys it is given are not used.
 */
package com.umeng.socialize;

public final class PlatformConfig {
    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setQQFileProvider(String authority) {
    }
}
