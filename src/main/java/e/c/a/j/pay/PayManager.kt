/*
 * Hands a payment to a PayWay, whose type parameter must match the payInfo type.
 */
package e.c.a.j.pay

import android.app.Activity
import e.c.a.j.pay.core.PayCallback
import e.c.a.j.pay.core.PayInfo
import e.c.a.j.pay.core.PayWay

object PayManager {

    fun <T : PayInfo> pay(payWay: PayWay<T>, activity: Activity, payInfo: T, callback: PayCallback) {
        payWay.pay(activity, payInfo, callback)
    }

}
