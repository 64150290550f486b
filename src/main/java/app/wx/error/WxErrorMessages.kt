/*
 * Maps two custom error codes, 1000 and 1001, to message strings. getMessage returns null for any
 * other code, including the BaseResp codes.
 */
package app.wx.error

import com.tencent.mm.opensdk.modelbase.BaseResp

object WxErrorMessages : BaseResp.ErrCode {
    private const val MESSAGE_NOT_INSTALLED = "未安装微信或者微信版本太低"
    const val CODE_NOT_INSTALLED = 1000

    private const val MESSAGE_ORDER_PARAM_INVALID = "订单参数不合法"
    const val CODE_ORDER_PARAM_INVALID = 1001

    private val messages = HashMap<Int, String>()
    init {
        messages[CODE_NOT_INSTALLED] = MESSAGE_NOT_INSTALLED
        messages[CODE_ORDER_PARAM_INVALID] = MESSAGE_ORDER_PARAM_INVALID
    }
    fun getMessage(code: Int): String? {
        return messages[code]
    }
}
