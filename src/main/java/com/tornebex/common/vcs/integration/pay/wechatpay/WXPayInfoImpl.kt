package com.tornebex.common.vcs.integration.pay.wechatpay

import e.c.a.j.pay.core.PayInfo

/**
 * WeChat order fields as the server returns them (wxpay of /order/unified/place); WXPay builds the PayReq from them.
 * Fields may be null (a server answer without them); WXPay then answers 1001.
 * Positional order (timestamp, sign, prepayid, partnerid, nonce_str) as ext createWxPayInfo passes them.
 */
class WXPayInfoImpl(
    var timestamp: String? = "",
    var sign: String? = "",
    var prepayid: String? = "",
    var partnerid: String? = "",
    var nonce_str: String? = ""
) : PayInfo
