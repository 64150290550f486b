/*
 * Stand-in for the AnyThink (TopOn) Pangle adapter's com.anythink.network.toutiao.TTATRequestInfo (not
 * served by any registry): a Pangle app id and slot id as a splash ad's default ad source.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATMediationRequestInfo;

public class TTATRequestInfo extends ATMediationRequestInfo {
    public TTATRequestInfo(String appId, String slotId, boolean personalTemplate) {
    }
}
