/*
 * Runs a subscription recharge page: it loads plans through RechargeCenterViewModel, lists the
 * regular ones, shows the chosen plan's price on the open button and places an order with the
 * checked payment method. The order result is observed and handed to PayHelper for Alipay or
 * WeChat. After the pay callbacks finish, the user is reloaded after a delay and the header is
 * redrawn. Leaving the page may first offer a discount dialog for a limit-price plan. The fields
 * clickEntity, selectIndex and isPageEnd are shared by the click handlers, observers and tracking
 * helpers, and they decide what gets ordered and which analytics events fire.
 */
package com.tornebex.vcs.live.ui.fragments

import android.os.Bundle
import android.view.View
import com.tornebex.common.app.config.LoginConfig
import e.c.a.j.state.AppState
import com.tornebex.common.ext.colorOf
import com.tornebex.common.ext.itemClick
import com.tornebex.common.utils.ToastUtils2
import com.tiamosu.databinding.delegate.lazyDataBinding
import com.tornebex.common.ext.lazyViewModel
import com.tiamosu.fly.ext.onClick
import com.tiamosu.fly.ext.observe
import com.tiamosu.navigation.ext.navigateUp
import com.tiamosu.fly.ext.click
import com.tornebex.common.ext.loadImage
import com.tornebex.common.ext.dp
import com.tornebex.common.ext.registerLoadSir
import com.tornebex.common.ext.setLeftClickListener
import com.tornebex.common.ext.setup
import com.tornebex.common.ext.sp
import com.tornebex.common.ui.views.CustomDivider
import com.tornebex.common.utils.UMConfig
import com.tornebex.common.utils.umeng.UMPlatform
import com.tornebex.common.vcs.integration.pay.PayHelper
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.bridge.request.RechargeCenterViewModel
import com.tornebex.vcs.live.bridge.request.UserViewModel
import com.tornebex.vcs.live.data.bean.RechargeEntity
import com.tornebex.vcs.live.databinding.FragmentRechargeCenter2Binding
import com.tornebex.vcs.live.ext.createWxPayInfo
import com.tornebex.vcs.live.ext.jumpByLogin
import com.tornebex.vcs.live.ext.jumpMain
import com.tornebex.vcs.live.helper.AgentEvent
import com.tornebex.vcs.live.helper.DialogHelper
import com.tornebex.vcs.live.ui.adapter.RechargeCenter2Adapter
import com.tornebex.vcs.live.ui.base.BaseFragment
import com.blankj.utilcode.util.SpanUtils
import com.tiamosu.databinding.page.DataBindingConfig
import com.blankj.utilcode.util.TimeUtils

/**
 * @description 充值中心 Fragment
 */
class RechargeCenter2Fragment : BaseFragment() {
    private val rechargeViewModel by lazyViewModel<RechargeCenterViewModel>()
    private val userViewModel by lazyViewModel<UserViewModel>()

    private val dataBinding by lazyDataBinding<FragmentRechargeCenter2Binding>()

    /**
     * Where the page was opened from, read once in initParam. It is passed to most tracking
     * events, and it chooses the back behaviour in handleBack, where only 1 goes through
     * navigateBack.
     */
    private var fromSource = 0
    /**
     * Set to true only in handleBack, when the discount dialog is shown. Nothing here sets it
     * back, so from then on every tracking helper sends its end-of-page events instead of the
     * per-position ones.
     */
    private var isPageEnd = false

    private val adapter by lazy {
        RechargeCenter2Adapter()
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_recharge_center2)

    override fun initParam(bundle: Bundle?) {
        // A missing key gives 0, which handleBack treats the same as any value other than 1 and
        // simply pops the page.
        fromSource = getInt("RECHARGE_OPEN_TYPE", 0)
    }

    /**
     * 充值点击事件跟踪
     */
    private fun trackPriceClick(price: String) {
        if (isPageEnd) {
            AgentEvent.trackEvent10129()
        } else {
            AgentEvent.trackEvent10102(price)
        }
    }

    /**
     * 选择套餐位置事件跟踪
     */
    private fun trackPositionEvent() {
        // Only positions 0 to 3 have events. selectIndex -1, before any tap, or a position of 4 or
        // more sends nothing.
        when (selectIndex) {
            0 -> AgentEvent.trackEvent10065(fromSource)
            1 -> AgentEvent.trackEvent10068(fromSource)
            2 -> AgentEvent.trackEvent10071(fromSource)
            3 -> AgentEvent.trackEvent10074(fromSource)
        }
    }

    /**
     * 支付事件跟踪
     */
    private fun trackPayEvent(payType: String) {
        // This event is sent on every call. The branch below then adds either the end-of-page
        // event or one for positions 0 to 3, carrying the payType text that the pay callback
        // supplied.
        AgentEvent.trackEvent10121(fromSource)

        if (isPageEnd) {
            AgentEvent.trackEvent10128()
        } else {
            when (selectIndex) {
                0 -> AgentEvent.trackEvent10067(payType, fromSource)
                1 -> AgentEvent.trackEvent10070(payType, fromSource)
                2 -> AgentEvent.trackEvent10073(payType, fromSource)
                3 -> AgentEvent.trackEvent10076(payType, fromSource)
            }
        }
    }

    /**
     * 支付点击事件跟踪（1：支付宝，2：微信）
     */
    private fun trackPayAction(price: String, action: Int) {
        // action 1 is Alipay and 2 is WeChat, matching the placeOrder codes. Any other value, such
        // as the -1 from the pay dialog's second callback, falls into the else branches.
        if (isPageEnd) {
            when (action) {
                1 -> AgentEvent.trackEvent10130()
                2 -> AgentEvent.trackEvent10131()
                else -> AgentEvent.trackEvent10132()
            }
        } else {
            when (action) {
                1 -> {
                    AgentEvent.trackEvent10077("充值中心", price, fromSource)
                }
                2 -> {
                    AgentEvent.trackEvent10078("充值中心", price, fromSource)
                }
                else -> {
                    AgentEvent.trackEvent10101(price, fromSource)
                }
            }
        }
    }

    /**
     * 关闭页面事件跟踪
     */
    private fun trackCloseEvent() {
        // This event is always sent first. The end-of-page event or a per-position event then
        // follows, the same way as in trackPayEvent.
        AgentEvent.trackEvent50011(fromSource)

        if (isPageEnd) {
            AgentEvent.trackEvent10127()
        } else {
            when (selectIndex) {
                0 -> AgentEvent.trackEvent10066(fromSource)
                1 -> AgentEvent.trackEvent10069(fromSource)
                2 -> AgentEvent.trackEvent10072(fromSource)
                3 -> AgentEvent.trackEvent10075(fromSource)
            }
        }
    }

    /**
     * 选择默认的支付方式
     */
    private fun selectDefaultPayMethod() {
        // Runs once from initView. WeChat is preselected only when its client is installed and
        // Alipay otherwise, so one box is checked from the start.
        val isWechatInstalled = UMConfig.isAppInstalled(UMPlatform.WECHAT)
        if (isWechatInstalled) {
            dataBinding.rechargeCenter2ckWxPay.isChecked = true
        } else {
            dataBinding.rechargeCenter2ckAliPay.isChecked = true
        }
    }

    /**
     * 当前选中的套餐位置
     */
    private var selectIndex: Int = -1

    /**
     * 显示充值框价格信息
     */
    private fun showEntityPrice(rechargeEntity: RechargeEntity) {
        // The group is shown only when is_new is exactly 1. Any other value hides it.
        dataBinding.group.visibility = if (rechargeEntity.is_new == 1) View.VISIBLE else View.GONE

        // Draws a large white label plus the plan price divided by 100 in smaller text on one
        // line. For example, a stored price of 1800 is shown as 18 after the currency sign.
        SpanUtils.with(dataBinding.rechargeCenter2TvOpenNow)
            .append("立即开通").setForegroundColor(colorOf(R.color.white)).setBold()
            .setFontSize(20.sp)
            .appendSpace(3.sp)
            .append("¥" + (rechargeEntity.price / 100))
            .setForegroundColor(colorOf(R.color.color_80ffffff))
            .setFontSize(16.sp)
            .setLineHeight(20.sp, SpanUtils.ALIGN_BOTTOM)
            .create()
    }


    /**
     * 显示加载，延时2秒后刷新用户信息
     */
    private fun refreshUserDelayed() {
        // The 2000 ms delay comes before getUserData. Its result arrives through the userInfo
        // observer in createObserver, which updates the shared user and calls updateUserHeader.
        showLoading()
        postDelayed({
            hideLoading()
            userViewModel.getUserData()
        }, 2000)
    }

    /**
     * Draws one of three header states from AppState: a VIP (name, member label and expiry line),
     * a guest who is not logged in (login prompt and default avatar), and a logged-in non-VIP
     * (name and verified label). The expiry line is shown only in the VIP state.
     */
    private fun updateUserHeader() {
        val vip = AppState.user.isVip
        if (vip) {
            SpanUtils.with(dataBinding.rechargeCenter2TvName)
                .append(AppState.user.name + "\n")
                .setForegroundColor(colorOf(R.color.color_804B05))
                .setBold()
                .setFontSize(18.sp)
                .append("变声器会员")
                .setForegroundColor(colorOf(R.color.color_804B05))
                .setFontSize(12.sp)
                .setLineHeight(20.sp, SpanUtils.ALIGN_BOTTOM)
                .create()
            dataBinding.rechargeCenter2TvEndTime.visibility = View.VISIBLE

            // sub_end_time is multiplied by 1000 because millis2String takes milliseconds. This
            // treats the stored value as seconds.
            val str = TimeUtils.millis2String(AppState.user.sub_end_time * 1000, "yyyy-MM-dd")
            SpanUtils.with(dataBinding.rechargeCenter2TvEndTime)
                .append("${str}到期")
                .setForegroundColor(colorOf(R.color.color_804B05))
                .setFontSize(12.sp)
                .create()

            //虚拟会员默认头像
            if (AppState.isLoggedIn().not()) {
                // A VIP who is not logged in still gets the default avatar instead of the user
                // icon.
                dataBinding.rechargeCenter2IvHeader.loadImage(R.drawable.icon_user_header)
            } else {
                dataBinding.rechargeCenter2IvHeader.loadImage(AppState.user.icon)
            }
        } else {
            if (AppState.isLoggedIn().not()) {
                dataBinding.rechargeCenter2IvHeader.loadImage(R.drawable.icon_user_header)
                SpanUtils.with(dataBinding.rechargeCenter2TvName)
                    .append("登录或注册\n")
                    .setForegroundColor(colorOf(R.color.color_804B05))
                    .setBold()
                    .setFontSize(18.sp)
                    .append("账号管理")
                    .setForegroundColor(colorOf(R.color.color_804B05))
                    .setFontSize(12.sp)
                    .setLineHeight(20.sp, SpanUtils.ALIGN_BOTTOM)
                    .create()
            } else {
                dataBinding.rechargeCenter2IvHeader.loadImage(AppState.user.icon)
                SpanUtils.with(dataBinding.rechargeCenter2TvName)
                    .append(AppState.user.name + "\n")
                    .setForegroundColor(colorOf(R.color.color_804B05))
                    .setFontSize(18.sp)
                    .append("已完成认证")
                    .setForegroundColor(colorOf(R.color.color_804B05))
                    .setFontSize(12.sp)
                    .setLineHeight(20.sp, SpanUtils.ALIGN_BOTTOM)
                    .create()
            }

            dataBinding.rechargeCenter2TvEndTime.visibility = View.GONE
        }
    }

    /**
     * The plan that the open button orders. It is set to the first regular plan when the list
     * loads and replaced on each item tap. The pay observer also reads its price for tracking.
     */
    private var clickEntity = RechargeEntity()

    /**
     * 限价套餐，返回时用于优惠弹窗
     */
    private var hasData: RechargeEntity? = null

    /**
     * 按配置关闭当前页或返回首页
     */
    private fun navigateBack() {
        // When the config flag is true the page just pops. Otherwise jumpMain is called.
        if (AppState.appConfig.isJumpMainByRecharged) {
            navigateUp()
        } else {
            jumpMain()
        }
    }

    /**
     * Returning true consumes the system back press, so the only way back goes through handleBack,
     * the same as the title bar's left button.
     */
    override fun onBackPressed(): Boolean {
        handleBack()
        return true
    }

    private fun handleBack() {
        // The discount offer appears only when the loaded list had a limit_price 1 plan and the
        // current user is not VIP. Otherwise this falls straight to plain navigation.
        if (hasData != null && AppState.user.isVip.not()) {
            isPageEnd = true
            AgentEvent.trackEvent10124()

            // Of the two callbacks, the first opens the pay dialog for the discounted plan. The
            // second leaves the page using the same fromSource rule as the else branch.
            DialogHelper.showDiscountDialog(this, hasData!!, {
                val price = (hasData!!.price / 100).toString()
                // Orders from this dialog use hasData's product_id, not clickEntity. The price
                // string used for tracking here also comes from hasData.
                DialogHelper.showRechargeCenterPayDialog(
                    this,
                    {
                        // Only results 1 and 2 place an order. Any other value is ignored.
                        when (it) {
                            1 -> {
                                trackPayAction(price, 1)
                                rechargeViewModel.placeOrder(1, hasData!!.product_id)
                            }
                            2 -> {
                                trackPayAction(price, 2)
                                rechargeViewModel.placeOrder(2, hasData!!.product_id)
                            }
                        }
                    },
                    {
                        trackPayAction(price, -1)
                    },
                )
            }, {
                if (fromSource != 1) {
                    navigateUp()
                } else {
                    navigateBack()
                }
            })
        } else {
            if (fromSource != 1) {
                navigateUp()
            } else {
                navigateBack()
            }
        }
    }

    override fun onFlyLazyInitView() {
        super.onFlyLazyInitView()
        //状态视图界面
        registerLoadSir(dataBinding.rechargeCenter2Recyclerview) {
            rechargeViewModel.loadSubscribeList()
        }

        dataBinding.rechargeCenter2Recyclerview.setup(
            adapter = adapter,
            itemDecoration = CustomDivider(3.dp),
            hasFixedSize = false,
        )
    }

    override fun initEvent() {
        dataBinding.titleBar.setLeftClickListener(false) {
            handleBack()
        }

        dataBinding.rechargeCenter2IvHeader.onClick {
            jumpByLogin()
        }

        dataBinding.rechargeCenter2TvName.onClick {
            jumpByLogin()
        }

        // A tap updates the tracking index, the plan to order, the adapter highlight and the price
        // label together. This keeps the open button in step with the highlighted item.
        adapter.itemClick { _, _, position ->
            selectIndex = position
            trackPositionEvent()
            clickEntity = adapter.data[position]
            adapter.selectedPosition = position
            showEntityPrice(clickEntity)
        }

        dataBinding.rechargeCenter2TvOpenNow.onClick {
            // A non-logged-in user is stopped only when the config also requires login. The
            // non-short-circuit `and` evaluates both calls every time.
            if (!AppState.isLoggedIn() and LoginConfig.isLoginRequired()) {
                ToastUtils2.show("请先登录")
                return@onClick
            }
            AgentEvent.trackEvent10103(fromSource)

            // If neither box is checked, no order is placed, but trackEvent10103 has already been
            // sent.
            val price = (clickEntity.price / 100).toString()
            if (dataBinding.rechargeCenter2ckWxPay.isChecked) {
                trackPayAction(price, 2)
                rechargeViewModel.placeOrder(2, clickEntity.product_id)
            } else if (dataBinding.rechargeCenter2ckAliPay.isChecked) {
                trackPayAction(price, 1)
                rechargeViewModel.placeOrder(1, clickEntity.product_id)
            }
        }

        // WeChat cannot be selected without its client. The current selection stays as it was and
        // only a toast is shown.
        dataBinding.wxPayView.onClick {
            if (!UMConfig.isAppInstalled(UMPlatform.WECHAT)) {
                showToast("未检测到微信客户端，请安装后重试。")
                return@onClick
            }

            dataBinding.rechargeCenter2ckWxPay.isChecked = true
            dataBinding.rechargeCenter2ckAliPay.isChecked = false
        }

        dataBinding.aliPayView.onClick {
            dataBinding.rechargeCenter2ckWxPay.isChecked = false
            dataBinding.rechargeCenter2ckAliPay.isChecked = true
        }
    }

    override fun initView(rootView: View?) {
        // Tapping the card background loads the fixed drawable into that same view.
        dataBinding.rechargeCenter2ViewCardBg.click {
            dataBinding.rechargeCenter2ViewCardBg.loadImage(R.drawable.icon_my_path_2)
        }
        //默认填充数据
        updateUserHeader()
        //选择默认的支付方式
        selectDefaultPayMethod()
    }

    override fun requestData() {
        rechargeViewModel.loadSubscribeList()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        AgentEvent.trackEvent50016(fromSource)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AgentEvent.trackEvent50017()
    }

    public override fun createObserver() {
        //获取用户刷新，更新 User
        observe(userViewModel.userInfo) {
            // The loaded user is copied into the shared view model before the header is redrawn
            // from AppState.
            sharedViewModel.userInfo.value = it
            updateUserHeader()
        }


        observe(sharedViewModel.logoutLiveData) {
            updateUserHeader()
        }

        //充值套餐
        observe(rechargeViewModel.rechargeLiveData) {
            if (it == null) return@observe

            if (it.isNotEmpty()) {
                // Only limit_price 0 plans are listed. For a response [A(0), B(1), C(0)], the list
                // becomes [A, C], clickEntity becomes A, and hasData becomes B.
                val rechargeList = it.filter { entity ->
                    entity.limit_price == 0
                }

                // The first regular package is preselected for ordering, but selectIndex stays -1.
                // No position event fires until the user taps an item.
                // With every plan a limit-price one the list is empty.
                clickEntity = rechargeList.firstOrNull() ?: return@observe showEmpty()
                adapter.setList(rechargeList)

                // hasData is assigned only after the list has at least one regular plan. A
                // response with only limit-price plans shows the empty state and leaves hasData
                // unchanged.
                hasData = it.firstOrNull { entity -> entity.limit_price == 1 }

                showEntityPrice(clickEntity)
            } else {
                showEmpty()
            }
        }

        //下单支付
        observe(rechargeViewModel.aliPayLiveData) {
            if (it == null) return@observe

            val price = (clickEntity.price / 100).toString()
            // payType 1 goes to Alipay with pay_param. Every other value is treated as WeChat and
            // built from the wxpay field.
            if (it.payType == 1) {
                PayHelper.payForAli(getContext(),
                    it.pay_param,
                    { msg ->
                        trackPayEvent(msg)
                    },
                    {
                        trackPriceClick(price)
                    },
                    {
                        // Both branches share the same third callback: it closes out tracking,
                        // refreshes the user after the delay and sets the shared update flag so
                        // other observers can react.
                        trackCloseEvent()
                        refreshUserDelayed()
                        sharedViewModel.updateLiveData.value = true
                    })
            } else {
                val wxPayInfo = it.wxpay.createWxPayInfo()
                PayHelper.payForWx(getContext(),
                    wxPayInfo,
                    { msg ->
                        trackPayEvent(msg)
                    },
                    {
                        trackPriceClick(price)
                    },
                    {
                        trackCloseEvent()
                        refreshUserDelayed()
                        sharedViewModel.updateLiveData.value = true
                    })
            }
        }
    }
}
