/*
 * A payment outcome is reported through one of these three methods.
 */
package e.c.a.j.pay.core

interface PayCallback {
    fun success()
    fun cancel()
    fun onError(error: Int, errorMsg: String?)
}
