package com.tornebex.vcs.live.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

/**
 * 友盟微信回调
 */
class WXEntryActivity : WXCallbackActivity()
