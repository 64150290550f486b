package com.tornebex.common.vcs.integration.pay.alipay;

import e.c.a.j.pay.core.PayInfo;

/**
 * Alipay order: the signed order string the server returns (pay_param), passed as is to PayTask.payV2.
 * Java, so Kotlin callers can both call setOrderInfo(..) and read orderInfo.
 */
public class AliPayImpl implements PayInfo {
    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
