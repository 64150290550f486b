package com.tornebex.vcs.live.recharge

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.user.GuidHelper
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.testing.AppHarness
import com.tornebex.vcs.live.testing.TestServer
import com.tornebex.vcs.live.testing.clickDialogText
import com.tornebex.vcs.live.testing.clickText
import com.tornebex.vcs.live.testing.currentPage
import com.tornebex.vcs.live.testing.findText
import com.tornebex.vcs.live.testing.idleUntil
import com.tornebex.vcs.live.testing.idleUntilIdle
import com.tornebex.vcs.live.testing.listItem
import com.tornebex.vcs.live.testing.loadingDialogs
import com.tornebex.vcs.live.ui.activitys.MainActivity
import com.tornebex.vcs.live.ui.fragments.LoginFragment
import com.tornebex.vcs.live.ui.fragments.MainFragment
import com.tornebex.vcs.live.ui.fragments.RechargeCenter2Fragment
import com.tornebex.vcs.live.ui.fragments.RechargeCenterFragment
import com.tornebex.vcs.live.wxapi.WXPayEntryActivity
import com.umeng.socialize.UMShareAPI
import e.c.a.j.state.AppState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import server.StubServer

/** Issues 18 and 8 (page part): the recharge centre as a user reaches it from the home page's VIP entry. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class RechargeCenterPagesTest {

    @After
    fun tearDown() {
        idleUntilIdle() // no event report left open for the next test
        UMShareAPI.setTestProfile(null)
    }

    private fun openRechargeCenter(launch: () -> MainActivity = { AppHarness.launchToMain().get() }): MainActivity {
        val activity = launch()
        activity.findViewById<View>(R.id.homeIvOpenVipBg).performClick() // home: 开通会员
        idleUntil(5) { activity.currentPage() is RechargeCenter2Fragment }
        return activity
    }

    /** Taps the list row that shows [text]. */
    private fun MainActivity.clickRow(text: String) {
        listItem(text).performClick()
        idleUntilIdle()
    }

    private fun MainActivity.openNow() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a click within 500 ms of the last is dropped
        findViewById<View>(R.id.rechargeCenter2TvOpenNow).performClick()
        idleUntilIdle()
    }


    /** Lets the payment SDK answer (Alipay's runs off the main thread) until [done]. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    private fun ordered(type: String, product: String) =
        StubServer.orders().any { it["recharge_type"].toString() == type && it["product_id"] == product }

    private fun reported(event: String) = event in StubServer.events()

    @Test
    fun thePlanRequestShowsTheLoadingDialogUntilItsAnswerIsIn() {
        val activity = AppHarness.launchToMain { StubServer.setFailure("/subscribe/list", 500) }.get()
        activity.findViewById<View>(R.id.homeIvOpenVipBg).performClick()
        idleUntil(5) { activity.currentPage() is RechargeCenter2Fragment }
        assertFalse(loadingDialogs().any { it.isShowing }) // the failure leaves no spinner over the page

        StubServer.setFailure("/subscribe/list", 0)
        checkNotNull(activity.window.decorView.findText("加载失败，点击重试")).performClick()
        assertEquals(1, loadingDialogs().count { it.isShowing }) // while the plan request runs
        idleUntilIdle()
        assertFalse(loadingDialogs().any { it.isShowing })
        assertNotNull(activity.window.decorView.findText("月卡"))
    }

    @Test
    fun plansAreListedAndAnAlipayPaymentEndsUnpaid() {
        val activity = openRechargeCenter()
        val page = activity.window.decorView
        // the server's regular plans with their prices; the limit-price plan is kept for leaving
        listOf("周卡" to "¥< >12\n    原价¥18", "月卡" to "¥< >28\n    原价¥38", "年卡" to "¥< >98\n    原价¥198").forEach { (title, price) ->
            assertNotNull(title, page.findText(title))
            assertNotNull(price, page.findText(price))
        }
        assertNull(page.findText("月卡限时特价"))

        activity.clickRow("月卡")
        assertEquals("立即开通< >¥28.0", activity.findViewById<TextView>(R.id.rechargeCenter2TvOpenNow).text.toString())
        // WeChat is not installed: Alipay is the pay method
        activity.openNow()
        assertTrue(ordered("1", "vip_month"))
        waitFor { reported("tmp/static 10070 订单支付失败") } // the plan's pay result, with Alipay's message
        assertTrue(reported("tmp/static 10121 0"))
        assertFalse(AppState.user.isVip)
        assertNotNull(page.findText("登录或注册\n账号管理"))

        // WeChat cannot be chosen without its client
        activity.findViewById<View>(R.id.rechargeCenter2viewWxPay).performClick()
        assertEquals("未检测到微信客户端，请安装后重试。", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.findViewById<CheckBox>(R.id.rechargeCenter2ckAliPay).isChecked)

        // a guest's header leads to the login page
        activity.findViewById<View>(R.id.rechargeCenter2TvName).performClick()
        idleUntil(2) { activity.currentPage() is LoginFragment }
    }

    @Test
    fun leavingAsNonVipOffersTheDiscountPlan() {
        val activity = openRechargeCenter()
        activity.onBackPressed()
        idleUntilIdle()
        assertTrue(activity.currentPage() is RechargeCenter2Fragment)
        clickDialogText("立即19.9元抢")
        clickDialogText("支付宝支付") // the pay-channel sheet
        assertTrue(ordered("1", "vip_month_limit"))
        waitFor { StubServer.events().any { "10128" in it } }
    }

    @Test
    fun withOnlyLimitPricePlansThePageShowsItHasNone() {
        val activity = openRechargeCenter {
            TestServer.withData({ data -> data.getAsJsonArray("recharge").forEach { it.asJsonObject.addProperty("limit_price", 1) } }) {
                AppHarness.launchToMain().get()
            }
        }
        assertNotNull(activity.window.decorView.findText("暂无数据"))
    }

    @Test
    fun aWeChatPaymentCancelledStaysUnpaidAndAPaidOneRefreshesIntoVip() {
        UMShareAPI.setTestProfile(mapOf("openid" to "o1")) // WeChat installed, for the page ...
        val activity = openRechargeCenter()
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" }) // ... and for the pay SDK
        assertTrue(activity.findViewById<CheckBox>(R.id.rechargeCenter2ckWxPay).isChecked)

        fun payAndAnswer(errCode: Int) {
            activity.openNow()
            val sent = shadowOf(activity).nextStartedActivity
            assertEquals("com.tencent.mm", sent.component?.packageName)
            val answer = Intent().putExtra("_wxapi_command_type", 5).putExtra("_wxapi_baseresp_errcode", errCode)
            Robolectric.buildActivity(WXPayEntryActivity::class.java, answer).create()
            idleUntilIdle()
        }
        payAndAnswer(BaseResp.ErrCode.ERR_USER_CANCEL)
        assertTrue(ordered("2", "vip_week"))
        assertTrue(reported("tmp/static 10102 12.0")) // the page's answer to a cancelled payment
        assertFalse(AppState.user.isVip)

        // test code only: the server records the purchase and WeChat answers paid
        StubServer.setSubEndTime(GuidHelper.getGuid(), System.currentTimeMillis() / 1000 + 30 * 86_400)
        payAndAnswer(BaseResp.ErrCode.ERR_OK)
        // the page fetches the user 2 s after the payment and shows the membership
        val header = { activity.window.decorView.findText("\n变声器会员") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_900))
        idleUntilIdle()
        assertNull(header())
        idleUntil(1) { header() != null }
        assertTrue(AppState.user.isVip)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rechargeCenter2TvEndTime).visibility)

        // a VIP is not offered the discount plan: back leaves the page
        activity.onBackPressed()
        idleUntilIdle()
        assertTrue(activity.currentPage() is MainFragment)
    }

    @Test
    fun theFirstRechargeCentrePaysThroughItsChannelSheet() {
        val activity = AppHarness.launchToMain().get()
        NavHostFragment.findNavController(activity.currentPage()!!).navigate(R.id.rechargeCenterFragment) // no in-app link leads here
        idleUntil(5) { activity.currentPage() is RechargeCenterFragment }
        val price = activity.findViewById<TextView>(R.id.rechargeCenterTvPrice)
        assertEquals("周卡¥12    原价¥18", price.text.toString())
        activity.clickRow("年卡< >365天畅享全部语音包")
        assertEquals("年卡¥98    原价¥198", price.text.toString())

        activity.findViewById<View>(R.id.rechargeCenterTvOpenNow).performClick()
        idleUntilIdle()
        clickDialogText("支付宝支付")
        assertTrue(ordered("1", "vip_year"))
        waitFor { reported("tmp/static 10073 订单支付失败") }
        assertFalse(AppState.user.isVip)
    }
}
