/*
 * Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk:wechat-sdk-android 6.8.34 is served, but cannot run under
 * Robolectric: its classes are class-file version 51 without stack-map frames, so the first call,
 * WXAPIFactory.createWXAPI, throws java.lang.VerifyError "Expecting a stackmap frame" on the standard JVM; it runs only
 * with the JVM's bytecode verifier turned off, -XX:+UnlockDiagnosticVMOptions -XX:-BytecodeVerificationRemote).
 * Answers as the SDK does with no WeChat client (checked with the SDK under that flag): isWXAppInstalled false,
 * registerApp false, sendReq false.
 * WeChat counts as installed only when the package manager has "com.tencent.mm" (which only test code can arrange, e.g.
 * ShadowPackageManager.installPackage; the SDK also checks WeChat's signature). Then sendReq starts WeChat's entry
 * activity with the request, as the SDK does, and returns true; no answer ever comes back (nothing pays).
 * handleIntent reads a pay answer from the intent extras under the SDK's keys and hands it to the handler.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WXAPIFactory {
    private static final String WECHAT = "com.tencent.mm";

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, true);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    private static final class Api implements IWXAPI {
        private final Context context;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return isWXAppInstalled();
        }

        @Override
        public boolean isWXAppInstalled() {
            try {
                return context.getPackageManager().getPackageInfo(WECHAT, 0) != null;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (req == null || !isWXAppInstalled() || !req.checkArgs()) return false;
            Intent intent = new Intent().setClassName(WECHAT, WECHAT + ".plugin.base.stub.WXEntryActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("_mmessage_appPackage", context.getPackageName())
                    .putExtra("_wxapi_command_type", req.getType());
            if (req instanceof PayReq) {
                PayReq pay = (PayReq) req;
                intent.putExtra("_wxapi_payreq_appid", pay.appId).putExtra("_wxapi_payreq_partnerid", pay.partnerId)
                        .putExtra("_wxapi_payreq_prepayid", pay.prepayId).putExtra("_wxapi_payreq_noncestr", pay.nonceStr)
                        .putExtra("_wxapi_payreq_timestamp", pay.timeStamp)
                        .putExtra("_wxapi_payreq_packagevalue", pay.packageValue).putExtra("_wxapi_payreq_sign", pay.sign);
            }
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras == null || handler == null) return false;
            if (extras.getInt("_wxapi_command_type", 0) != ConstantsAPI.COMMAND_PAY_BY_WX) return false;
            PayResp resp = new PayResp();
            resp.errCode = extras.getInt("_wxapi_baseresp_errcode");
            resp.errStr = extras.getString("_wxapi_baseresp_errstr");
            handler.onResp(resp);
            return true;
        }
    }
}
