/* Stand-in for the WeChat OpenSDK's BaseResp and its ErrCode values (see openapi/WXAPIFactory.java). */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;

    public abstract int getType();

    public abstract boolean checkArgs();

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_SENT_FAILED = -3;
    }
}
