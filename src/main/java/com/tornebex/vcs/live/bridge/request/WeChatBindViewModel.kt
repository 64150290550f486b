/*
 * Logs in with WeChat user details taken from a map. It builds a WxUserResponse, sends it to
 * DataRepository.loginWithWx, shows a message for the outcome and posts the same object to
 * wxLoginLiveData only on success. An AtomicBoolean lets one request run at a time, and calls made
 * meanwhile are dropped, not queued.
 */
package com.tornebex.vcs.live.bridge.request

import androidx.lifecycle.MutableLiveData
import com.tornebex.common.base.CommonViewModel
import com.tornebex.common.ext.requestCallback
import com.tornebex.vcs.live.data.bean.WxUserResponse
import com.tornebex.vcs.live.data.repository.DataRepository
import java.util.concurrent.atomic.AtomicBoolean

class WeChatBindViewModel : CommonViewModel() {

    // Set while a login request is running, so a second one is ignored
    private val requesting = AtomicBoolean(false)

    val wxLoginLiveData: MutableLiveData<WxUserResponse> by lazy { MutableLiveData<WxUserResponse>() }

    fun wxLogin(platform: String = "weChat", wxUserMap: Map<String, String>) {
        // compareAndSet switches false to true in one atomic step, so only one of several
        // concurrent callers gets through.
        if (requesting.compareAndSet(false, true)) {
            // A missing key gives null, and toString turns it into the text "null" rather than a
            // null field.
            val wxUserResponse = WxUserResponse(
                icon = wxUserMap["iconurl"].toString(),
                name = wxUserMap["name"].toString(),
                openid = wxUserMap["openid"].toString(),
                sex = wxUserMap["gender"].toString(),
                access_token = wxUserMap["access_token"].toString()
            )

            DataRepository.instance.loginWithWx(
                platform,
                wxUserResponse,
                requestCallback {
                    onResult { result ->
                        requesting.set(false)

                        // An exception is checked first, so it shows a fixed retry message instead
                        // of result.msg.
                        if (result.exception != null) {
                            showMessage("出现异常，请重试")
                            return@onResult
                        }

                        if (!result.isSuccess) {
                            showMessage(result.msg)
                            return@onResult
                        }

                        showMessage("登录成功~")
                        wxLoginLiveData.value = wxUserResponse
                    }
                }
            )
        }
    }
}
