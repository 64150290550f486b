/*
 * Runs the main screen's background-to-foreground splash ad cycle and a polling loop that
 * refreshes user info. App status callbacks drive the ad path. onBackground starts a 20-second
 * countdown that sets showAdOnForeground, and onForeground consumes that flag to call
 * showSplashAd. showSplashAd shows the ad container and schedules hideSplashAd after
 * SPLASH_DURATION. AppState.isSplashAdShowing gates hideSplashAd, so the timer, the closeSplashAd
 * event and a load failure can each hide the ad without clashing, and a global EVENT_REFRESH_INFO
 * callback starts refreshInfoService, which calls refreshUserInfo every 2 seconds.
 */
package com.tornebex.vcs.live.ui.activitys

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import com.tornebex.common.app.CommonApp
import com.tornebex.common.base.CommonViewModel
import com.tornebex.common.ext.applyDefaultImmersionBar
import com.tornebex.common.ext.applySplashImmersionBar
import com.tornebex.common.utils.CountDownTimer
import com.tornebex.common.utils.UMConfig
import com.tornebex.common.vcs.callback.GlobalCallbackManager
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.bridge.request.UserViewModel
import com.tornebex.vcs.live.databinding.ActivityMainBinding
import com.tornebex.vcs.live.helper.AdHelper
import com.tornebex.vcs.live.helper.AgentEvent
import com.tornebex.vcs.live.ui.base.BaseActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.tiamosu.databinding.page.DataBindingConfig
import com.tiamosu.fly.integration.ViewModelProviderFactory
import com.tornebex.common.ads.config.channel.AdSwitch
import e.c.a.j.event.EventObserver
import e.c.a.j.state.AppState
import shared.module.core.model.ViewEvent
import shared.module.core.service.RefreshInfoService
import shared.module.core.view.ViewEventHandler
import androidx.lifecycle.ViewModelProvider
import com.tiamosu.fly.ext.observe

class MainActivity : BaseActivity(), Utils.OnAppStatusChangedListener {

    companion object {
        /**
         * Milliseconds the loaded splash ad stays visible before the posted runnable hides it: 5 *
         * 1000 = 5,000.
         */
        const val SPLASH_DURATION = 5 * 1000L
    }

    /**
     * 后台倒计时结束后置为 true，回到前台时据此展示开屏广告
     */
    private var showAdOnForeground: Boolean = false

    /**
     * 开屏广告展示后延时隐藏的任务
     */
    private var pendingSplashRunnable: Runnable? = null

    private val dataBinding: ActivityMainBinding by lazyDataBinding()

    /** 进入后台后的倒计时 */
    private val countDownTimer by lazy { CountDownTimer() }

    private val refreshInfoService by lazy { RefreshInfoService() }

    /** 用户账号接口api */
    private val userViewModel: UserViewModel by lazy {
        // Built on first access, which happens in refreshUserInfo. The apply block forwards
        // viewEvent states to the ViewEventHandler callbacks only when the model is a
        // CommonViewModel and this activity implements ViewEventHandler; otherwise nothing is
        // forwarded.
        ViewModelProvider(this, ViewModelProviderFactory())[UserViewModel::class.java].apply {
            val owner: ViewModelStoreOwner = this@MainActivity
            if (this is CommonViewModel && owner is ViewEventHandler) {
                viewEvent.observe(owner as LifecycleOwner, Observer { viewEventState ->
                    when (viewEventState) {
                        is ViewEvent.Success -> owner.onData(viewEventState.data)
                        is ViewEvent.Failure -> owner.onError(viewEventState.error)
                        is ViewEvent.Loading -> owner.showLoading()
                        is ViewEvent.Dismiss -> owner.dismissLoading()
                        is ViewEvent.Refresh -> owner.onRefresh()
                        is ViewEvent.Close -> owner.onClose()
                        is ViewEvent.Reset -> owner.onReset()
                        else -> {}
                    }
                })
            }
        }
    }

    private fun showSplashAd() {
        AdHelper.loadSplashAd(dataBinding.mainFlAd, this) {
            // 广告加载完成
            onAdLoaded {
                // Set before any hide can run, because hideSplashAd acts only while this flag is
                // true.
                AppState.isSplashAdShowing = true
                dataBinding.mainFlAd.visibility = View.VISIBLE
                applySplashImmersionBar(this@MainActivity)
                // 加载完成 开启广告等待倒计时
                pendingSplashRunnable = Runnable {
                    hideSplashAd()
                }.also { postDelayed(it, SPLASH_DURATION) }
            }
            // 广告加载失败
            onAdFailed {
                // If no ad had loaded, the flag is still false and this call changes nothing on
                // screen.
                hideSplashAd()
                true
            }
        }
    }

    private fun refreshUserInfo() {
        userViewModel.getUserData(false) {
            // Polling stops only once the subscription end time is later than the last active
            // time. For example, sub_end_time 1,000 against lastActiveTime 900 stops the service
            // and publishes AppState.user, while 900 against 1,000 lets the next tick fetch again.
            if (AppState.user.sub_end_time > AppState.lastActiveTime) {
                refreshInfoService.stop()
                sharedViewModel.userInfo.setValue(AppState.user)
            }
        }
    }

    /**
     * Acts only while AppState.isSplashAdShowing is true, so once the timer, the close event or a
     * failure has hidden the ad, any later call does nothing until the next ad loads.
     */
    private fun hideSplashAd() {
        if (AppState.isSplashAdShowing) {
            // Drops the pending auto-hide, so a runnable left over from an earlier ad cannot hide
            // a later one early.
            removeCallbacks(pendingSplashRunnable)
            AppState.isSplashAdShowing = false
            // Clears isAdShowing as well, since onForeground shows a new splash only when both
            // flags are false.
            AppState.isAdShowing = false
            dataBinding.mainFlAd.visibility = View.GONE
            applyDefaultImmersionBar(this)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_main)
    }

    //<editor-fold defaultstate="collapsed" desc="前后台逻辑">

    override fun onForeground(activity: Activity?) {
        // The whole background and foreground ad flow runs only for non-VIP users while
        // AppState.isSplashFinished is true.
        if (!AppState.user.isVip && AppState.isSplashFinished) {
            // 取消后台倒计时
            countDownTimer.cancel()

            // 是否进行广告处理
            if (AdSwitch.isEnabled() && showAdOnForeground) {
                // A new splash is shown only when neither flag is set, so it never stacks on one
                // already on screen. showAdOnForeground is cleared first, so another full background
                // countdown must finish before the next ad.
                if (!AppState.isAdShowing && !AppState.isSplashAdShowing) {
                    showAdOnForeground = false

                    showSplashAd()
                }
            }
        }
    }

    override fun onBackground(activity: Activity?) {
        // Tracked on every background switch, VIP or not, before the condition below.
        AgentEvent.trackEvent10115()
        if (!AppState.user.isVip && AppState.isSplashFinished) {
            // 进入后台后开始倒计时
            countDownTimer.apply {
                // The same timer is reset on each background switch. Coming back after 10 seconds
                // cancels it with the flag still false, so no ad is shown. Coming back after 25
                // seconds finds the flag set by onFinish, so the ad is shown.
                seconds = 20
                setCallbacks {
                    // 计时到点 标记回到前台时展示广告
                    onFinish {
                        this@apply.cancel()
                        showAdOnForeground = true
                    }
                }
                start()
            }
        }
    }

    /**
     * Pairs with the unregister call in onDestroy, so callbacks stop once the activity is gone.
     */
    override fun registerAppStatusListener() {
        AppUtils.registerAppStatusChangedListener(this)
    }

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="生命周期方法 onActivityResult、onDestroy、onSaveInstanceState">

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // UMeng
        UMConfig.onActivityResult(context, requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback and message on the shared main handler, not
        // only those posted by this activity.
        CommonApp.mainHandler.removeCallbacksAndMessages(null)

        AppUtils.unregisterAppStatusChangedListener(this)
        // UMeng
        UMConfig.release(context)
        // Stops the countdown and the polling so neither keeps running after the activity is
        // destroyed.
        countDownTimer.cancel()
        refreshInfoService.stop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // UMeng
        UMConfig.onSaveInstanceState(context, outState)
    }

    //</editor-fold>

    override fun initData() {
    }

    override fun createObserver() {
        // Lets other screens close the ad before its 5-second timer ends; hideSplashAd then also
        // removes that timer.
        observe(sharedViewModel.closeSplashAd) {
            hideSplashAd()
        }

        GlobalCallbackManager.instance.setCallback("EVENT_REFRESH_INFO", object : EventObserver<Any> {
            override fun onEvent(args: Any?) {
                Log.e("dev", "onGlobalCallback")
                // Stop is called before scheduleTask on every event, so each event restarts the
                // poll with a 2,000 ms period that calls refreshUserInfo.
                refreshInfoService.stop()
                refreshInfoService.scheduleTask({
                    Log.e("dev", "startTask")
                    refreshUserInfo()
                }, period = 2000L)
            }
        })
    }
}
