package com.tornebex.common.vcs.integration.pay.wechatpay

import android.app.Activity
import app.wx.error.WxErrorMessages
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tornebex.common.vcs.config.Config
import e.c.a.j.pay.core.PayCallback
import e.c.a.j.pay.core.PayWay

/**
 * WeChat Pay (one instance, `WXPay.getInstance()`). pay() sends the order to WeChat and keeps the callback; WeChat's
 * answer comes back through WXPayActivity.onResp → onResult. Local failures answer at once: WeChat not installed
 * (1000), a blank order field (1001), the request not sent (ERR_SENT_FAILED). The callback gets exactly one result.
 */
class WXPay private constructor() : PayWay<WXPayInfoImpl> {

    private var payCallback: PayCallback? = null

    override fun pay(activity: Activity, payInfo: WXPayInfoImpl, payCallback: PayCallback) {
        this.payCallback = payCallback
        val appId = Config.wxAppId
        val api = WXAPIFactory.createWXAPI(activity, appId, true)
        api.registerApp(appId)
        if (!api.isWXAppInstalled) {
            onResult(WxErrorMessages.CODE_NOT_INSTALLED, null)
            return
        }
        val fields = with(payInfo) { listOf(appId, timestamp, sign, prepayid, partnerid, nonce_str) }
        if (fields.any { it.isNullOrBlank() }) {
            onResult(WxErrorMessages.CODE_ORDER_PARAM_INVALID, null)
            return
        }
        val req = PayReq().apply {
            this.appId = appId
            partnerId = payInfo.partnerid
            prepayId = payInfo.prepayid
            nonceStr = payInfo.nonce_str
            timeStamp = payInfo.timestamp
            packageValue = "Sign=WXPay"
            sign = payInfo.sign
        }
        if (!api.sendReq(req)) {
            onResult(BaseResp.ErrCode.ERR_SENT_FAILED, "微信支付请求发送失败")
        }
    }

    /**
     * A pay result (WXPayActivity.onResp, or a local failure): ERR_OK → success, ERR_USER_CANCEL → cancel, any other
     * code → onError(code, errStr, else WxErrorMessages' text). Without a waiting callback it is dropped.
     */
    fun onResult(errCode: Int, errStr: String?) {
        val callback = payCallback ?: return
        payCallback = null
        when (errCode) {
            BaseResp.ErrCode.ERR_OK -> callback.success()
            BaseResp.ErrCode.ERR_USER_CANCEL -> callback.cancel()
            else -> callback.onError(errCode, errStr?.takeIf { it.isNotBlank() } ?: WxErrorMessages.getMessage(errCode))
        }
    }

    companion object {
        private val shared by lazy { WXPay() }

        @JvmStatic
        fun getInstance(): WXPay = shared
    }
}
