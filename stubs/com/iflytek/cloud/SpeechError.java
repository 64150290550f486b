/*
 * Stand-in for iFlytek MSC's com.iflytek.cloud.SpeechError (not served by any registry).
 */
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final String errorDescription;

    public SpeechError(int errorCode, String errorDescription) {
        super(errorDescription + " (错误码:" + errorCode + ")");
        this.errorDescription = errorDescription;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
