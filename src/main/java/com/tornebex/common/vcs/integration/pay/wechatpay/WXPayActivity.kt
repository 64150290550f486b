/*
 * Receives WeChat's answer to a pay request. onCreate and onNewIntent hand the incoming intent to
 * an IWXAPI made for Config.wxAppId, which calls back onReq or onResp on this activity. The
 * activity finishes as soon as handleIntent does not return true, or once a response has been
 * handled.
 */
package com.tornebex.common.vcs.integration.pay.wechatpay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tornebex.common.vcs.config.Config

/**
 * WeChat's pay answer (base of wxapi.WXPayEntryActivity, which WeChat starts). Hands a pay response to WXPay, then
 * finishes; an intent without an answer finishes at once.
 */
open class WXPayActivity : Activity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, Config.wxAppId)
        if (api?.handleIntent(intent, this) != true) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent pointing at the newest answer when the running activity
        // receives another intent.
        setIntent(intent)
        if (api?.handleIntent(intent, this) != true) finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Responses of any other type skip WXPay and only finish the activity.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WXPay.getInstance().onResult(resp.errCode, resp.errStr)
        }
        finish()
    }
}
