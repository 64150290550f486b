/* Stand-in for the WeChat OpenSDK's BaseReq (see openapi/WXAPIFactory.java for why the SDK is not used). */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public abstract int getType();

    public abstract boolean checkArgs();
}
