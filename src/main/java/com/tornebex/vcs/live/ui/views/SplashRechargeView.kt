/*
 * Shows a membership purchase screen at app start inside a FrameLayout supplied by the caller.
 * bind stores the host fragment, container, plan data and two callbacks, then runs initView,
 * initEvent and createObserver in that order. Every other method depends on the lateinit fields
 * that bind sets. The plan picked in the list is kept in selectedRecharge, and the trial label,
 * the pay dialog price and the order request all read it. A payment choice becomes an order
 * through the recharge view model. Pay info published on its aliPayLiveData then drives the Alipay
 * or WeChat payment, after which user data is reloaded and the caller's main-screen callback runs.
 */
package com.tornebex.vcs.live.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornebex.common.ext.dp2px
import com.tornebex.common.ext.setup
import com.tornebex.common.ui.views.CustomDivider
import com.tornebex.common.vcs.integration.pay.PayHelper
import com.tornebex.common.vcs.integration.pay.wechatpay.WXPayInfoImpl
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.bridge.request.RechargeCenterViewModel
import com.tornebex.vcs.live.bridge.request.UserViewModel
import com.tornebex.vcs.live.data.bean.RechargeEntity
import com.tornebex.vcs.live.data.bean.RechargeResponse
import com.tornebex.vcs.live.databinding.LayoutSplashRechargeBinding
import com.tornebex.vcs.live.ext.jumpByLogin
import com.tornebex.vcs.live.ext.jumpMain
import com.tornebex.vcs.live.ext.openWebActivity
import com.tornebex.vcs.live.helper.AgentEvent
import com.tornebex.vcs.live.helper.DialogHelper
import com.tornebex.vcs.live.ui.adapter.SplashRechargeAdapter
import com.tornebex.vcs.live.ui.fragments.SplashFragment
import com.blankj.utilcode.util.SpanUtils
import app.store.PrefsStore
import e.c.a.j.state.AppState
import com.tornebex.common.ext.bitmapOf
import com.tornebex.common.ext.colorOf
import com.tornebex.common.ext.itemClick
import com.tiamosu.fly.ext.click
import com.tiamosu.fly.ext.observe
import android.view.LayoutInflater

/**
 * Its visible content is binding.root, which initView adds to the bound container; this View
 * itself only holds state and logic.
 */
class SplashRechargeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), LifecycleObserver {

    /**
     * Inflated once per instance with no parent, so every bind reuses the same root and its child
     * views.
     */
    private val binding: LayoutSplashRechargeBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_splash_recharge,
            null,
            false
        )

    private val adapter: SplashRechargeAdapter by lazy {
        SplashRechargeAdapter()
    }

    /**
     * Both view models are built directly and only on first use.
     */
    private val rechargeViewModel: RechargeCenterViewModel by lazy {
        RechargeCenterViewModel()
    }

    private val userViewModel by lazy {
        UserViewModel()
    }

    /**
     * Assigned only in bind; touching either one before bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var splashFragment: SplashFragment
    private lateinit var splashFl: FrameLayout
    private var rechargeResponse: RechargeResponse? = null
    private var rechargeList: List<RechargeEntity>? = null
    /**
     * The plan the buttons act on; it stays null while the list is empty.
     */
    private var selectedRecharge: RechargeEntity? = null
    /**
     * Both callbacks default to no-ops, so the observers can call them without checks.
     */
    private var requestRechargeAction: () -> Unit = {}
    private var jumpToMainAction: () -> Unit = {}

    private fun initView() {
        // Clearing first matters when bind runs again with the same container, because adding
        // binding.root while it is still a child there would throw IllegalStateException.
        if (splashFl.childCount > 0) splashFl.removeAllViews()
        // 初始化View
        splashFl.addView(binding.root)

        // Event 50010 is tracked only for the bundled fallback data, while 50000 is tracked on
        // every initView call.
        if (rechargeResponse?.isLocalDefault == true) {
            // 使用了内置数据
            AgentEvent.instance.trackEvent50010()
        }
        AgentEvent.instance.trackEvent50000()


        // Builds a 24dp bold headline, then three 16dp feature lines, each led by a 20x20dp icon
        // and a 6dp gap; each newline ends the text before it, so each icon starts a new line.
        SpanUtils.with(binding.tvDes)
            .append("完全访问，无限制！\n")
            .setForegroundColor(colorOf(R.color.color_444444))
            .setFontSize(dp2px(24))
            .setBold()
            .apply {
                // If bitmapOf returns null, the icon is skipped but the 6dp gap is still added.
                bitmapOf(
                    R.drawable.icon_right_violet,
                    dp2px(20),
                    dp2px(20)
                )?.let { appendImage(it, SpanUtils.ALIGN_CENTER) }
            }
            .appendSpace(dp2px(6))
            .append("解锁多种特殊语音包\n")
            .setForegroundColor(colorOf(R.color.color_333333))
            .setFontSize(dp2px(16))
            .apply {
                bitmapOf(
                    R.drawable.icon_right_violet,
                    dp2px(20),
                    dp2px(20)
                )?.let { appendImage(it, SpanUtils.ALIGN_CENTER) }
            } //图片
            .appendSpace(dp2px(6))
            .append("独享所有自制特色语音工具\n")
            .setForegroundColor(colorOf(R.color.color_333333))
            .setFontSize(dp2px(16))
            .apply {
                bitmapOf(
                    R.drawable.icon_right_violet,
                    dp2px(20),
                    dp2px(20)
                )?.let { appendImage(it, SpanUtils.ALIGN_CENTER) }
            } //图片
            .appendSpace(dp2px(6))
            .append("会员免广告")
            .setForegroundColor(colorOf(R.color.color_333333))
            .setFontSize(dp2px(16))
            .create()

        // 初始化RecyclerView
        run {
            // The list is set up even with no data, so plans that come later show in it; until then
            // selectedRecharge stays null and a tap on the use button ends in the choose-a-plan toast.
            binding.splashRechargeRv.setup(
                layoutManager = LinearLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL, false
                ),
                adapter = adapter,
                itemDecoration = CustomDivider(dp2px(7)).apply {
                    // With no divider after the last item, the 7dp gap appears only between the
                    // two plans.
                    setShowLastDivider(false)
                }
            )
            // Only positions 0 and 1 are tracked, with 50002 and 50005. Every tap moves the
            // highlight, the selected plan and the trial label together.
            adapter.itemClick(block = { _, _, position ->
                when (position) {
                    0 -> {
                        AgentEvent.instance.trackEvent50002()
                    }

                    1 -> {
                        AgentEvent.instance.trackEvent50005()
                    }
                }
                adapter.selectedPosition = position
                selectedRecharge = adapter.data[position]
                updateTrialLabel()
            })
            // 只展示前两个套餐
            adapter.setList(rechargeList?.filterIndexed { index, _ -> index < 2 }?.toMutableList())
            // 默认选中第一个
            selectedRecharge = adapter.data.firstOrNull()
            // Called here as well as on click, so the label matches the default first plan; with
            // no plan it shows the non-trial text.
            updateTrialLabel()
        }

        updateLoginStatus()

        // 延迟滚动到底部
        // This View is never attached, so its own post queue never runs; the shown root's does.
        binding.root.postDelayed(ScrollToBottomTask(binding), 200)
    }

    /**
     * A nested, not inner, class, so it holds only the binding and no reference to the outer view.
     */
    private class ScrollToBottomTask(private val binding: LayoutSplashRechargeBinding) : Runnable {

        override fun run() {
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }

    }

    private fun updateTrialLabel() {
        // An is_new of 1 gives "开始试用"; 0, any other value or no selection gives "开始免费试用".
        val isTrial = selectedRecharge?.is_new == 1;
        SpanUtils.with(binding.splashRechargeTvUse)
            .append(if (isTrial) "开始试用" else "开始免费试用")
            .create()
    }

    private fun updateLoginStatus() {
        val isLoggedIn = AppState.isLoggedIn()
        binding.splashRechargeTvLogin.visibility = if (!isLoggedIn) VISIBLE else GONE
        // The click listener is attached only while logged out; after login the row is just hidden
        // again.
        if (binding.splashRechargeTvLogin.visibility == VISIBLE) {
            SpanUtils.with(binding.splashRechargeTvLogin)
                .append("已有账号？ ").setForegroundColor(colorOf(R.color.color_444444)).appendSpace(dp2px(3))
                .append("登录").setBold().setForegroundColor(colorOf(R.color.color_4b41a6))
                .create()
            binding.splashRechargeTvLogin.click {
                splashFragment.jumpByLogin()
            }
        }
    }

    private fun initEvent() {
        // 隐私政策
        binding.splashRechargeTvPrivacy.click {
            openWebActivity(
                "http://policy.example:8088/html/newprivate",
                "《隐私政策》"
            )
        }
        // 关闭按钮
        binding.splashRechargeIvClose.click {
            // Closing tracks 50001 and turns off the recharge flag in PrefsStore. It then goes to
            // main through the fragment, not through jumpToMainAction.
            AgentEvent.instance.trackEvent50001()
            PrefsStore.setShowRecharge(false)
            splashFragment.jumpMain()
        }

        // 开始试用
        binding.splashRechargeTvUse.click {
            // Logged-out users go to login and never see the pay dialog.
            if (!AppState.isLoggedIn()) {
                splashFragment.jumpByLogin()
            } else {
                // Captured at tap time: a missing selection or a null price gives "0", and all the
                // dialog callbacks report this same value.
                val price = selectedRecharge?.price?.toString() ?: "0"
                DialogHelper.showRechargeCenterPayDialog(
                    splashFragment,
                    onPayAction = { type ->
                        when (type) {
                            // Types 1 and 2 each log the subscription before ordering; any other
                            // type does nothing.
                            1 -> {
                                reportSubscribe(price, 1)
                                requestPay(1)
                            }

                            2 -> {
                                reportSubscribe(price, 2)
                                requestPay(2)
                            }
                        }
                    },
                    onDismissAction = { this.reportSubscribe(price, -1) },
                )
            }
        }
    }

    /**
     * Type 1 maps to 50014 and type 2 to 50013. Anything else, including the -1 sent on dialog
     * dismissal, maps to 50008 with only the price.
     */
    private fun reportSubscribe(price: String, payType: Int) {
        when (payType) {
            1 -> {
                AgentEvent.instance.trackEvent50014("启屏订阅", price)
            }

            2 -> {
                AgentEvent.instance.trackEvent50013("启屏订阅", price)
            }

            else -> {
                AgentEvent.instance.trackEvent50008(price)
            }
        }
    }

    /**
     * A payType other than 1 or 2 is not reported.
     */
    private fun reportPayResult(payType: Int, price: String) {
        when (payType) {
            1 -> {
                AgentEvent.instance.trackEvent50009("Ali", price)
            }

            2 -> {
                AgentEvent.instance.trackEvent50009("WeChat", price)
            }
        }
    }

    /**
     * Chooses the event by the highlighted list position, not by payment type; a position past 1
     * reports nothing.
     */
    private fun reportPayError(errorMessage: String) {
        when (adapter.selectedPosition) {
            0 ->
                AgentEvent.instance.trackEvent50004(errorMessage)

            1 ->
                AgentEvent.instance.trackEvent50007(errorMessage)
        }
    }

    /**
     * Uses the same position mapping as reportPayError: 0 gives 50003, 1 gives 50006, and any
     * other position nothing.
     */
    private fun reportExposure() {
        if (adapter.selectedPosition == 0) {
            AgentEvent.instance.trackEvent50003()
        } else if (adapter.selectedPosition == 1) {
            AgentEvent.instance.trackEvent50006()
        }
    }

    // 发起支付请求
    private fun requestPay(payType: Int) {
        // A missing selection or missing product_id both give an empty id, which shows a toast and places no
        // order.
        val mealId = selectedRecharge?.product_id.orEmpty()
        if (mealId.isBlank()) {
            splashFragment.showToast("请先选择套餐")
            return
        }
        // Passes the payType chosen in the dialog along with the plan's product id.
        rechargeViewModel.placeOrder(payType, mealId)
    }

    /**
     * Each call reassigns every field and rebuilds the layout and click listeners; observers are
     * only added once.
     */
    fun bind(
        splashFragment: SplashFragment,
        splashFl: FrameLayout,
        rechargeResponse: RechargeResponse?,
        rechargeList: List<RechargeEntity>?,
        requestRechargeAction: () -> Unit = {},
        jumpToMainAction: () -> Unit = {},
    ) {
        // The order matters: initView needs splashFl and the data, initEvent and createObserver
        // need splashFragment.
        this.run {
            this.splashFragment = splashFragment
            this.splashFl = splashFl
            this.rechargeResponse = rechargeResponse
            this.rechargeList = rechargeList
            this.requestRechargeAction = requestRechargeAction
            this.jumpToMainAction = jumpToMainAction

            initView()
            initEvent()
            createObserver()
        }
    }

    private fun createObserver() {
        // A repeated bind keeps the observers of the first one, so each change is handled once.
        if (rechargeViewModel.aliPayLiveData.hasObservers()) return
        splashFragment.apply {
            // Registers this view with the host fragment's lifecycle.
            lifecycle.addObserver(this@SplashRechargeView)
            // A login change refreshes the login row and asks the caller, through
            // requestRechargeAction, to reload plans.
            observe(sharedViewModel.loginLiveData) {
                this@SplashRechargeView.updateLoginStatus()
                this@SplashRechargeView.requestRechargeAction()
            }
            observe(rechargeViewModel.rechargeLiveData) {
                // Refreshed data is cut to the first two plans, the same as in initView, and its
                // first plan is selected.
                adapter.setList(it?.filterIndexed { index, _ -> index < 2 }?.toMutableList())
                // The highlight is reset along with the selection; if the new list is empty,
                // selectedRecharge becomes null.
                adapter.selectedPosition = 0
                selectedRecharge = adapter.data.firstOrNull()
                updateTrialLabel()
            }
            observe(rechargeViewModel.aliPayLiveData) {
                // A null emission starts no payment.
                if (it == null) return@observe
                // Read when the pay info arrives, so it reflects the selection at that moment, not
                // at tap time.
                val price = selectedRecharge?.price?.toString() ?: "0"
                // A payType of 1 uses Alipay; any other value falls through to WeChat.
                if (it.payType == 1) {
                    PayHelper.payForAli(
                        activity = context,
                        payInfo = it.pay_param,
                        onPayError = { this@SplashRechargeView.reportPayError(it) },
                        onPaySuccess = { this@SplashRechargeView.reportPayResult(1, price) },
                        onPayFinally = {
                            this@SplashRechargeView.reportExposure()
                            PrefsStore.setShowRecharge(false)
                            userViewModel.getUserData(onResult = {
                                this@SplashRechargeView.jumpToMainAction()
                            })
                        }
                    )
                } else {
                    // The WeChat pay info is built by copying five fields from it.wxpay.
                    PayHelper.payForWx(
                        activity = context,
                        payInfo = WXPayInfoImpl().apply {
                            timestamp = it.wxpay.timestamp
                            sign = it.wxpay.sign
                            prepayid = it.wxpay.prepayid
                            partnerid = it.wxpay.partnerid
                            nonce_str = it.wxpay.nonce_str
                        },
                        onPayError = { this@SplashRechargeView.reportPayError(it) },
                        onPaySuccess = { this@SplashRechargeView.reportPayResult(2, price) },
                        onPayFinally = {
                            this@SplashRechargeView.reportExposure()
                            PrefsStore.setShowRecharge(false)
                            userViewModel.getUserData(onResult = {
                                this@SplashRechargeView.jumpToMainAction()
                            })
                        }
                    )
                }
            }
        }

    }

}
