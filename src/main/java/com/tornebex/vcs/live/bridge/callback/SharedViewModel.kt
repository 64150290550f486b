package com.tornebex.vcs.live.bridge.callback

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tornebex.common.vcs.data.bean.User
import com.tiamosu.fly.callback.EventLiveData

/**
 * APP 界面间通信交互数据使用
 */
class SharedViewModel : ViewModel() {

    /**
     * 【我的】页面声音数据变化
     */
    val floatMyVoiceDataChange: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**
     * 【我的】页面收藏数据变化
     */
    val floatCollectDataChange: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**
     * 弹窗状态
     */
    val floatDialogStatus: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**
     * 用户信息
     */
    val userInfo: MutableLiveData<User> by lazy { MutableLiveData() }

    /**
     * 关闭开机启动广告
     */
    val closeSplashAd: EventLiveData<Boolean> by lazy { EventLiveData() }

    /**
     * 登录后界面刷新与通知
     */
    val loginLiveData: EventLiveData<Boolean> by lazy { EventLiveData() }

    /**
     * 用户登录状态
     */
    val logoutLiveData: EventLiveData<Boolean> by lazy { EventLiveData() }

    /**
     * 切换相关 Fragment 并刷新数据
     */
    val pageLiveData: EventLiveData<Class<out Fragment>> by lazy { EventLiveData() }

    /**
     * 开机加载启动广告
     */
    val notifyLoadSplash: EventLiveData<Boolean> by lazy { EventLiveData() }

    /**
     * 购买成功
     */
    val updateLiveData: EventLiveData<Boolean> by lazy { EventLiveData() }
}
