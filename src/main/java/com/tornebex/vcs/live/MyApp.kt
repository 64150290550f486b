/*
 * Fills the shared Configurator with the app's keys, ad ids and a fixed channel in initConfig,
 * then in initProcess swaps that channel for the one HumeSDK returns, if that one is not blank.
 * Each chain ends with markReady().
 */
package com.tornebex.vcs.live

import com.tornebex.common.app.CommonApp
import com.tornebex.common.vcs.config.Configurator

import com.blankj.utilcode.util.Utils
import com.bytedance.hume.readapk.HumeSDK

class MyApp : CommonApp() {

    override fun initConfig() {
        // Configurator.values is one shared object, and each setter returns it so the calls chain.
        Configurator.values
            .setSignAppKey("YOUR_SIGN_APP_KEY")
            .setSignAppSecret("YOUR_SIGN_APP_SECRET")
            .setChannel("huawei")
            .setUmAppKey("YOUR_UM_APP_KEY")
            .setAppName(resources.getString(R.string.app_name))
            .setWxAppId("YOUR_WX_APP_ID")
            .setWxAppSecret("YOUR_WX_APP_SECRET")
            .setQqAppId("YOUR_QQ_APP_ID")
            .setQqAppKey("YOUR_QQ_APP_KEY")
            .setRangersAppId("YOUR_RANGERS_APP_ID")
            .setTopOnId("YOUR_TOPON_APP_ID")
            .setTopOnKey("YOUR_TOPON_APP_KEY")
            .setTpAppId("YOUR_TP_APP_ID")
            .setTpUnitId("YOUR_TP_UNIT_ID")
            .setTpSourceId("YOUR_TP_SOURCE_ID")
            .setInsertId("YOUR_INSERT_ID")
            .setOtherNativeId("")
            .setBannerId("YOUR_BANNER_ID")
            .setRewardId("YOUR_REWARD_ID")
            .setSplashId("YOUR_SPLASH_ID")
            .markReady()
    }

    override fun initProcess(isMainProcess: Boolean) {
        super.initProcess(isMainProcess)

        // Runs in every process, since isMainProcess is not checked here.
        initChannel()
    }

    /**
     * 初始化推广渠道
     */
    private fun initChannel() {
        val channel = HumeSDK.getChannel(Utils.getApp())
        // A blank result, empty or only spaces, leaves the channel from initConfig in place.
        if (!channel.isBlank()) {
            Configurator.values
                .setChannel(channel)
                .markReady()
        }
        HumeSDK.getVersion()
    }
}
