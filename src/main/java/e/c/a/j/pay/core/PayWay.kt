/*
 * One payment channel, typed by the PayInfo it accepts.
 */
package e.c.a.j.pay.core

import android.app.Activity

interface PayWay<T : PayInfo> {
    fun pay(activity: Activity, payInfo: T, payCallback: PayCallback)
}
