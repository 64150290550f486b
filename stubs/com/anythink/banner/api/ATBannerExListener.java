/*
 * Stand-in for the AnyThink (TopOn) ad SDK's com.anythink.banner.api.ATBannerExListener (not served by any
 * registry). The stand-in never opens deep links, so onDeeplinkCallback is never called.
 */
package com.anythink.banner.api;

import com.anythink.core.api.ATAdInfo;

public interface ATBannerExListener extends ATBannerListener {
    void onDeeplinkCallback(boolean isRefresh, ATAdInfo adInfo, boolean isSuccess);
}
