/*
 * Stand-in for the AnyThink (TopOn) ad SDK's com.anythink.core.api.ATAdInfo (not served by any registry):
 * what the SDK tells about a shown ad (its placement, ad network and ad source).
 */
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;
    private final int networkFirmId;
    private final String adsourceId;

    public ATAdInfo(String placementId, int networkFirmId, String adsourceId) {
        this.placementId = placementId;
        this.networkFirmId = networkFirmId;
        this.adsourceId = adsourceId;
    }

    /** The ad network (2 AdMob, 8 GDT, 12 Unity, 15 Pangle, 28 Kuaishou; stand-in ads: -1). */
    public int getNetworkFirmId() {
        return networkFirmId;
    }

    public String getAdsourceId() {
        return adsourceId;
    }

    @Override
    public String toString() {
        return "{\"topon_placement\":\"" + placementId + "\",\"network_firm_id\":" + networkFirmId
                + ",\"adsource_id\":\"" + adsourceId + "\"}";
    }
}
