/*
 * Stand-in for iFlytek MSC's com.iflytek.cloud.SpeechUtility (not served by any registry).
 * As with the SDK, it must be created (with "appid=...") before SpeechRecognizer.createRecognizer
 * or SpeechSynthesizer.createSynthesizer give an object; until then they give null.
 */
package com.iflytek.cloud;

import android.content.Context;

public final class SpeechUtility {
    private static volatile SpeechUtility utility;

    private SpeechUtility() {
    }

    /** params: "appid=..." as in the SDK (there is no service to present it to). */
    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility();
        }
        return utility;
    }

    static SpeechUtility getUtility() {
        return utility;
    }
}
