/*
 * Stand-in for the AnyThink (TopOn) ad SDK's com.anythink.splashad.api.ATSplashAdExtraInfo (not served by
 * any registry): what the SDK tells about a splash ad's dismissal; the app reads none of it.
 */
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
