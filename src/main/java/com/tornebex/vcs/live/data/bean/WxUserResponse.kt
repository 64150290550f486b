package com.tornebex.vcs.live.data.bean

import androidx.annotation.Keep

/**
 * The WeChat profile WeChatBindViewModel builds from the sign-in map (keys iconurl, name, openid,
 * gender, access_token) and sends to /wx/login. Readers use [icon] and [sex] for the same values.
 */
@Keep
data class WxUserResponse(
    val iconurl: String = "",
    val name: String = "",
    val openid: String = "",
    val gender: String = "",
    val access_token: String = ""
) {
    val icon: String get() = iconurl

    val sex: String get() = gender
}
