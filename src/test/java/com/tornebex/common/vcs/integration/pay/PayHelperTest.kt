/*
 * Drives PayHelper's Alipay and WeChat paths inside a Robolectric activity and records each
 * callback as a string in results, so each test checks the whole sequence of answers. setUp gives
 * the user a subscription end time, zeroes AppState.lastActiveTime and counts "EVENT_REFRESH_INFO"
 * events; assertNotRefreshed checks that both stay untouched. The paid path must raise the count
 * once and put the user's end time into lastActiveTime. The WeChat tests first install a package
 * under WeChat's name so the install check passes, and WeChat's answers come back through
 * WXPayEntryActivity.
 */
package com.tornebex.common.vcs.integration.pay

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tornebex.common.vcs.callback.GlobalCallbackManager
import com.tornebex.common.vcs.config.Configurator
import com.tornebex.common.vcs.data.bean.User
import com.tornebex.common.vcs.integration.pay.wechatpay.WXPayInfoImpl
import com.tornebex.vcs.live.wxapi.WXPayEntryActivity
import e.c.a.j.event.EventObserver
import e.c.a.j.state.AppState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Payment through PayHelper, as the recharge pages call it: unpaid answers reach the handlers; a paid one refreshes. */
@RunWith(RobolectricTestRunner::class)
class PayHelperTest {

    /**
     * Each callback adds one entry: "failed:" plus its message, "cancel" or "success". Comparing
     * the whole list makes an extra or a missing callback fail the test.
     */
    private val results = mutableListOf<String>()
    /**
     * Raised only by the observer registered in setUp, and must stay 0 for every unpaid outcome.
     */
    private var refreshEvents = 0
    private lateinit var activity: Activity

    // an order as the stub server's /order/unified/place gives it
    private fun wxOrder() = WXPayInfoImpl("1700000000", "sign", "wx_prepay_1", "1900000109", "nonce")

    @Before
    fun setUp() {
        Configurator.instance.setWxAppId("wx_test_app")
        // The end time 1_900_000_000 is the value the paid test expects to find later in
        // lastActiveTime.
        AppState.user = User(sub_end_time = 1_900_000_000L)
        // Starting from 0 makes any write by a payment path visible to assertNotRefreshed.
        AppState.lastActiveTime = 0
        // as MainActivity.createObserver registers it
        GlobalCallbackManager.instance.setCallback("EVENT_REFRESH_INFO", object : EventObserver<Any> {
            override fun onEvent(arguments: Any?) { refreshEvents++ }
        })
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * The callback manager is a shared instance, so the observer is removed after each test to
     * keep later tests from raising this test's counter.
     */
    @After
    fun tearDown() = GlobalCallbackManager.instance.removeCallback("EVENT_REFRESH_INFO")

    private fun payForAli() = PayHelper.payForAli(activity, "app_id=2021000000000000&biz_content=%7B%7D&sign=x",
        { msg -> results += "failed:$msg" }, { results += "cancel" }, { results += "success" })

    private fun payForWx(info: WXPayInfoImpl = wxOrder()) = PayHelper.payForWx(activity, info,
        { msg -> results += "failed:$msg" }, { results += "cancel" }, { results += "success" })

    private fun installWeChat() =
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })

    private fun assertNotRefreshed() {
        assertEquals(0, refreshEvents)
        assertEquals(0L, AppState.lastActiveTime)
    }

    @Test
    fun alipayAnswersUnpaidWithItsMessage() {
        payForAli()
        // Waits at most five seconds. If no answer comes, the list stays empty and the assertion
        // below fails instead of the test hanging.
        val end = System.currentTimeMillis() + 5_000 // payV2 runs on ThreadExecutor, the answer comes on the main looper
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("failed:订单支付失败"), results)
        assertNotRefreshed()
    }

    @Test
    fun wechatNotInstalledOrBadOrderFails() {
        // No WeChat package exists yet, so this call fails on the install check. The next call,
        // with WeChat installed, fails on the empty prepayid instead.
        payForWx()
        installWeChat()
        payForWx(wxOrder().apply { prepayid = "" })
        assertEquals(listOf("failed:未安装微信或者微信版本太低", "failed:订单参数不合法"), results)
        assertNotRefreshed()
    }

    @Test
    fun wechatCancelFromTheEntryActivityReachesOnCancel() {
        installWeChat()
        payForWx()
        // The pay call only starts WeChat, so results stay empty until the entry activity receives
        // an answer.
        val sent = shadowOf(activity).nextStartedActivity // the order went to WeChat
        assertEquals("com.tencent.mm", sent.component?.packageName)
        assertEquals("wx_prepay_1", sent.getStringExtra("_wxapi_payreq_prepayid"))
        assertTrue(results.isEmpty())
        // WeChat answers the user's cancel to the app's entry activity
        val answer = Intent().putExtra("_wxapi_command_type", 5).putExtra("_wxapi_baseresp_errcode", BaseResp.ErrCode.ERR_USER_CANCEL)
        // Creating the entry activity with this intent delivers the cancel. The cancel must reach
        // onCancel alone, and the activity must finish.
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, answer).create().get()
        assertEquals(listOf("cancel"), results)
        assertTrue(entry.isFinishing)
        assertNotRefreshed()
    }

    @Test
    fun paidResultSetByTestCodeRunsTheRefresh() {
        installWeChat()
        payForWx()
        // test code only: the app's own result path with ERR_OK
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).create().get()
        // onResp is called directly with ERR_OK. Success must be reported once, raise the refresh
        // event once and store the end time.
        entry.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        assertEquals(listOf("success"), results)
        assertEquals(1, refreshEvents)
        assertEquals(1_900_000_000L, AppState.lastActiveTime)
    }
}
