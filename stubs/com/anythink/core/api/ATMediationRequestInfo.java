/*
 * Stand-in for the AnyThink (TopOn) ad SDK's com.anythink.core.api.ATMediationRequestInfo (not served by
 * any registry): the default ad source a splash ad may use for its first request (no network here: unused).
 */
package com.anythink.core.api;

public abstract class ATMediationRequestInfo {
    public void setAdSourceId(String adSourceId) {
    }
}
