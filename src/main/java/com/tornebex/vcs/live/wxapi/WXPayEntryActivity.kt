/*
 * A pay entry activity that inherits all its behavior from WXPayActivity.
 */
package com.tornebex.vcs.live.wxapi

import com.tornebex.common.vcs.integration.pay.wechatpay.WXPayActivity

class WXPayEntryActivity : WXPayActivity()
