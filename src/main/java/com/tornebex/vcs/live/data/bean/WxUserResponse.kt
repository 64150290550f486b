package com.tornebex.vcs.live.data.bean

import androidx.annotation.Keep

/**
 * The WeChat profile WeChatBindViewModel builds from the sign-in map (keys iconurl, name, openid,
 * gender, access_token) and sends to /wx/login.
 */
@Keep
data class WxUserResponse(
    val icon: String = "",
    val name: String = "",
    val openid: String = "",
    val sex: String = "",
    val access_token: String = ""
)
