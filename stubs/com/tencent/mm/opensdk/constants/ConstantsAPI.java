/* Stand-in for the WeChat OpenSDK's ConstantsAPI: the pay command type only (see openapi/WXAPIFactory.java). */
package com.tencent.mm.opensdk.constants;

public interface ConstantsAPI {
    int COMMAND_PAY_BY_WX = 5;
}
