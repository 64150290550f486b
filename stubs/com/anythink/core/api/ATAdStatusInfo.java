/*
 * Stand-in for the AnyThink (TopOn) ad SDK's com.anythink.core.api.ATAdStatusInfo (not served by any
 * registry): the ad an ad object holds.
 */
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final ATAdInfo topAdInfo;

    public ATAdStatusInfo(ATAdInfo topAdInfo) {
        this.topAdInfo = topAdInfo;
    }

    public ATAdInfo getATTopAdInfo() {
        return topAdInfo;
    }
}
