/*
 * Stand-in for iFlytek MSC's com.iflytek.cloud.InitListener (not served by any registry).
 */
package com.iflytek.cloud;

public interface InitListener {
    /** ErrorCode.SUCCESS when the recognizer / synthesizer object is ready to take calls. */
    void onInit(int code);
}
