/*
 * Starts Alipay or WeChat payments through PayManager and turns its PayCallback results into the
 * caller's lambdas. On success, refreshSubscription runs first and the caller's success lambda
 * runs after it. The Context overloads cast to Activity, call the Activity forms and add a finally
 * lambda that runs after an error, a cancel or a success.
 */
package com.tornebex.common.vcs.integration.pay

import android.app.Activity
import android.content.Context
import com.tornebex.common.vcs.callback.GlobalCallbackManager
import com.tornebex.common.vcs.integration.pay.alipay.AliPayImpl
import com.tornebex.common.vcs.integration.pay.wechatpay.WXPay
import com.tornebex.common.vcs.integration.pay.wechatpay.WXPayInfoImpl
import e.c.a.j.state.AppState
import e.c.a.j.pay.core.PayCallback
import e.c.a.j.pay.PayManager
import e.c.a.j.pay.alipay.AliPayWay

/**
 * 支付帮助类
 */
object PayHelper {

    /**
     * Runs before the caller's onSuccess, so AppState and any EVENT_REFRESH_INFO listener already
     * hold the new subscription end when the caller reacts. If no callback is registered under
     * that key, the safe call skips the event.
     */
    private fun refreshSubscription() {
        // 刷新我们的时间
        AppState.lastActiveTime = AppState.user.sub_end_time

        GlobalCallbackManager.instance.getCallback("EVENT_REFRESH_INFO")?.onEvent(null)
    }

    /**
     * Maps PayManager's three outcomes onto the given lambdas. The error code is dropped, and a
     * null message reaches onFailed as an empty string.
     */
    class PayAliCallback(
        private val onSuccess: () -> Unit,
        private val onFailed: (String) -> Unit,
        private val onCancel: () -> Unit
    ) : PayCallback {

        override fun onError(code: Int, message: String?) {
            onFailed(message ?: "")
        }

        override fun cancel() {
            onCancel()
        }

        override fun success() {
            refreshSubscription()
            onSuccess()
        }
    }

    /**
     * Does the same mapping as PayAliCallback for the WeChat route, including the subscription
     * refresh before onSuccess.
     */
    class PayWxCallback(
        private val onSuccess: () -> Unit,
        private val onFailed: (String) -> Unit,
        private val onCancel: () -> Unit
    ) : PayCallback {

        override fun onError(code: Int, message: String?) {
            onFailed(message ?: "")
        }

        override fun cancel() {
            onCancel()
        }

        override fun success() {
            refreshSubscription()
            onSuccess()
        }
    }

    /**
     * 支付宝支付
     * @param activity Activity
     * @param order 订单信息
     */
    fun payForAli(
        activity: Activity,
        order: String,
        onFailed: (String) -> Unit = {},
        onCancel: () -> Unit = {},
        onSuccess: () -> Unit = {}
    ) {
        // 支付宝支付方式
        val aliPayWay = AliPayWay()

        // 支付宝支付信息
        val aliPayInfo = AliPayImpl()
        // The order string goes to AliPayImpl unchanged, and PayManager.pay then pairs it with
        // AliPayWay.
        aliPayInfo.setOrderInfo(order)

        // 发起支付
        PayManager.pay(
            aliPayWay,
            activity,
            aliPayInfo,
            PayAliCallback(onSuccess, onFailed, onCancel)
        )
    }

    /**
     * 微信支付
     * @param activity Activity
     * @param response 微信支付信息
     */
    fun payForWx(
        activity: Activity,
        response: WXPayInfoImpl,
        onFailed: (String) -> Unit = {},
        onCancel: () -> Unit = {},
        onSuccess: () -> Unit = {}
    ) {
        // The caller's WXPayInfoImpl is passed to PayManager as it is, because this route builds
        // no order data of its own, unlike the Alipay route.
        val pay = WXPay.getInstance()
        PayManager.pay(
            pay,
            activity,
            response,
            PayWxCallback(onSuccess, onFailed, onCancel)
        )
    }

    /**
     * The form SplashRechargeView calls (named arguments, its page's Activity as a Context); [onPayError] gets a
     * failure's message, [onPaySuccess] a success (after the refresh); [onPayFinally] runs after every result, a cancel
     * included.
     */
    fun payForAli(
        activity: Context,
        payInfo: String,
        onPayError: (String) -> Unit = {},
        onPaySuccess: () -> Unit = {},
        onPayFinally: () -> Unit = {}
    ) = payForAli(activity as Activity, payInfo, { msg -> onPayError(msg); onPayFinally() }, onPayFinally, { onPaySuccess(); onPayFinally() })

    /** The WeChat form SplashRechargeView calls; as the Alipay one above. */
    fun payForWx(
        activity: Context,
        payInfo: WXPayInfoImpl,
        onPayError: (String) -> Unit = {},
        onPaySuccess: () -> Unit = {},
        onPayFinally: () -> Unit = {}
    ) = payForWx(activity as Activity, payInfo, { msg -> onPayError(msg); onPayFinally() }, onPayFinally, { onPaySuccess(); onPayFinally() })
}
