/*
 * Stand-in for the AnyThink (TopOn) ad SDK's com.anythink.splashad.api.ATSplashAdExtraInfo (not served by
 * any registry): how a splash ad was dismissed.
 */
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
    /** Dismissed by the user's tap on skip / close. */
    public static final int DISMISS_TYPE_SKIP = 2;

    private final int dismissType;

    public ATSplashAdExtraInfo(int dismissType) {
        this.dismissType = dismissType;
    }

    public int getDismissType() {
        return dismissType;
    }
}
