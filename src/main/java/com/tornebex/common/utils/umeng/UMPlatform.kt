package com.tornebex.common.utils.umeng

import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * The sign-in / share platforms the app offers, with the Umeng platform each stands for.
 */
enum class UMPlatform(val media: SHARE_MEDIA) {
    WECHAT(SHARE_MEDIA.WEIXIN),
    QQ(SHARE_MEDIA.QQ)
}
