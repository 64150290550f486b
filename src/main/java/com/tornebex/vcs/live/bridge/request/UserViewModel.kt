/*
 * A view model that loads the current user, logs out, and sends events and device info through
 * DataRepository. Responses carry the user as JSON text, which is parsed with Gson into a User and
 * published through userInfo. A successful fetch is also mirrored into AppState. A successful user
 * fetch starts the device-info upload, which runs once and is gated by PrefsStore flags. An atomic
 * flag keeps logout to one request at a time.
 */
package com.tornebex.vcs.live.bridge.request

import androidx.lifecycle.MutableLiveData
import app.store.PrefsStore
import com.tornebex.common.base.CommonViewModel
import com.tornebex.common.data.bean.ResultResponse
import com.tornebex.common.ext.requestCallback
import com.tornebex.common.vcs.data.bean.User
import com.tornebex.vcs.live.data.repository.DataRepository
import com.google.gson.reflect.TypeToken
import com.tiamosu.fly.http.request.base.BaseRequest
import com.tiamosu.fly.integration.gson.GsonFactory
import e.c.a.j.state.AppState
import java.util.concurrent.atomic.AtomicBoolean

class UserViewModel : CommonViewModel() {

    /**
     * Observers get null when a response has no data or its JSON fails to parse, so they must
     * handle an empty value.
     */
    val userInfo: MutableLiveData<User> by lazy { MutableLiveData<User>() }

    /**
     * Set by the winning compareAndSet in logout and cleared only inside the response handler, so
     * later logout calls return early until a response arrives.
     */
    private val logoutInProgress = AtomicBoolean(false)

    /**
     * request lets the caller adjust the outgoing request; onResult receives the raw response on
     * both the failure and the success path.
     */
    fun getUserData(
        showLoading: Boolean = true,
        request: BaseRequest<*>.() -> Unit = {},
        onResult: (ResultResponse) -> Unit = {}
    ) {
        DataRepository.instance.fetchUserData(
            callback = requestCallback(showLoading) {
                onResponse {
                    if (!it.isSuccess) {
                        showLoadFailure()
                        onResult.invoke(it)
                        return@onResponse
                    }
                    showLoadSuccess()

                    // Parsing errors are caught here, so a missing body or malformed JSON gives
                    // null, and userInfo and onResult are still updated below.
                    val user = try {
                        it.data?.let { data ->
                            GsonFactory.getGson().fromJson<User>(
                                data,
                                object : TypeToken<User?>() {}.type
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }

                    // AppState keeps the last good user, so a null parse does not erase it even
                    // though userInfo receives null.
                    if (user != null) {
                        AppState.user = user
                    }

                    userInfo.value = user
                    onResult.invoke(it)

                    // Device info is sent once, after the first successful user fetch
                    if (!PrefsStore.isPrivateInfoUpload) {
                        // uploadEquip sets isPrivateInfoUpload only on success, so a failed or
                        // skipped upload runs again after the next successful fetch.
                        uploadEquip()
                    }
                }
            },
            request = {
                request.invoke(it)
            })
    }

    fun logout() {
        // Ignore repeated calls while a logout request is still running
        if (!logoutInProgress.compareAndSet(false, true)) {
            return
        }
        DataRepository.instance.createWxOrder(
            callback = requestCallback {
                onResponse {
                    // The flag is reset before the success check, so a failed response also allows
                    // another logout attempt.
                    logoutInProgress.set(false)
                    if (!it.isSuccess) {
                        showMessage(it.msg)
                        return@onResponse
                    }
                    showMessage(it.msg)

                    val user = try {
                        it.data?.let { data ->
                            GsonFactory.getGson().fromJson<User>(
                                data,
                                object : TypeToken<User?>() {}.type
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }

                    // No user in the response: clear the cached account fields
                    if (user == null) {
                        with(AppState.user) {
                            this.openid = ""
                            this.name = ""
                            this.icon = ""
                        }
                    }

                    userInfo.value = user
                }
            },
        )
    }

    fun uploadEvent(action: String) {
        // No event is sent while showSplashPrivacy is true.
        if (PrefsStore.showSplashPrivacy) {
            return
        }
        // Nothing is read from the response beyond the success check.
        DataRepository.instance.sendAction(
            action,
            callback = requestCallback(showLoading = false) {
                onResponse {
                    if (!it.isSuccess) {
                        return@onResponse
                    }
                }
            },
        )
    }

    private fun uploadEquip() {
        // Skipped while showSplashPrivacy is true, leaving isPrivateInfoUpload false.
        if (PrefsStore.showSplashPrivacy) {
            return
        }
        DataRepository.instance.fetchCollectVoices(
            callback = requestCallback(showLoading = false) {
                onResponse {
                    if (!it.isSuccess) {
                        return@onResponse
                    }
                    PrefsStore.isPrivateInfoUpload = true
                }
            },
        )
    }
}
