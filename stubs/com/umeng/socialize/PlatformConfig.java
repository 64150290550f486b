/*
 * Stand-in for Umeng share's com.umeng.socialize.PlatformConfig (not served by any registry).
 * It only keeps the platform keys it is given: with no WeChat or QQ client to talk to, nothing
 * else uses them.
 */
package com.umeng.socialize;

public final class PlatformConfig {
    private static volatile String weixinId;
    private static volatile String weixinSecret;
    private static volatile String qqId;
    private static volatile String qqKey;
    private static volatile String qqFileProvider;

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        weixinId = appId;
        weixinSecret = appSecret;
    }

    public static void setQQZone(String appId, String appKey) {
        qqId = appId;
        qqKey = appKey;
    }

    public static void setQQFileProvider(String authority) {
        qqFileProvider = authority;
    }
}
