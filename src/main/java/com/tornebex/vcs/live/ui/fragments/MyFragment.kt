/*
 * Drives the personal page. It shows login and VIP state read from AppState, and wires each
 * settings row to navigation, dialogs or preference writes. It also runs a two-level floating
 * window: the checkbox toggles a side float, and tapping the side float opens or hides a content
 * float that lists local .pcm recordings and collected voices. The two lists are the same objects
 * that observers clear and refill in place, after which the content float's RecyclerView is
 * notified. lazyLoadData starts the user and collection requests, and the first collection result
 * delivered while the page is visible opens the side float once.
 */
package com.tornebex.vcs.live.ui.fragments

import android.annotation.SuppressLint
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.tornebex.common.app.CommonConfig
import com.tornebex.common.ext.registerLoadSir
import com.tornebex.common.ext.dp
import com.tornebex.common.ext.lazyViewModel
import com.tornebex.common.ext.loadImage
import com.tornebex.common.ext.navigate
import com.tornebex.common.vcs.config.Config
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.bridge.request.CollectVoiceViewModel
import com.tornebex.vcs.live.bridge.request.UserViewModel
import com.tornebex.vcs.live.data.bean.FloatEntity
import com.tornebex.vcs.live.databinding.FragmentMyBinding
import com.tornebex.vcs.live.ext.jumpByLogin
import com.tornebex.vcs.live.ext.jumpMain
import com.tornebex.vcs.live.ext.jumpToRecharge
import com.tornebex.vcs.live.ext.openWebActivity
import com.tornebex.vcs.live.helper.AgentEvent
import com.tornebex.vcs.live.helper.DialogHelper
import com.tornebex.vcs.live.ui.base.BaseFragment
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lzf.easyfloat.EasyFloat
import com.tiamosu.databinding.page.DataBindingConfig
import e.c.a.j.state.AppState
import app.store.PrefsStore
import app.store.TimeFormatter
import app.user.GuidHelper
import com.tornebex.common.ext.bitmapOf
import com.tornebex.common.ext.colorOf
import lib.common.base.vip.data.state.VipStatus
import app.media.ShareHelper
import com.tiamosu.databinding.delegate.LazyDataBinding
import com.tiamosu.fly.ext.observe
import com.tiamosu.fly.ext.click
import java.io.File
import java.io.FileFilter

/**
 * @description: 我的fragment
 */
class MyFragment : BaseFragment() {

    /**
     * Binds to the view that is already inflated instead of inflating one. requireView throws if
     * this is read before the fragment has a view or after it is destroyed.
     */
    private val dataBinding: FragmentMyBinding by LazyDataBinding<FragmentMyBinding> { fragment: Fragment ->
        DataBindingUtil.bind<FragmentMyBinding>(fragment.requireView())
            ?: throw IllegalStateException("dataBinding must no be null")
    }

    /**
     * Root view of the content float, captured through refreshAction. It is nulled when the switch
     * is turned off, so refreshContentFloat then does nothing.
     */
    private var contentFloatView: View? = null
    /**
     * True while the content float counts as open. Each side-float tap flips it, and the close and
     * dismiss paths reset it to false.
     */
    private var floatShowing: Boolean = false
    private var hasLoaded: Boolean = false
    /**
     * Makes sure the collection observer opens the float only once, on the first result that
     * arrives while the page is visible.
     */
    private var voicesLoaded: Boolean = false

    /**
     * Taps on the version row. It goes back to 0 after the seventh tap and never resets on a
     * timer, so spaced-out taps still count.
     */
    private var clickCount: Int = 0
    /**
     * Collected voices shown in the content float. Each entry is built with type 1.
     */
    private var collectFloatEntities = mutableListOf<FloatEntity>()
    /**
     * Local recordings shown in the content float. Each entry is built with type 0.
     */
    private var localFloatEntities = mutableListOf<FloatEntity>()

    /**
     * Keeps files whose name ends in ".pcm". The match is case-sensitive, so ".PCM" is left out.
     */
    private object PcmFileFilter : FileFilter {
        override fun accept(file: File): Boolean {
            return file.name.endsWith(".pcm")
        }
    }

    private val userViewModel: UserViewModel by lazyViewModel()
    private val collectViewModel: CollectVoiceViewModel by lazyViewModel()

    /**
     * Rebuilds localFloatEntities by scanning the history directory. It clears first, so an empty
     * directory leaves the list empty instead of stale.
     */
    private fun refreshLocalFiles() {
        localFloatEntities.clear()

        val fileList = FileUtils.listFilesInDirWithFilter(
            Config.instance.historyPcmDir,
            PcmFileFilter
        )
        if (fileList.isNotEmpty()) {
            for (file in fileList) {
                var title = file.name

                // Only the text before the first dot is kept as the title. For "a.b.pcm" the title
                // is "a", and a name without any dot stays whole with no duration.
                val splitName = title.split(".")
                var voiceName = ""
                if (splitName.size >= 2) {
                    title = splitName[0]
                    // Example: "song_65000.pcm" gives the title "song" and the duration part
                    // "65000".
                    val splitTitle = title.split("_")
                    if (splitTitle.size >= 2) {
                        title = splitTitle[0]
                        try {
                            // Divides milliseconds by 1000 with integer division, so 65000 and
                            // 65999 both become 65 seconds. A non-numeric or out-of-range part
                            // throws, the exception is swallowed, and the duration text stays
                            // empty.
                            voiceName = TimeFormatter.formatTime(splitTitle[1].toInt() / 1000)
                        } catch (e: NumberFormatException) {
                        }
                    }
                }
                val voiceFloatEntity = FloatEntity(
                    file.path, 0,
                    title,
                    voiceName, 0
                )
                localFloatEntities.add(voiceFloatEntity)
            }
        }
    }


    /**
     *  请求用户个人信息
     */
    private fun requestUserInfo() {
        // The result is not returned here; it arrives through the userViewModel.userInfo observer,
        // which redraws the header.
        userViewModel.getUserData()
    }

    /**
     * Acts on the checkbox state, not on floatShowing. When the box is unchecked it dismisses both
     * floats. When it is checked it shows the side float and installs the tap handler that manages
     * the content float. If float permission fails, both the preference and the box are set back
     * to off.
     */
    private fun toggleFloatView() {
        if (!dataBinding.myCbFloat.isChecked) {
            EasyFloat.dismiss("sideFloat")
            EasyFloat.dismiss("contentFloat")
            contentFloatView = null
            floatShowing = false
            return
        }

        DialogHelper.showSideFloatDialog(
            owner = this,
            onPermissionOpenFailed = {
                showToast("未开启悬浮窗权限，无法打开悬浮窗")
                PrefsStore.isFloatSwitch = false
                dataBinding.myCbFloat.isChecked = false
            },
            clickAction = {

                AgentEvent.instance.trackEvent10114()
                if (!floatShowing) {
                    // Shows first, so a content float hidden earlier is brought back. A new one is
                    // built only if no float with that tag is visible afterwards.
                    EasyFloat.show("contentFloat")
                    if (!EasyFloat.isShow("contentFloat")) {
                        refreshLocalFiles()

                        // Index 0 selects the VcsFragment page and any other index selects
                        // HomeFragment. The target is written to the shared page LiveData before
                        // jumpMain, so the main screen can read it.
                        val floatItemClickAction: (Int) -> Unit = {
                            if (it == 0) {
                                AgentEvent.instance.trackEvent10007("悬浮窗进入")
                                AgentEvent.instance.trackEvent10097()
                                sharedViewModel.pageLiveData.value = VcsFragment::class.java
                            } else {
                                AgentEvent.instance.trackEvent10006("悬浮窗进入")
                                AgentEvent.instance.trackEvent10096()
                                sharedViewModel.pageLiveData.value = HomeFragment::class.java
                            }
                            jumpMain()
                        }

                        // Passes the list objects themselves. Later refills of these fields,
                        // followed by refreshContentFloat, are how the float's content is updated.
                        DialogHelper.showContentFloatDialog(
                            owner = this@MyFragment,
                            vcsList = localFloatEntities,
                            collectList = collectFloatEntities,
                            refreshAction = { contentFloatView = it },
                            closeAction = {
                                EasyFloat.dismiss("contentFloat")
                                floatShowing = false
                            },
                            hideAction = {},
                            vipTimeOutAction = {
                                AgentEvent.instance.trackEvent10095()

                                // app不在前台时先拉起app，延迟后再跳转
                                if (!AppUtils.isAppForeground()) {
                                    // When the app is in the background it is launched first, and
                                    // the recharge page opens 500 ms later through postDelayed. In
                                    // the foreground it opens at once. Both paths pass open type
                                    // 6.
                                    AppUtils.launchApp("com.tornebex.vcs.live")
                                    postDelayed({
                                        jumpToRecharge(
                                            bundleOf(
                                                "RECHARGE_OPEN_TYPE" to 6
                                            )
                                        )
                                    }, 500)
                                } else {
                                    jumpToRecharge(
                                        bundleOf(
                                            "RECHARGE_OPEN_TYPE" to 6
                                        )
                                    )
                                }
                            },
                            addAction = {
                                // app不在前台时先拉起app，延迟后再跳转
                                if (!AppUtils.isAppForeground()) {
                                    AppUtils.launchApp("com.tornebex.vcs.live")
                                    // In the background branch the float is neither dismissed nor
                                    // marked closed; only the foreground branch does both before
                                    // routing.
                                    postDelayed({ floatItemClickAction(it) }, 500)
                                } else {
                                    EasyFloat.dismiss("contentFloat")
                                    floatShowing = false
                                    floatItemClickAction(it)
                                }
                            })
                    }
                    AgentEvent.instance.trackEvent10089()
                } else {
                    // Hides rather than dismisses, so the float is kept and the next tap's show
                    // call brings it back.
                    EasyFloat.hide("contentFloat")

                    AgentEvent.instance.trackEvent10090()
                }
                floatShowing = !floatShowing
            }
        )
    }

    private fun clearUserState() {
        userViewModel.logout()
    }

    private fun refreshContentFloat() {
        // Does nothing until the content float has reported its view. The adapter gets a full
        // data-set change because the lists are rebuilt wholesale.
        contentFloatView?.run {
            findViewById<RecyclerView>(R.id.contentFloatRecyclerview).adapter?.notifyDataSetChanged()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(rootView: View?) {
        dataBinding.run {
            // Retrying from the load-state view requests the user info again.
            this@MyFragment.registerLoadSir(scrollView) {
                requestUserInfo()
            }
            // Restores only the box. The float itself opens later, from the login observer or from
            // the first collection result.
            myCbFloat.isChecked = PrefsStore.isFloatSwitch
            versionCard.setTvDesc {
                text = "V${CommonConfig.versionName}"
            }
            myScvDelayPlay.setTvDesc {
                // The stored delay is a number and is shown with an "S" suffix, for example 3
                // becomes "3S".
                text = "${PrefsStore.voidCountdownTime}S"
            }
        }

        updateUserInfoView()
    }

    override fun onPageInvisible() {
        super.onPageInvisible()

        AgentEvent.instance.trackEvent10009()
    }

    override fun createObserver() {
        observe(sharedViewModel.loginLiveData) {
            // After a login change the box is re-synced from the preference and the float state is
            // reapplied.
            dataBinding.myCbFloat.isChecked = PrefsStore.isFloatSwitch
            toggleFloatView()
        }

        observe(sharedViewModel.updateLiveData) {
            requestUserInfo()
        }

        observe(userViewModel.userInfo) {
            updateUserInfoView()
        }

        observe(sharedViewModel.userInfo) {
            updateUserInfoView()
        }

        observe(sharedViewModel.logoutLiveData) {
            // Only an explicit false redraws the header here. True and null are ignored.
            if (it == false) {
                updateUserInfoView()
            }
        }

        observe(collectViewModel.collectVoiceInfoLiveData) {
            // 收藏刷新的时候需要更新
            collectFloatEntities.clear()
            if (it != null) {
                for (i in it) {
                    val floatEntity = FloatEntity(
                        i.url, 1, i.title, TimeFormatter.formatTime(i.time),
                        i.condition
                    )
                    collectFloatEntities.add(floatEntity)
                }
            }

            // If the page is not visible when a result arrives, the flag stays false and a later
            // result tries again.
            if (!voicesLoaded && isPageVisible()) {
                toggleFloatView()
                voicesLoaded = true
            }

            refreshContentFloat()
        }

        observe(sharedViewModel.floatCollectDataChange) {
            // Re-fetching feeds the collection observer above, which refills the list and
            // refreshes the float.
            collectViewModel.fetchCollectVoiceInfo()
        }

        observe(sharedViewModel.floatMyVoiceDataChange) {
            // The local list is rebuilt from disk, and the open float, if any, is redrawn.
            refreshLocalFiles()
            refreshContentFloat()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_my)
    }

    override fun lazyLoadData() {
        // User info and the collection are requested together. The collection result also decides
        // the first automatic float toggle.
        requestUserInfo()
        collectViewModel.fetchCollectVoiceInfo()

        hasLoaded = true
    }

    override fun initEvent() {
        dataBinding.run {
            ivCollect.click {
                AgentEvent.instance.trackEvent10063()

                navigate(R.id.usingTutorialsFragment)
            }

            myTvName.click {
                AgentEvent.instance.trackEvent10060()

                jumpByLogin()
            }

            myIvHeader.click {
                AgentEvent.instance.trackEvent10060()

                jumpByLogin()
            }

            // 连续点击7次弹出渠道与guid信息
            versionCard.setOnClickListener {
                clickCount++
                if (clickCount >= 7) {
                    ToastUtils.showShort("channel：${Config.instance.channel},guid:${GuidHelper.getGuid()}")
                    clickCount = 0
                }
            }

            myCbFloat.setOnClickListener {
                // By the time this listener runs the click has already flipped the box, so
                // toggleFloatView sees the new state. The preference is written after the toggle.
                toggleFloatView()
                PrefsStore.isFloatSwitch = dataBinding.myCbFloat.isChecked

                if (dataBinding.myCbFloat.isChecked) {
                    AgentEvent.instance.trackEvent10079()
                } else {
                    AgentEvent.instance.trackEvent10080()
                }
            }

            ivVipBg.click {
                AgentEvent.instance.trackEvent10064()

                jumpToRecharge(bundleOf("RECHARGE_OPEN_TYPE" to 5), true)
            }

            privacyCard.click {
                openWebActivity(
                    "http://app.example:8088/html/newprivate",
                    title = "《隐私政策》"
                )
            }

            contactUsCard.click {
                // 客服反馈
                DialogHelper.showFeedbackDialog(this@MyFragment)
            }

            shareCard.click {
                AgentEvent.instance.trackEvent10085()
                ShareHelper.shareToWeixin(context)
            }

            myVoiceCard.click {
                AgentEvent.instance.trackEvent10086()

                navigate(R.id.myVoiceFragment)
            }

            myScvDelayPlay.click {
                AgentEvent.instance.trackEvent10081()

                // The dialog returns a label such as "5S". Splitting on "S" gives ["5", ""], so 5
                // is stored as the countdown, and the label is shown as returned.
                DialogHelper.showDelayPlayDialog(this@MyFragment) {
                    AgentEvent.instance.trackEvent10083(it)
                    dataBinding.myScvDelayPlay.setTvDesc {
                        text = "${it}"
                        val result = it.split("S")
                        if (result.isNotEmpty()) {
                            PrefsStore.voidCountdownTime = result[0].toLong()
                        }
                    }
                }
            }

            myTvSignOut.click {
                // The logout request runs only after the sign-out dialog is confirmed.
                DialogHelper.signOutDialog(this@MyFragment) { clearUserState() }
            }
        }
    }

    /**
     * The login block and the VIP block are independent. The VIP block reads AppState.user even
     * when no one is logged in.
     */
    private fun updateUserInfoView() {
        if (!AppState.isLoggedIn()) {
            dataBinding.myTvSignOut.visibility = View.GONE
            dataBinding.myIvHeader.loadImage(R.drawable.icon_user_header)
            SpanUtils.with(dataBinding.myTvName)
                .append("登录或注册\n").setForegroundColor(colorOf(R.color.color_333333)).setBold()
                .setFontSize(18.dp)
                .append("账号管理").setForegroundColor(colorOf(R.color.color_666666))
                .setFontSize(12.dp)
                .setLineHeight(25.dp, SpanUtils.ALIGN_BOTTOM)
                .create()
        } else {
            dataBinding.myTvSignOut.visibility = View.VISIBLE
            dataBinding.myIvHeader.loadImage(AppState.user.icon)
            SpanUtils.with(dataBinding.myTvName)
                .append("${AppState.user.name}\n").setForegroundColor(colorOf(R.color.color_333333))
                .setBold().setFontSize(18.dp)
                .append("已完成认证").setForegroundColor(colorOf(R.color.color_666666))
                .setFontSize(12.dp)
                .setLineHeight(25.dp, SpanUtils.ALIGN_BOTTOM)
                .create()
        }

        if (AppState.user.isVip) {
            SpanUtils.with(dataBinding.tvVipDesLeft)
                .append("变声器会员").setForegroundColor(colorOf(R.color.color_804B05))
                .setFontSize(20.dp).setBold()
                .create()

            SpanUtils.with(dataBinding.tvVipDesRight)
                .append(if (!VipStatus.isLifetime()) "${TimeUtils.millis2String(AppState.user.sub_end_time * 1000, "yyyy-MM-dd")}到期" else "已开通")
                .setForegroundColor(colorOf(R.color.color_804B05))
                .setFontSize(12.dp)
                .create()
        } else {
            val crownSpan = SpanUtils.with(dataBinding.tvVipDesLeft)
            val crownBitmap = bitmapOf(R.drawable.icon_my_crown, 20.dp, 17.dp)
            // If the crown bitmap cannot be made, the promo text is still built, just without the
            // icon.
            if (crownBitmap != null) {
                crownSpan.appendImage(crownBitmap, SpanUtils.ALIGN_BOTTOM)
            }
            crownSpan.appendSpace(4.dp)
                .append("新用户特惠，海量金币充值即送").setForegroundColor(colorOf(R.color.color_804B05))
                .setFontSize(12.dp)
                .create()

            val rechargeSpan = SpanUtils.with(dataBinding.tvVipDesRight)
                .append("立即充值").setForegroundColor(colorOf(R.color.color_804B05))
                .setFontSize(12.dp)
            val arrowBitmap = bitmapOf(R.drawable.icon_right_recharge, 4.dp, 6.dp)
            // The spacing and arrow are added only when the bitmap loads. create() runs in either
            // case, so the label is always applied.
            if (arrowBitmap != null) {
                rechargeSpan.appendSpace(2.dp)
                rechargeSpan.appendImage(arrowBitmap, SpanUtils.ALIGN_CENTER)
            }
            rechargeSpan.create()
        }
    }
}
