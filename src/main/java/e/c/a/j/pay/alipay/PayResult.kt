/*
 * Reads resultStatus, result and memo from the SDK result map once, at construction. A null map or
 * a missing key leaves that field null.
 */
package e.c.a.j.pay.alipay

import android.text.TextUtils

class PayResult(rawResult: Map<String?, String?>?) {

    private val rawResult: Map<String?, String?>? = rawResult

    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null

    init {
        parseResult()
    }

    private fun parseResult() {
        rawResult?.let { rawResult ->
            for (key in rawResult.keys) {
                // Keys other than the three known ones are ignored. TextUtils.equals also accepts
                // a null key.
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = rawResult[key]
                } else if (TextUtils.equals(key, "result")) {
                    result = rawResult[key]
                } else if (TextUtils.equals(key, "memo")) {
                    memo = rawResult[key]
                }
            }
        }
    }

    /**
     * The braces are literal text, so a status of 9000 prints as resultStatus={9000}.
     */
    override fun toString(): String {
        return "resultStatus={$resultStatus};memo={$memo};result={$result}"
    }

}
