/*
 * Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (com.alipay.sdk:alipaysdk-android 15.8.40 is served, but
 * cannot run under Robolectric: with no Alipay app, payV2 calls Alipay's gateway and then starts H5PayActivity /
 * PayResultActivity and blocks in Object.wait() with no timeout for their result, which never comes under
 * Robolectric; with the gateway out of reach it answered 4000 after ~6 s, and within 3 s of the virtual clock's
 * start 5000 "重复请求").
 * Billing is not rebuilt: payV2 answers at once as the served SDK did here with no Alipay app and no gateway,
 * resultStatus "4000" (unpaid). Nothing makes it answer "9000".
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Called off the main thread by the app (the SDK blocks there); returns resultStatus, result and memo. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "系统繁忙，请稍后再试");
        return result;
    }
}
