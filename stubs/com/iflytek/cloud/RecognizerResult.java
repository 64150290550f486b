/*
 * Stand-in for iFlytek MSC's com.iflytek.cloud.RecognizerResult (not served by any registry): one
 * batch of recognised text, as the JSON the IAT service sends (ws[].cw[].w).
 */
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
