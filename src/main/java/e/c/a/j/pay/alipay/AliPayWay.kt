/*
 * Pays an order through the Alipay SDK's PayTask on a background executor and reports the result
 * on the main thread. pay stores the callback and starts the worker. The worker posts the SDK's
 * raw result map to a main-looper Handler, which parses it with PayResult, calls one callback
 * method and then clears the stored callback. Only one callback is held at a time, so a second pay
 * before the first result arrives replaces it.
 */
package e.c.a.j.pay.alipay

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import e.c.a.j.pay.core.PayCallback
import e.c.a.j.pay.core.PayWay
import app.util.thread.executor.ThreadExecutor
import com.alipay.sdk.app.PayTask
import com.tornebex.common.vcs.integration.pay.alipay.AliPayImpl
import io.reactivex.rxjava3.functions.Action

class AliPayWay : PayWay<AliPayImpl> {

    companion object {
        /**
         * The handler acts only on messages with this what value and ignores all others.
         */
        const val SDK_PAY_FLAG = 1001
    }

    private var payCallback: PayCallback? = null

    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // The cast relies on msg.obj being the map that payV2 returned.
                    @Suppress("UNCHECKED_CAST") val payResult: PayResult = PayResult(msg.obj as Map<String?, String?>)
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    val resultStatus: String = payResult.resultStatus ?: ""
                    // Status "9000" goes to success and "6001" to cancel. Anything else goes to
                    // onError, including the empty string used when the resultStatus key is
                    // absent.
                    when {
                        TextUtils.equals(resultStatus, "9000") -> {//支付成功
                            payCallback?.success()
                        }
                        TextUtils.equals(resultStatus, "6001") -> {//取消支付
                            payCallback?.cancel()
                        }
                        else -> {//支付失败
                            payCallback?.onError(
                                AliPayResultCode.getCode(resultStatus),
                                AliPayResultCode.getMessage(resultStatus)
                            )
                        }
                    }
                    // Clearing here means a stray later message reaches no callback.
                    payCallback = null
                }
            }
        }
    }

    override fun pay(activity: Activity, payInfo: AliPayImpl, payCallback: PayCallback) {
        this.payCallback = payCallback
        // payV2 blocks until the payment ends, so it must not run on the main thread.
        ThreadExecutor.execute(object : Action {
            override fun run() {
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = PayTask(activity).payV2(payInfo.orderInfo, true)
                // Sending through the main-looper handler moves the callbacks back onto the UI
                // thread.
                handler.sendMessage(msg)
            }
        })
    }

}
