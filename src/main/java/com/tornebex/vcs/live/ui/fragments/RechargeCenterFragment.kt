/*
 * Shows a membership recharge page: a header with the current user's state, a list of recharge
 * plans with one selected, and a button that places an order and starts a payment. Plans come from
 * RechargeCenterViewModel through rechargeLiveData, and the first plan becomes selectedEntity
 * until the user taps another. The open-now button opens a pay dialog whose choice becomes
 * placeOrder's first argument, and the order response arriving on aliPayLiveData launches the
 * matching PayHelper flow. After a successful payment, user data is reloaded and flows back
 * through userInfo into sharedViewModel and refreshHeader. openType and clickPosition are shared
 * by every analytics lambda and decide which AgentEvent is sent.
 */
package com.tornebex.vcs.live.ui.fragments

import android.os.Bundle
import android.view.View
import com.tornebex.common.app.config.LoginConfig
import com.tornebex.common.ext.*
import com.tornebex.common.ui.views.CustomDivider
import com.tornebex.common.utils.ToastUtils2
import e.c.a.j.state.AppState
import com.tornebex.common.vcs.integration.pay.PayHelper
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.bridge.request.RechargeCenterViewModel
import com.tornebex.vcs.live.bridge.request.UserViewModel
import com.tornebex.vcs.live.data.bean.RechargeEntity
import com.tornebex.vcs.live.databinding.FragmentRechargeCenterBinding
import com.tornebex.vcs.live.ext.*
import com.tornebex.vcs.live.helper.AgentEvent
import com.tornebex.vcs.live.helper.DialogHelper
import com.tornebex.vcs.live.ui.adapter.RechargeCenterAdapter
import com.tornebex.vcs.live.ui.base.BaseFragment
import com.blankj.utilcode.util.SpanUtils
import com.tiamosu.databinding.delegate.lazyDataBinding
import com.tiamosu.databinding.page.DataBindingConfig
import com.tiamosu.fly.ext.observe
import com.tiamosu.fly.ext.onClick
import com.tiamosu.navigation.ext.pop
import com.blankj.utilcode.util.TimeUtils

/**
 * <pre>
 *     desc   : 充值中心页面
 * </pre>
 */
class RechargeCenterFragment : BaseFragment() {

    companion object {
        /**
         * Argument key read in initParam; the value 1 changes how exitPage leaves the page.
         */
        const val RECHARGE_OPEN_TYPE = "RECHARGE_OPEN_TYPE"
    }

    /**
     * Read once from the arguments, defaulting to 0; every tracking call reports it, and exitPage
     * treats 1 specially.
     */
    private var openType = 0

    private val dataBinding by lazyDataBinding<FragmentRechargeCenterBinding>()

    private val rechargeViewModel by lazyViewModel<RechargeCenterViewModel>()

    private val userViewModel by lazyViewModel<UserViewModel>()

    private val adapter by lazy { RechargeCenterAdapter() }

    /**
     * Stays -1 until the user taps a plan, so a purchase of the auto-selected first plan matches
     * no position branch in the trackers, which only handle 0 to 3.
     */
    private var clickPosition = -1

    /**
     * Replaced by the first plan on each list load and by each tap; both the order call and the
     * payment observer read it.
     */
    private var selectedEntity: RechargeEntity = RechargeEntity()

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_recharge_center)
    }

    override fun initParam(bundle: Bundle?) {
        openType = getInt(RECHARGE_OPEN_TYPE, 0)
    }

    override fun onBackPressed(): Boolean {
        exitPage()
        return true
    }

    override fun onFlyLazyInitView() {
        super.onFlyLazyInitView()
        // The retry callback reloads the same plan list as lazyLoadData.
        registerLoadSir(dataBinding.rechargeCenterRecyclerview) {
            rechargeViewModel.loadSubscribeList()
        }

        dataBinding.rechargeCenterRecyclerview.setup(
            adapter = adapter,
            itemDecoration = CustomDivider(dp2px(12)),
            hasFixedSize = false
        )
    }

    override fun initEvent() {
        dataBinding.rechargeCenterTitleBar.setLeftClickListener(false) {
            exitPage()
        }

        dataBinding.rechargeCenterIvHeader.onClick { jumpByLogin() }

        dataBinding.rechargeCenterTvName.onClick { jumpByLogin() }

        adapter.itemClick { _, _, position ->
            clickPosition = position
            // clickPosition must be set before this call because the lambda reads it.
            trackOpenTypeClick()
            selectedEntity = adapter.data[position]
            adapter.selectedPosition = position
            showPriceSpan(selectedEntity)
        }

        dataBinding.rechargeCenterTvOpenNow.onClick {
            // Computed at tap time and captured by both dialog callbacks, so analytics report the
            // plan selected when the dialog opened.
            val price = (selectedEntity.price / 100).toString()
            when {
                // 去登录
                !AppState.isLoggedIn() and LoginConfig.isLoginRequired() -> {
                    ToastUtils2.show("请先登录")
                }

                // 去支付
                else -> {
                    AgentEvent.trackEvent10103(openType)

                    // The first callback receives the chosen type (1 or 2), which is passed
                    // unchanged to placeOrder; the second callback reports -1, which trackPayEvent
                    // routes to its else branch.
                    DialogHelper.showRechargeCenterPayDialog(
                        this,
                        { type ->
                            when (type) {
                                1 -> {
                                    trackPayEvent(price, 1)
                                    rechargeViewModel.placeOrder(1, selectedEntity.product_id)
                                }

                                2 -> {
                                    trackPayEvent(price, 2)
                                    rechargeViewModel.placeOrder(2, selectedEntity.product_id)
                                }
                            }
                        },
                        {
                            trackPayEvent(price, -1)
                        }
                    )
                }
            }
        }
    }

    override fun initView(rootView: View?) {
        refreshHeader()
    }

    override fun createObserver() {
        // 观察用户信息刷新
        observe(userViewModel.userInfo) {
            // 同步共享的用户信息
            sharedViewModel.userInfo.value = it
            // 更新用户信息
            refreshHeader()
        }

        // 登录状态变化时刷新头部
        observe(sharedViewModel.logoutLiveData) {
            refreshHeader()
        }

        // 订阅订单数据刷新
        observe(rechargeViewModel.rechargeLiveData) { list ->
            list?.also {
                if (it.isEmpty()) {
                    showEmpty()
                } else {
                    adapter.setList(it)
                    selectedEntity = it[0]
                    showPriceSpan(selectedEntity)
                }
            }
        }

        // Carries the order response for both pay types: payType 1 goes to payForAli, and any
        // other value goes to payForWx. The price is recomputed from selectedEntity when the
        // response arrives.
        observe(rechargeViewModel.aliPayLiveData) {
            it?.let { response ->
                val price = (selectedEntity.price / 100).toString()

                if (response.payType == 1) {
                    // 支付宝支付
                    PayHelper.payForAli(
                        context,
                        response.pay_param,
                        { resultStatus -> trackPayResult(resultStatus) },
                        { trackPayPrice(price) },
                        {
                            // Both flows share the same success path: report completion, then
                            // refresh the user so the header can switch to the VIP state.
                            trackPageShow()
                            reloadAfterPay()
                        }
                    )
                } else {
                    // 微信支付
                    PayHelper.payForWx(
                        context,
                        response.wxpay.createWxPayInfo(),
                        { resultStatus -> trackPayResult(resultStatus) },
                        { trackPayPrice(price) },
                        {
                            trackPageShow()
                            reloadAfterPay()
                        }
                    )
                }
            }
        }
    }

    /**
     * Initial load of the plan list.
     */
    override fun lazyLoadData() {
        rechargeViewModel.loadSubscribeList()
    }

    override fun onPageVisible() {
        super.onPageVisible()
        AgentEvent.trackEvent50016(openType)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AgentEvent.trackEvent50017()
    }

    /**
     * 点击监听
     */
    private val trackOpenTypeClick: () -> Unit = {
        when (clickPosition) {
            0 -> AgentEvent.trackEvent10065(openType)
            1 -> AgentEvent.trackEvent10068(openType)
            2 -> AgentEvent.trackEvent10071(openType)
            3 -> AgentEvent.trackEvent10074(openType)
            else -> {
            }
        }
    }

    /**
     * 页面返回事件监听
     */
    private val exitPage: () -> Unit = {
        if (openType != 1) {
            pop()
        } else {
            // 判断是否需要跳转到首页
            if (AppState.appConfig.isJumpMainByRecharged) {
                pop()
            } else {
                jumpMain()
            }
        }
    }

    /**
     * 支付回调事件监听
     */
    private val trackPayResult: (resultStatus: String) -> Unit = { resultStatus ->
        AgentEvent.trackEvent10121(openType)
        when (clickPosition) {
            0 -> AgentEvent.trackEvent10067(resultStatus, openType)
            1 -> AgentEvent.trackEvent10070(resultStatus, openType)
            2 -> AgentEvent.trackEvent10073(resultStatus, openType)
            3 -> AgentEvent.trackEvent10076(resultStatus, openType)
        }
    }

    /**
     * 拉起支付回调事件监听
     */
    private val trackPayPrice: (price: String) -> Unit = { price ->
        AgentEvent.trackEvent10102(price)
    }

    /**
     * 支付拉端事件监听
     */
    private val trackPayEvent: (price: String, type: Int) -> Unit = { price, type ->
        when (type) {
            1 -> AgentEvent.trackEvent10077("充值中心", price, openType)
            2 -> AgentEvent.trackEvent10078("充值中心", price, openType)
            else -> AgentEvent.trackEvent10101(price, openType)
        }
    }

    /**
     * 支付完成事件上报
     */
    private val trackPageShow: () -> Unit = {
        AgentEvent.trackEvent50011(openType)

        when (clickPosition) {
            0 -> AgentEvent.trackEvent10066(openType)
            1 -> AgentEvent.trackEvent10069(openType)
            2 -> AgentEvent.trackEvent10072(openType)
            3 -> AgentEvent.trackEvent10075(openType)
            else -> {
            }
        }
    }

    /**
     * 显示价格
     */
    private fun showPriceSpan(rechargeEntity: RechargeEntity) {
        // Builds one styled line from the title, a currency sign, the price in large bold text and
        // a small faded original price; both amounts are divided by 100 before formatPrice.
        SpanUtils.with(dataBinding.rechargeCenterTvPrice)
            .append(rechargeEntity.title)
            .setFontSize(dp2px(14))
            .setForegroundColor(colorOf(R.color.white))
            .append("¥")
            .setFontSize(dp2px(14))
            .setForegroundColor(colorOf(R.color.white))
            .append((rechargeEntity.price / 100).formatPrice())
            .setFontSize(dp2px(20))
            .setForegroundColor(colorOf(R.color.white))
            .setBold()
            .append("    原价¥" + (rechargeEntity.o_price / 100).formatPrice())
            .setFontSize(dp2px(8))
            .setForegroundColor(colorOf(R.color.color_50ffffff))
            .create()
    }

    /**
     * 支付完成刷新
     */
    private fun reloadAfterPay() {
        // Shows loading for 2000 ms before requesting user data, whose result reaches the userInfo
        // observer and redraws the header.
        showLoading()
        postDelayed({
            hideLoading()
            userViewModel.getUserData()
        }, 2000L)
    }

    /**
     * 刷新头部
     */
    private fun refreshHeader() {
        //开通成功
        if (AppState.user.isVip) {
            // refreshHeader has three states: VIP, non-VIP logged out and non-VIP logged in. This
            // VIP branch shows the name, the membership label, the expiry date and the "already
            // member" title.
            SpanUtils.with(dataBinding.rechargeCenterTvName)
                .append(AppState.user.name + "\n")
                .setForegroundColor(colorOf(R.color.color_804B05))
                .setBold()
                .setFontSize(dp2px(18))
                .append("变声器会员")
                .setForegroundColor(colorOf(R.color.color_804B05))
                .setFontSize(dp2px(12))
                .setLineHeight(dp2px(20), SpanUtils.ALIGN_BOTTOM)
                .create()

            dataBinding.rechargeCenterTvEndTime.visibility = View.VISIBLE
            // sub_end_time is multiplied by 1000 because millis2String takes milliseconds, then
            // formatted as a date.
            val time = TimeUtils.millis2String((AppState.user.sub_end_time) * 1000, "yyyy-MM-dd")
            SpanUtils.with(dataBinding.rechargeCenterTvEndTime).append("${time}到期").setForegroundColor(colorOf(R.color.color_804B05))
                .setFontSize(dp2px(12))
                .create()

            dataBinding.rechargeCenterTvOpenTitle.visibility = View.VISIBLE
            SpanUtils.with(dataBinding.rechargeCenterTvOpenTitle)
                .apply {
                    // bitmapOf can return null, in which case the triangle image is skipped and
                    // only the spaces and text remain.
                    bitmapOf(R.drawable.icon_left_triangle_black, dp2px(6), dp2px(8))?.let {
                        appendImage(it, SpanUtils.ALIGN_CENTER)
                    }
                }
                .appendSpace(dp2px(12))
                .append("您已开通会员")
                .setFontSize(dp2px(16))
                .setForegroundColor(colorOf(R.color.color_333333))
                .setLineHeight(dp2px(22))
                .setBold()
                .setVerticalAlign(SpanUtils.ALIGN_CENTER)
                .appendSpace(dp2px(12))
                .apply {
                    bitmapOf(R.drawable.icon_right_triangle_black, dp2px(6), dp2px(8))?.let {
                        appendImage(it, SpanUtils.ALIGN_CENTER)
                    }
                }
                .create()

            // The VIP branch also handles a logged-out state by falling back to the default
            // avatar.
            if (!AppState.isLoggedIn()) {
                dataBinding.rechargeCenterIvHeader.loadImage(R.drawable.icon_user_header)
            } else {
                dataBinding.rechargeCenterIvHeader.loadImage(AppState.user.icon)
            }
        } else {
            // Logged-out non-VIP users see a login prompt, and tapping the avatar or name triggers
            // jumpByLogin.
            if (!AppState.isLoggedIn()) {
                dataBinding.rechargeCenterIvHeader.loadImage(R.drawable.icon_user_header)
                SpanUtils.with(dataBinding.rechargeCenterTvName)
                    .append("登录或注册\n")
                    .setForegroundColor(colorOf(R.color.color_804B05))
                    .setBold()
                    .setFontSize(dp2px(18))
                    .append("账号管理")
                    .setForegroundColor(colorOf(R.color.color_804B05))
                    .setFontSize(dp2px(12))
                    .setLineHeight(dp2px(20), SpanUtils.ALIGN_BOTTOM)
                    .create()
            } else {
                dataBinding.rechargeCenterIvHeader.loadImage(AppState.user.icon)
                // Only the logged-in non-VIP state sets this subtitle; the logged-out case sets
                // its own text after the branch.
                dataBinding.rechargeCenterTvOpenSubTitle.text = "尊享以下安全特权"
                SpanUtils.with(dataBinding.rechargeCenterTvName)
                    .append(AppState.user.name + "\n")
                    .setForegroundColor(colorOf(R.color.color_804B05))
                    .setFontSize(dp2px(18))
                    .append("已完成认证")
                    .setForegroundColor(colorOf(R.color.color_804B05))
                    .setFontSize(dp2px(12))
                    .setLineHeight(dp2px(20), SpanUtils.ALIGN_BOTTOM)
                    .create()
            }

            // Hides the VIP-only views so they do not stay visible after the state changes, for
            // example after a logout emission.
            dataBinding.rechargeCenterTvEndTime.visibility = View.GONE
            dataBinding.rechargeCenterTvOpenTitle.visibility = View.GONE
            // Applied after the inner branch so that logged-out users get this subtitle, while
            // logged-in users keep the one set above.
            if (!AppState.isLoggedIn()) dataBinding.rechargeCenterTvOpenSubTitle.text = "会员权益"
        }
    }
}
