/*
 * Drives the home tab: a top banner, a row of theme titles and a three-column album grid, with ad
 * placements added for non-VIP users. Page data arrives through homeLiveData, and initViewPager
 * builds the title navigator. Each title click swaps the grid to that theme's albums through
 * showAlbums, which may insert one full-width ad cell. A repeating IntervalTimer drives
 * interstitial ads: initData starts it with the first delay, and each closed or failed ad restarts
 * it with the recurring delay until insertAdEnabled is cleared. The overlay-permission banner and
 * onActivityResult share request code 101.
 */
package com.tornebex.vcs.live.ui.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.tornebex.common.ads.config.channel.AdSwitch
import app.store.PrefsStore
import e.c.a.j.state.AppState
import com.tornebex.common.ext.registerLoadSir
import com.tornebex.common.ext.barHeight
import com.tornebex.common.ext.dp2px
import com.tornebex.common.ext.lazyViewModel
import com.tornebex.common.ext.setup
import com.tornebex.common.ext.navigate
import com.tornebex.common.ext.itemClick
import com.tornebex.common.ext.colorOf
import com.tornebex.common.utils.IntervalTimer
import com.tornebex.common.vcs.config.Config
import com.tornebex.common.vcs.ext.layoutHeight
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.bridge.request.HomeViewModel
import com.tornebex.vcs.live.bridge.request.UserViewModel
import com.tornebex.vcs.live.data.bean.AlbumEntity
import com.tornebex.vcs.live.data.bean.HomeBannerResponse
import com.tornebex.vcs.live.data.bean.HomePageDataResponse
import com.tornebex.vcs.live.databinding.FragmentHomeBinding
import com.tornebex.vcs.live.ext.canJumpToVipVoiceList
import com.tornebex.vcs.live.ext.canJumpToVoiceListByAd
import com.tornebex.vcs.live.ext.jumpToRecharge
import com.tornebex.vcs.live.ext.jumpToVoiceList
import com.tornebex.vcs.live.ext.resetAlbumCondition
import com.tornebex.vcs.live.helper.AdHelper
import com.tornebex.vcs.live.helper.AgentEvent
import com.tornebex.vcs.live.helper.DialogHelper
import com.tornebex.vcs.live.ui.adapter.HomeBannerAdapter
import com.tornebex.vcs.live.ui.adapter.SquareAdapter
import com.tornebex.vcs.live.ui.base.BaseFragment
import com.tornebex.vcs.live.ui.widget.ScaleTransitionPagerTitleView
import com.google.gson.reflect.TypeToken
import com.tiamosu.databinding.delegate.lazyDataBinding
import com.tiamosu.databinding.page.DataBindingConfig
import com.tiamosu.fly.ext.click
import com.tiamosu.fly.ext.observe
import com.tiamosu.fly.integration.gson.GsonFactory
import com.youth.banner.indicator.CircleIndicator
import java.util.concurrent.TimeUnit
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 *  Describe  首页面
 */
class HomeFragment : BaseFragment() {

    /**
     * Binding for R.layout.fragment_home, as given in getDataBindingConfig; every view access in
     * this fragment goes through it.
     */
    private val dataBinding by lazyDataBinding<FragmentHomeBinding>()

    /**
     * homeViewModel loads the page data observed in createObserver; userViewModel only receives
     * the upload events sent from grid item clicks.
     */
    private val homeViewModel by lazyViewModel<HomeViewModel>()
    private val userViewModel by lazyViewModel<UserViewModel>()

    ///////////////////////////////////////////////////////////////////////////
    // 状态标识
    ///////////////////////////////////////////////////////////////////////////
    // Banner 是否还需要初始化
    private var bannerNeedsInitialization = true

    ///////////////////////////////////////////////////////////////////////////
    // 依赖及对象
    ///////////////////////////////////////////////////////////////////////////
    private val squareAdapter: SquareAdapter by lazy {
        // Starts empty; showAlbums replaces its list on every theme switch, and initEvent uses it
        // as the click source for the grid.
        SquareAdapter(this@HomeFragment, mutableListOf())
    }

    /**
     * Moves the indicator's selection when handlePageSelected is called; it is attached to the
     * indicator in initViewPager.
     */
    private val fragmentContainerHelper: FragmentContainerHelper by lazy { FragmentContainerHelper() }

    ///////////////////////////////////////////////////////////////////////////
    // 广告插入类
    ///////////////////////////////////////////////////////////////////////////
    private var insertAdEnabled = true

    /**
     * Created lazily in scheduleInsertAd and set back to null once an ad is due or the view is
     * destroyed, so null means no check is pending.
     */
    private var insertAdTimer: IntervalTimer? = null

    //数据广告位插入的index
    private var adInsertIndex = 0

    override fun initView(rootView: View?) {
        dataBinding.recyclerView.run {
            // The retry callback of the load-state layout re-requests the page data, which comes
            // back through homeLiveData.
            registerLoadSir(this) {
                requestHomeData()
            }
            // The open-VIP group is hidden for VIP users; the userInfo observer re-evaluates this
            // whenever user info changes.
            dataBinding.homeGroup.isVisible = !AppState.user.isVip
            dataBinding.titleBar.layoutHeight = barHeight()

            // 广场区域
            setup(
                layoutManager = GridLayoutManager(this@HomeFragment.context, 3).apply {
                    // Three spans per row; HomeSpanSizeLookup widens only the ad cell to all
                    // three.
                    spanSizeLookup = HomeSpanSizeLookup()
                },
                adapter = squareAdapter,
            )
        }

        // Runs once per fragment instance, because initBanner clears its own flag.
        initBanner()
    }

    override fun createObserver() {
        // 首页相关数据
        observe(homeViewModel.homeLiveData) {
            // A null emission is ignored, so the previous titles and grid stay in place.
            if (it != null) {
                initViewPager(it)
            }
        }
        // An update event removes the banner ad and turns off interstitials for the rest of this
        // fragment's life, since nothing here sets insertAdEnabled back to true.
        observe(sharedViewModel.updateLiveData) {
            dataBinding.homeBannerAd.removeAllViews()
            insertAdEnabled = false
        }

        // Reloading the data lets showAlbums decide again, under the new VIP state, whether an ad
        // cell belongs in the grid.
        observe(sharedViewModel.userInfo) {
            requestHomeData()
            insertAdEnabled = false
            dataBinding.homeGroup.isVisible = !AppState.user.isVip
        }
    }

    override fun initEvent() {
        dataBinding.studyIcon.click {
            AgentEvent.trackEvent10017()
            navigate(R.id.usingTutorialsFragment)
        }

        // 开通会员
        dataBinding.openVipBgIcon.click {
            AgentEvent.trackEvent10019()
            jumpToRecharge(bundleOf("RECHARGE_OPEN_TYPE" to 0))
        }


        //首页广场列表区域的点击
        squareAdapter.itemClick { adapter, _, position ->
            val item = adapter.data[position] as AlbumEntity
            AgentEvent.trackEvent10021()
            // condition selects the unlock path: 0 opens the list directly, 1 may require a
            // rewarded ad, and 2 goes through the VIP check.
            when (item.condition) {
                0 -> {
                    userViewModel.uploadEvent("Square_Ad_Unlock_Voice_Pack_Click_normal")
                    jumpToVoiceList(item)//无条件的
                }

                1 -> {
                    userViewModel.uploadEvent("Square_Ad_Unlock_Voice_Pack_Click_AD")
                    AgentEvent.trackEvent10026()
                    // With ads switched off or the reward flag off, an ad-locked item opens like a
                    // free one.
                    if (!AdSwitch.isEnabled() || !AppState.appConfig.isFirstLoadReward) {
                        jumpToVoiceList(item)
                    } else {
                        // After the ad unlocks the item, condition becomes 0 and the cell is
                        // redrawn, so a second tap takes the free branch.
                        canJumpToVoiceListByAd(item) {
                            item.condition = 0
                            adapter.notifyItemChanged(position)
                        }
                    }
                }

                2 -> {
                    userViewModel.uploadEvent("Square_Ad_Unlock_Voice_Pack_Click_VIP")
                    AgentEvent.trackEvent10021()
                    //跳转VIP
                    canJumpToVipVoiceList("广场", item, 3)
                }
            }
        }
    }

    private fun requestHomeData() {
        homeViewModel.getHomePageData()
    }

    private fun initViewPager(pagedata: HomePageDataResponse) {
        val page = pagedata.page_info
        // Only the first theme's albums are shown at first; an empty page list or an empty first
        // theme shows the empty state instead.
        if (page.isEmpty() || page[0].albums.isEmpty()) {
            //没数据
            showEmpty()
        } else {
            //重置和展示
            showAlbums(page[0].albums.resetAlbumCondition())
        }

        // A new navigator is built on every homeLiveData emission, with one title per page entry.
        val commonNavigator = CommonNavigator(context).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return page.size
                }

                override fun getIndicator(context: Context) =
                    LinePagerIndicator(context).apply {
                        // MODE_EXACTLY draws the line at lineWidth (10dp) instead of stretching it
                        // to the title width; a 3dp radius on a 6dp height rounds the ends.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineHeight = dp2px(6).toFloat()
                        lineWidth = dp2px(10).toFloat()
                        roundRadius = dp2px(3).toFloat()
                        startInterpolator = AccelerateInterpolator()
                        endInterpolator = DecelerateInterpolator(2.0f)
                        setColors(colorOf(R.color.color_5F27C2))
                    }

                override fun getTitleView(context: Context, index: Int) =
                    ScaleTransitionPagerTitleView(context).apply {
                        text = page[index].title
                        textSize = 22f
                        normalColor = colorOf(R.color.color_333333)
                        selectedColor = colorOf(R.color.color_5F27C2)

                        // 主题标题监听，用于筛选不同主题的列表数据
                        click {
                            AgentEvent.trackEvent10020(page[index].title)
                            // Bounds check against the captured page list before reading the
                            // tapped title's albums.
                            if (page.size > index) {
                                if (page[index].albums.isEmpty()) {
                                    //无数据
                                    showEmpty()
                                } else {
                                    showSuccess()
                                    showAlbums(page[index].albums.resetAlbumCondition())
                                }
                                // Passing false moves the indicator to the tapped title without a
                                // smooth transition.
                                fragmentContainerHelper.handlePageSelected(index, false)
                            }
                        }
                    }
            }
        }

        dataBinding.homeIndicator.navigator = commonNavigator
        // Attached after the navigator is set, so fragmentContainerHelper can drive it on later
        // title clicks.
        fragmentContainerHelper.attachMagicIndicator(dataBinding.homeIndicator)

        // 标题之间用负宽度的分隔使其互相靠拢
        commonNavigator.titleContainer.apply {
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            dividerDrawable = DividerDrawable()
        }
    }

    /**
     * Reuses an existing timer. Each tick asks AdHelper whether an interstitial may show, and only
     * a yes cancels and drops the timer before loading the ad, so each schedule leads to at most
     * one ad load.
     */
    private fun scheduleInsertAd(period: Long) {
        // Returning here once interstitials are disabled ends the close/fail rescheduling chain.
        if (!insertAdEnabled) return

        if (insertAdTimer == null) {
            insertAdTimer = IntervalTimer()
        }

        insertAdTimer?.schedule({
            if (AdHelper.isShowInsertAd(this)) {
                // The timer is cleared before loadInsertAd, so the rescheduling from the ad
                // callbacks creates a fresh one.
                insertAdTimer?.cancel()
                insertAdTimer = null
                loadInsertAd()
            }
        }, period, period, TimeUnit.SECONDS)
    }

    private fun loadBannerAd() {
        // The banner ad needs three conditions: ads switched on, a non-VIP user and the banner
        // flag from the app config.
        if (AdSwitch.isEnabled() &&
            !AppState.user.isVip &&
            AppState.appConfig.isShowBanner
        ) {
            // 首页banner
            AdHelper.showBannerAd(dataBinding.homeBannerAd, this)
        }
    }

    private fun loadInsertAd() {
        if (!insertAdEnabled) return

        // Both closing and failure restart the timer with screenDuringTime, so interstitials keep
        // recurring at that interval.
        AdHelper.showInsertAd(this) {
            onAdClosed { scheduleScreenInsertAd() }
            onAdFailed { scheduleScreenInsertAd() }
        }
    }

    /**
     * 启动首次定时器
     */
    private fun scheduleFirstInsertAd() {
        // Only the first interstitial uses firstInsertAdTime; later ones use screenDuringTime
        // through scheduleScreenInsertAd.
        scheduleInsertAd(AppState.appConfig.firstInsertAdTime.toLong())
    }

    /**
     * 开启第一个插屏任务
     */
    private fun checkFirstInsertAd() {
        with(AppState) {
            // Any of these blocks the whole interstitial chain: ads off, a non-positive delay or
            // interval, a VIP user, or the first-load flag off.
            if (!AdSwitch.isEnabled() ||
                appConfig.firstInsertAdTime <= 0 ||
                appConfig.screenDuringTime <= 0 ||
                user.isVip ||
                !appConfig.isFirstLoadInsert ||
                appConfig.firstInsertAdTime <= 0
            ) {
                return
            }
            scheduleFirstInsertAd()
        }
    }

    /**
     * 屏幕插屏广告 定时器
     */
    private fun scheduleScreenInsertAd() {
        scheduleInsertAd(AppState.appConfig.screenDuringTime.toLong())
    }

    private fun initBanner() {
        // Guards against rebuilding the banner adapter; the flag is cleared only here.
        if (!bannerNeedsInitialization) return

        bannerNeedsInitialization = false

        // The tutorial banner is always present. The permission banner is left out only on the Yyb
        // channel when the banner flag is off. The listener looks up the clicked position in this
        // list to get its actionType.
        val banners = mutableListOf<HomeBannerResponse>().apply {
            add(HomeBannerResponse(R.drawable.icon_main_banner2, 0))
            if (!Config.isYybChannel || AppState.appConfig.isShowBanner) {
                add(HomeBannerResponse(R.drawable.icon_banner, 1))
            }
        }

        dataBinding.homeBanner.run {
            setIndicator(CircleIndicator(context))
            setAdapter(HomeBannerAdapter(banners))
            setOnBannerListener { _, position ->
                when (banners[position].actionType) {
                    0 -> {
                        navigate(R.id.usingTutorialsFragment)   //跳转教程
                        AgentEvent.trackEvent10015()
                    }

                    1 -> {
                        AgentEvent.trackEvent10010()   //浮窗权限
                        showRequestPermissionDialog()
                    }
                }
            }
        }
    }

    @SuppressLint("InlinedApi")
    private fun showRequestPermissionDialog() {
        // Below Android M overlays need no runtime grant, so that case and an existing grant both
        // just sync the stored switch and the shared dialog status.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context))) {
            // 状态同步
            PrefsStore.isFloatSwitch = true
            sharedViewModel.floatDialogStatus.value = true
            showToast("悬浮窗权限已开启！")
            return
        }
        //上报浮窗权限开启弹窗显示
        AgentEvent.trackEvent10011()
        DialogHelper.showRequestPermissionDialog(this) {
            // Request code 101 must match the check in onActivityResult, which re-reads the grant
            // when the settings screen returns.
            startActivityForResult(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                    // The package URI opens the overlay setting for this app directly.
                    data = Uri.parse("package:com.tornebex.vcs.live")
                }, 101)
        }
    }

    /**
     * 数据：广场列表等
     */
    private fun showAlbums(albums: List<AlbumEntity>) {
        // An empty list leaves the adapter unchanged.
        if (albums.isEmpty()) {
            return
        }
        // Round-tripping through Gson builds new AlbumEntity objects, so the ad placeholder and
        // later condition changes go to this copy and not to the list passed in. If serialization
        // or parsing fails, the copy stays null.
        val json = GsonFactory.toJson(albums)
        var deepCopyAlbums: MutableList<AlbumEntity>? = null
        if (json != null) {
            try {
                deepCopyAlbums = GsonFactory.getGson().fromJson(json, AlbumListTypeToken().type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (AdSwitch.isEnabled() && !AppState.user.isVip && AppState.appConfig.isShowBanner) {
            //非会员时插入广告位
            adInsertIndex =
                if (albums.size in 1..6) albums.size else 6
            // The ad cell goes after the last album when there are at most six, otherwise at index
            // 6, and it takes its own full row; for example, 4 albums put it at index 4 and 10
            // albums put it at index 6.
            albums.run {
                deepCopyAlbums?.add(index = adInsertIndex, element = AlbumEntity(itemType = SquareAdapter.ITEM_TYPE_AD))
            }
        } else {
            // Index 0 tells HomeSpanSizeLookup there is no ad cell. An ad never sits at 0, because
            // the list is non-empty whenever one is inserted.
            adInsertIndex = 0
        }
        squareAdapter.setList(deepCopyAlbums)
    }

    override fun initData() {
        // Order: data request, banner ad, then the first interstitial timer.
        requestHomeData()
        loadBannerAd()
        checkFirstInsertAd()
    }

    override fun onPageVisible() {
        super.onPageVisible()
        AgentEvent.trackEvent10006("应用内展示") // the Home tab's event (10006 Global_Square)
        // Banner autoplay runs only while the page is visible; onPageInvisible stops it.
        dataBinding.homeBanner.start()
    }

    override fun onPageInvisible() {
        super.onPageInvisible()
        dataBinding.homeBanner.stop()
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_home)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the overlay settings request started in showRequestPermissionDialog is handled
        // here; a denied grant leaves the state unchanged and shows no message.
        if (requestCode == 101) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(context)) {
                    // 状态同步
                    PrefsStore.isFloatSwitch = true
                    sharedViewModel.floatDialogStatus.value = true
                    showToast("悬浮窗权限已开启！")
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dataBinding.homeBanner.destroy()
        // The insert-ad timer ends with the view as well; the next view's initData schedules it again.
        insertAdTimer?.cancel()
        insertAdTimer = null
    }

    /**
     * Inner, so it reads the current adInsertIndex each time the grid lays out; with the ad at 6,
     * position 6 spans 3 columns and every other position spans 1.
     */
    inner class HomeSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            //首页广场列表，判断当前index索引是否为广告位
            return if (adInsertIndex == 0) {
                1
            } else {
                if (position == adInsertIndex) 3 else 1
            }
        }
    }

    /**
     * Used only as the middle divider between navigator titles in initViewPager.
     */
    class DividerDrawable : ColorDrawable() {

        override fun getIntrinsicWidth(): Int {
            return -20
        }
    }

    /**
     * Subclassing captures the generic MutableList<AlbumEntity> type, so Gson can rebuild the list
     * in showAlbums.
     */
    class AlbumListTypeToken : TypeToken<MutableList<AlbumEntity>>()
}
