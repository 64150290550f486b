/*
 * Stand-in for the AnyThink (TopOn) ad SDK's com.anythink.core.api.ATMediationRequestInfo (not served by
 * any registry): the default ad source a splash ad may use for its first request.
 */
package com.anythink.core.api;

public abstract class ATMediationRequestInfo {
    protected String adSourceId;

    public void setAdSourceId(String adSourceId) {
        this.adSourceId = adSourceId;
    }

    public String getAdSourceId() {
        return adSourceId;
    }
}
