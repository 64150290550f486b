/*
 * Serves as the fragment base. It exposes the application-level SharedViewModel and, whenever the
 * page becomes visible, refetches the user once the AppState sync stamp is at least three minutes
 * old. A successful response is parsed into a User and stored in AppState, and the login state is
 * then pushed to logoutLiveData.
 */
package com.tornebex.vcs.live.ui.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.tornebex.common.ext.requestCallback
import com.tornebex.common.ui.fragments.CommonFragment
import com.tornebex.common.vcs.data.bean.User
import com.tornebex.vcs.live.bridge.callback.SharedViewModel
import com.tornebex.vcs.live.data.repository.DataRepository
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.tiamosu.fly.http.request.base.BaseRequest
import com.tiamosu.fly.integration.gson.GsonFactory
import com.tiamosu.navigation.FlyApplication
import e.c.a.j.state.AppState

/**
 * 描述: Fragment 基类
 *
 */
abstract class BaseFragment : CommonFragment() {

    // 从 Application 级的 ViewModelProvider 获取共享 ViewModel
    val sharedViewModel: SharedViewModel by lazy {
        val owner: LifecycleOwner = this
        when (owner) {
            is Fragment -> (owner.requireActivity().applicationContext as FlyApplication)
                .getAppViewModelProvider()[SharedViewModel::class.java]
            is AppCompatActivity -> (owner.applicationContext as FlyApplication)
                .getAppViewModelProvider()[SharedViewModel::class.java]
            else -> throw IllegalStateException(
                "${owner.javaClass.simpleName} must impl Fragment or AppCompatActivity!"
            )
        }
    }

    private fun getUserData(request: BaseRequest<*>.() -> Unit = {}) {
        DataRepository.instance.fetchUserData(requestCallback(false) {
            onSuccess { resultResponse ->
                if (!resultResponse.isSuccess) {
                    // A response not marked successful is ignored entirely, so logoutLiveData
                    // keeps its previous value.
                    return@onSuccess
                }

                // A missing body, or JSON that Gson cannot parse, yields null; the stack trace is
                // printed and the stored user stays as it was.
                val data: User? = resultResponse.data?.let { json ->
                    try {
                        GsonFactory.getGson().fromJson<User>(json, object : TypeToken<User>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                data?.let {
                    AppState.user = data
                }
                // Runs even when parsing failed, so observers still get the current login state.
                // LiveData setValue needs this callback on the main thread.
                sharedViewModel.logoutLiveData.value = AppState.isLoggedIn()
            }
        }, request)
    }

    override fun initEvent() {
        super.initEvent()
    }

    override fun onPageVisible() {
        super.onPageVisible()

        // 距上次同步超过 3 分钟时重新获取用户信息
        val currentTimeMillis = System.currentTimeMillis()
        val diffMinute = TimeUtils.getTimeSpan(currentTimeMillis, AppState.syncTime, TimeConstants.MIN)
        // The span counts whole minutes, so 179,999 ms gives 2 and skips, while 180,000 ms gives 3
        // and refetches.
        if (diffMinute >= 3) {
            // Stamped before the request, so a failed fetch is not retried until another three
            // minutes pass.
            AppState.syncTime = currentTimeMillis
            getUserData()
        }
    }

    override fun getPageTag(): String {
        // canonicalName is null for anonymous and local classes, which then fall back to the
        // parent tag.
        return javaClass.canonicalName ?: super.getPageTag()
    }

    override fun statusBarConfig(block: ImmersionBar.() -> Unit) {
        super.statusBarConfig {
            statusBarDarkFont(true)
            block()
        }
    }
}
