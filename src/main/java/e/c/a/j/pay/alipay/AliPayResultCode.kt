package e.c.a.j.pay.alipay

/**
 * Alipay's resultStatus values (app payment, payV2) and their documented texts.
 */
object AliPayResultCode {

    private val messages = mapOf(
        "9000" to "订单支付成功",
        "8000" to "正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态",
        "4000" to "订单支付失败",
        "5000" to "重复请求",
        "6001" to "用户中途取消",
        "6002" to "网络连接出错",
        "6004" to "支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态"
    )

    /** The status as a number; -1 when it is blank or not a number. */
    fun getCode(status: String): Int = status.toIntOrNull() ?: -1

    /** The documented text of the status; any other status is "其它支付错误". */
    fun getMessage(status: String): String? = messages[status] ?: "其它支付错误"
}
