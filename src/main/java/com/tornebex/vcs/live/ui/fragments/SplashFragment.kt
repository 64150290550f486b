/*
 * Runs the startup screen: it shows an optional privacy view, then initializes the third-party
 * SDKs once, fires the startup network requests and places the splash ad container. Those requests
 * answer asynchronously and in any order, so each answer sets a flag and re-runs a gate method
 * (showAd, tryShowGuideView, tryJumpMain) that moves on only once all of its inputs are present.
 * The ad either times out after SPLASH_DURATION_MS or fails or closes, and then enterMainPage runs
 * once and leads into the guide views. AppState.isSplashFinished is shared state: it is cleared at
 * view creation and set on destroy or when the main screen is opened.
 */
package com.tornebex.vcs.live.ui.fragments

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.common.core.ad.state.AdState
import e.c.a.j.state.AppState
import app.store.PrefsStore
import app.media.MediaPlayerConnector
import com.anythink.network.toutiao.TTATRequestInfo
import com.tornebex.common.app.CommonConfig
import com.tornebex.common.ext.lazyViewModel
import com.tornebex.common.ext.requestCallback
import com.tornebex.common.ext.statusBarDarkFont
import com.tornebex.common.ext.statusBarLightFont
import com.tornebex.common.utils.MmkvHelper
import com.tornebex.common.utils.UMConfig
import com.tornebex.common.vcs.config.Config
import com.tornebex.topon.TopOn
import com.tornebex.topon.data.CustomResponse
import com.tornebex.topon.data.TpConfig
import com.tornebex.topon.views.SplashAdLayout
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.bridge.request.UserViewModel
import com.tornebex.vcs.live.data.bean.RechargeEntity
import com.tornebex.vcs.live.data.bean.RechargeResponse
import com.tornebex.vcs.live.data.repository.DataRepository
import com.tornebex.vcs.live.databinding.FragmentSplashBinding
import com.tornebex.vcs.live.databinding.LayoutSplashAdBinding
import com.tornebex.vcs.live.ext.jumpMain
import com.tornebex.vcs.live.helper.AdHelper
import com.tornebex.vcs.live.helper.AgentEvent
import com.tornebex.vcs.live.ui.base.BaseFragment
import com.tornebex.vcs.live.ui.views.SplashChatGuideView
import com.tornebex.vcs.live.ui.views.SplashPicGuideView
import com.tornebex.vcs.live.ui.views.SplashPrivacyView
import com.tornebex.vcs.live.ui.views.SplashRechargeView
import com.tornebex.vcs.live.ui.views.SplashVideoGuideView
import com.iflytek.cloud.SpeechUtility
import com.tiamosu.databinding.delegate.lazyDataBinding
import com.tiamosu.databinding.page.DataBindingConfig
import com.tiamosu.fly.http.FlyHttp
import com.tiamosu.fly.integration.gson.GsonFactory
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.listener.OnGetOaidListener
import com.umeng.socialize.PlatformConfig
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ResourceUtils
import com.bytedance.applog.InitConfig
import com.google.gson.reflect.TypeToken
import com.anythink.core.api.ATMediationRequestInfo

/**
 * 启动页
 */
class SplashFragment : BaseFragment(), Utils.OnAppStatusChangedListener {

    companion object {
        /**
         * 启动页停留时间
         */
        const val SPLASH_DURATION_MS = 5000L
    }

    /**
     * Set by the version-check callback whether the call succeeded or threw; tryJumpMain and the
     * Hw-channel branches wait for it.
     */
    private var mIsVersionChecked = false
    /**
     * Set once by enterMainPage; the ad's load timeout, failure and close callbacks can each call
     * it, and this stops the second call.
     */
    private var mIsMainStarted = false
    /**
     * Set as soon as the config response arrives, before its JSON is parsed.
     */
    private var mIsAppConfigLoaded = false
    /**
     * Kept so enterMainPage can cancel the pending timeout when the ad fails or closes before it
     * fires.
     */
    private var dismissRunnable: Runnable? = null

    /**
     * Filled from the server response, or from the bundled asset when that is empty or cannot be
     * parsed.
     */
    private var rechargeList: MutableList<RechargeEntity>? = null
    /**
     * Assigned only on the asset fallback path and marked isLocalDefault there, so a non-null
     * value means local default data.
     */
    private var rechargeResponse: RechargeResponse? = null
    /**
     * Set when the ad-switch response arrives; paired with isAdViewComplete, whichever of the two
     * comes second triggers showSplashAdInternal.
     */
    private var isNeedShowAd = false
    /**
     * isRechargeDataLoaded and isSplashDone are the two halves of the handshake in
     * tryShowGuideView: a false argument marks the recharge data as loaded, a true argument marks
     * the splash as done, and the guide opens only when both are set.
     */
    private var isRechargeDataLoaded = false
    private var isSplashDone = false
    private var isAdViewComplete = false

    private var mSplashAdBinding: LayoutSplashAdBinding? = null
    private val dataBinding: FragmentSplashBinding by lazyDataBinding()

    private val mUserViewModel: UserViewModel by lazyViewModel()

    /**
     * showAd runs from initView and again from the ad-switch callback, so this flag keeps the SDK
     * setup and startup requests from running twice.
     */
    private var mIsSdkInitialized = false

    /**
     * Read once when the fragment is built; tryJumpMain(false) clears it, and while it stays true
     * tryJumpMain never opens the main screen.
     */
    private var mIsSubScribe = PrefsStore.isRechargeAllowed

    private object OaidListener : OnGetOaidListener {
        override fun onGetOaid(oaid: String?) {
            // A null OAID is stored as an empty string.
            PrefsStore.oaid = oaid ?: ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Cleared at view creation so that tryJumpMain's guard can open the main screen exactly
        // once later.
        AppState.isSplashFinished = false
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initEvent; marking the splash finished here also blocks
        // any late tryJumpMain.
        AppUtils.unregisterAppStatusChangedListener(this)
        AppState.isSplashFinished = true
    }

    override fun createObserver() {
    }

    override fun onBackground(activity: Activity?) {
        // Fires whenever the app goes to the background while this fragment is registered.
        AgentEvent.instance.trackEvent10115()
    }

    override fun onForeground(activity: Activity?) {
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_splash)

    override fun initEvent() {
        AppUtils.registerAppStatusChangedListener(this)
    }

    override fun isImmersionBarEnabled() = true

    /**
     * Nothing starts until this point: with the privacy flag on, the SDK setup waits for the
     * privacy view's callback, otherwise it starts at once.
     */
    override fun initView(rootView: View?) {
        context.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        //隐私
        if (PrefsStore.showSplashPrivacy) {
            SplashPrivacyView(context).refreshView(this, dataBinding.splashFl) { showAd(true) }
        } else {
            showAd(true)
        }
    }

    private fun checkPrivacyAgreed() {
        if (PrefsStore.showSplashPrivacy) {
        }
    }

    private fun initSdks() {
        if (mIsSdkInitialized) return
        mIsSdkInitialized = true

        initOaid()
        MediaPlayerConnector.bindPlayer(context)
        // The HTTP client is configured before requestStartupData, so the startup calls use this
        // base URL, timeouts and retry count.
        configureHttp()
        // The request callbacks later drive showAd(false), tryShowGuideView and tryJumpMain.
        requestStartupData()

        initUmeng()
        checkPrivacyAgreed()
        initAdSdk()
        initSpeech()
        initTopOn()
    }

    private fun initOaid() {
        UMConfigure.getOaid(context, OaidListener)
    }

    private fun configureHttp() {
        // Defaults are 10 s read, write and connect timeouts with 2 retries; the recharge and
        // user-info calls override them per request with no retry and a 2 s timeout.
        FlyHttp.getInstance()
            .setBaseUrl("http://api.example:9090")
            .setReadTimeOut(10 * 1000L)
            .setWriteTimeOut(10 * 1000L)
            .setConnectTimeout(10 * 1000L)
            .setRetryCount(2)
            .setPrintEnable(false)
    }

    private fun initSpeech() {
        SpeechUtility.createUtility(context, "appid=YOUR_IFLYTEK_APP_ID");
    }

    private fun initTopOn() {
        TpConfig(
            Config.instance.topOnId,
            Config.instance.topOnKey,
            false, CustomResponse(channel = Config.instance.channel)
        ).let {
            TopOn.setUp(it)
        }
    }

    private fun initUmeng() {
        UMConfig.init(
            Config.instance.umAppKey,
            Config.instance.channel,
            isDebug = false
        )
        UMConfig.initShare(wxAppId = Config.instance.wxAppId, wxAppSecret = Config.instance.wxAppSecret)

        PlatformConfig.setQQZone(Config.instance.qqAppId, Config.instance.qqAppKey)
        PlatformConfig.setQQFileProvider(
            "${CommonConfig.packageName}.utilcode.provider"
        )
    }

    private fun initAdSdk() {
        // Initializes the AppLog SDK with the rangers app id and the channel.
        com.bytedance.applog.AppLog.init(
            Utils.getApp(),
            InitConfig(
                Config.instance.rangersAppId,
                Config.instance.channel
            )
        )
    }

    /**
     * The false argument comes from the ad-switch response, any other value from the UI path. Case
     * one: the response arrives first, so isNeedShowAd becomes true while isAdViewComplete is
     * still false, and the call returns; showAd(true) later inflates the container and shows the
     * ad. Case two: the container comes first, so isAdViewComplete becomes true, and the later
     * showAd(false) shows the ad.
     */
    private fun showAd(isManualShow: Boolean?) {
        initSdks()

        if (isManualShow == false) {
            isNeedShowAd = true
            if (isAdViewComplete) {
                showSplashAdInternal()
            }
            return
        }

        mSplashAdBinding = DataBindingUtil.inflate<LayoutSplashAdBinding>(
            layoutInflater, R.layout.layout_splash_ad, null, false
        )

        // Removes the privacy view, or any earlier child, before the ad container is added.
        if (dataBinding.splashFl.childCount > 0) {
            dataBinding.splashFl.removeAllViews()
        }
        mSplashAdBinding?.let { splashAdBinding ->
            dataBinding.splashFl.addView(splashAdBinding.root)
            if (!isNeedShowAd) {
                isAdViewComplete = true
            } else {
                showSplashAdInternal()
            }
        }
    }

    private fun showSplashAdInternal() {
        val splashAdBinding = mSplashAdBinding
        // With ads switched off, the ad is skipped and the flow goes straight to the guide path.
        if (!AdState.isShowAd) {
            enterMainPage()
            return
        }

        // 开屏广告
        splashAdBinding?.apply {
            showSplashAd(splashAdFlAd)
        }
    }

    /**
     * Both branches end in tryShowGuideView(true), which marks the splash half of the handshake as
     * done.
     */
    private fun showGuide() {
        if (!PrefsStore.showSplashGuide) {
            tryShowGuideView(true)
            return
        }
        SplashPicGuideView(context).refreshView(this, dataBinding.splashFl) {
            tryShowGuideView(true)
        }
    }

    /**
     * 开屏广告
     */
    private fun showSplashAd(flAd: SplashAdLayout) {
        // The loader stays up until the ad loads; enterMainPage hides it on failure or close.
        showLoading()

        var tpParams: ATMediationRequestInfo? = null
        // Only the first splash load ever passes mediation request info; the flag is cleared
        // before the load, so later launches pass null.
        if (PrefsStore.isFirstLoadSplash) {
            PrefsStore.isFirstLoadSplash = false
            tpParams = TTATRequestInfo(
                Config.instance.tpAppId,
                Config.instance.tpUnitId, true
            )
                .apply { setAdSourceId(Config.instance.tpSourceId) }
        }

        AdHelper.instance.loadSplashAd(
            flAd,
            this,
            tpParams = tpParams,
            config = {
                onAdLoaded {
                    hideLoading()

                    statusBarLightFont()
                    // 每个广告位的停留时间
                    dismissRunnable = Runnable { enterMainPage() }
                    // After a load the ad stays for 5000 ms and then enterMainPage runs; an
                    // earlier close cancels this through removeCallbacks.
                    postDelayed(dismissRunnable, SPLASH_DURATION_MS)
                }
                onAdFailed {
                    enterMainPage()
                }
                onAdClosed {
                    enterMainPage()
                    false
                }
            })
    }

    private fun showRecharge(isManualShow: Boolean?) {
        if (!PrefsStore.isRechargeAllowed) {
            tryJumpMain()
            return
        }
        if (Config.instance.isHwChannel && mIsVersionChecked && AdState.isAudit) {
            tryJumpMain(false)
            return
        }
        if (isManualShow == false) isRechargeDataLoaded = true
        if (isManualShow == true) isSplashDone = true
        if (!isRechargeDataLoaded) return
        if (Config.instance.isHwChannel && !mIsVersionChecked) return
        if (!isSplashDone) return

        SplashRechargeView(context).bind(this,
            dataBinding.splashFl, rechargeResponse, rechargeList,
            requestRechargeAction = { requestRechargeData(showLoading = true) },
            jumpToMainAction = {
                tryJumpMain()
            })
    }

    /**
     * Early exits: without recharge permission it goes straight to tryJumpMain, and on the Hw
     * channel under audit it calls tryJumpMain(false), which clears mIsSubScribe. A null argument
     * only re-checks the gates. For example, when the recharge data lands first it sets
     * isRechargeDataLoaded and returns; showGuide's later call sets isSplashDone and passes. On
     * the Hw channel it also waits for the version check.
     */
    private fun tryShowGuideView(isManualShow: Boolean?) {
        if (!PrefsStore.isRechargeAllowed) {
            tryJumpMain()
            return
        }

        if (Config.instance.isHwChannel && mIsVersionChecked && AdState.isAudit) {
            tryJumpMain(false)
            return
        }
        if (isManualShow == false) isRechargeDataLoaded = true
        if (isManualShow == true) isSplashDone = true

        if (!isRechargeDataLoaded) return
        if (Config.instance.isHwChannel && !mIsVersionChecked) return
        if (!isSplashDone) return

        rechargeResponse?.let {
            // Only data from the asset fallback carries isLocalDefault, so this event marks that
            // the default recharge list is being used.
            if (it.isLocalDefault) {
                AgentEvent.instance.trackEvent50010()
            }
        }
        showGuideView()
    }

    private fun showGuideView() {
        // The video guide's callback opens the chat guide, and the chat guide's back action
        // returns here, so the two views can alternate.
        SplashVideoGuideView(context).refreshView(
            this,
            dataBinding.splashFl
        ) { showChatGuide() }
    }

    private fun showChatGuide() {
        SplashChatGuideView(context).show(
            this,
            dataBinding.splashFl, rechargeList,
            onBackAction = {
                showGuideView()
            })
    }

    private fun enterMainPage() {
        // The re-entry guard sits first, so hiding the loader, cancelling the timeout and showing
        // the guide happen only once.
        if (mIsMainStarted) return
        mIsMainStarted = true

        hideLoading()

        removeCallbacks(dismissRunnable)

        statusBarDarkFont()
        showGuide()
    }

    private fun requestStartupData() {
        requestVersionCheck()
        requestAdSwitch()
        requestAppConfig()
        requestUserInfo()
    }

    private fun requestVersionCheck() {
        // Code 1 is treated as audit, per the log text. When the call throws, the last stored
        // audit status is reused; otherwise the new status is stored for later launches. Both
        // gates are then re-run.
        DataRepository.instance.checkVersion(requestCallback(false) {
            onResult { result ->
                mIsVersionChecked = true
                LogUtils.dTag("splash", "VersionCheck Return ： Code = ${result.code},//0正常，1审核")
                val isAudit = result.code == 1
                if (result.exception != null) {
                    AdState.isAudit = PrefsStore.isLastAuditStatus
                } else {
                    PrefsStore.isLastAuditStatus = isAudit
                    AdState.isAudit = isAudit
                }
                tryShowGuideView(null)
                tryJumpMain()
            }
        })
    }

    private fun requestAdSwitch() {
        DataRepository.instance.uploadEquipment(requestCallback(false) {
            onResult { result ->
                if (!result.isSuccess) {
                    AdState.isShowAd = PrefsStore.isLastShowAd
                    LogUtils.dTag("splash", "Version Return Failed： isShowAd = ${AdState.isShowAd}")
                    showAd(false)
                    return@onResult
                }
                result.getJSONObj()?.let {
                    // For example, {"show":1} gives true; a missing field reads as 0 and gives
                    // false.
                    val isShowAd = it.optInt("show") == 1
                    LogUtils.dTag("splash", "Version Return Success： isShowAd = $isShowAd")

                    PrefsStore.isLastShowAd = isShowAd
                    AdState.isShowAd = isShowAd
                    showAd(false)
                }
            }
        })
    }

    private fun requestAppConfig() {
        DataRepository.instance.fetchShareInfo(requestCallback(false) {
            onResult { result ->
                mIsAppConfigLoaded = true
                result.getJSONObj()?.let { jsonObj ->
                    AppState.appConfig.run {
                        is_ShowBanner = jsonObj.optInt("isShowBanner")

                        isShowPermission = jsonObj.optInt("isShowPermission")
                        jump_MainTypeFromGuide = jsonObj.optInt("jumpMainTypeFromGuide")
                        is_ShowChatGuide = jsonObj.optInt("isShowChatGuide")
                        isRechargeForGuide = jsonObj.optInt("isRechargeForGuide")

                        //初始化
                        if (PrefsStore.isFirstStart) {
                            is_FirstLoadInsert = jsonObj.optInt("isFirstLoadInsert")
                            is_FirstLoadReward = jsonObj.optInt("isFirstLoadReward")
                            PrefsStore.isFirstStart = false
                        } else {
                            is_FirstLoadInsert = 1
                            is_FirstLoadReward = 1
                        }

                        firstInsertAdTime = jsonObj.optInt("firstInsertAdTime")
                        screenDuringTime = jsonObj.optInt("screenDuringTime")
                    }
                    tryJumpMain()
                }
            }
        })
    }

    /**
     * No retry and a 2 s timeout. Unparseable or null data turns into a null list; a null or empty
     * list records an event and is replaced by the data parsed from the rechargeList.txt asset.
     * The resulting list, which may still be null, is saved to MMKV before the handshake is marked
     * as loaded.
     */
    private fun requestRechargeData(showLoading: Boolean = false) {
        if (!PrefsStore.isRechargeAllowed) {
            return
        }

        DataRepository.instance.fetchAdSpace(1, requestCallback(showLoading) {
            onResult { result ->
                rechargeList = try {
                    result.data?.run {
                        GsonFactory.getGson().fromJson<MutableList<RechargeEntity>>(
                            this,
                            object : TypeToken<MutableList<RechargeEntity>>() {}.type
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (rechargeList.isNullOrEmpty()) {
                    AgentEvent.instance.trackEvent50012()

                    val result = ResourceUtils.readAssets2String("rechargeList.txt")
                    rechargeResponse = try {
                        result?.run {
                            GsonFactory.getGson().fromJson<RechargeResponse>(
                                this,
                                object : TypeToken<RechargeResponse>() {}.type
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    rechargeList = rechargeResponse?.data
                    rechargeResponse?.isLocalDefault = true
                }
                MmkvHelper.putObject("rechargeList", rechargeList)
                tryShowGuideView(false)
            }
        }, request = {
            it.retryCount(0)
            it.timeOut(2 * 1000L)
        })
    }

    private fun requestUserInfo() {
        // The recharge request is chained here, so it runs only after the user-info call answers,
        // whether or not that call succeeded.
        mUserViewModel.getUserData(showLoading = false,
            request = {
                retryCount(0)
                timeOut(2 * 1000L)
            }) { result ->
            requestRechargeData()
            if (!result.isSuccess) {
            }
        }
    }

    /**
     * A false argument clears mIsSubScribe for good. It waits for the version check, enterMainPage
     * and the config load; then the main screen opens only if the splash is not yet finished, the
     * guide flag is off and mIsSubScribe is false. Setting isSplashFinished first makes later
     * calls no-ops. If isJumpMainByRecharged is set, the video guide is shown instead of the main
     * screen.
     */
    private fun tryJumpMain(isShowSubScribe: Boolean = true) {
        if (!isShowSubScribe) mIsSubScribe = false

        if (!mIsVersionChecked || !mIsMainStarted || !mIsAppConfigLoaded) return
        if (!AppState.isSplashFinished && !PrefsStore.showSplashGuide && !mIsSubScribe) {
            AppState.isSplashFinished = true
            if (AppState.appConfig.isJumpMainByRecharged) {
                showGuideView()
            } else {
                jumpMain()
            }
        }
    }
}
