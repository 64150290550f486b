/*
 * Drives the app under Robolectric as a user would, through AppHarness against the stub server.
 * Each test launches MainActivity, taps texts and dialogs, moves the virtual clock with idleFor or
 * idleUntil, then checks the page shown, PrefsStore flags, the request log of StubServer, toasts
 * and whether the app exits. AppState is shared across tests in the same class loader, so tearDown
 * puts back the user and ad flags after every test. Exits are caught by exits, which swaps in a
 * SecurityManager only for the length of one block.
 */
package com.tornebex.vcs.live.start

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.store.PrefsStore
import app.user.GuidHelper
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tornebex.common.ui.views.tabview.TabBarLayout
import com.tornebex.common.vcs.data.bean.User
import com.tornebex.common.vcs.integration.pay.PayHelper
import com.tornebex.common.vcs.integration.pay.wechatpay.WXPayInfoImpl
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.testing.AppHarness
import com.tornebex.vcs.live.testing.TestServer
import com.tornebex.vcs.live.testing.clickDialogText
import com.tornebex.vcs.live.testing.agreeAndWalkToMain
import com.tornebex.vcs.live.testing.agreeAndWalkToVideoGuide
import com.tornebex.vcs.live.testing.clickText
import com.tornebex.vcs.live.testing.currentPage
import com.tornebex.vcs.live.testing.findText
import com.tornebex.vcs.live.testing.idleUntil
import com.tornebex.vcs.live.testing.idleUntilIdle
import com.tornebex.vcs.live.testing.loadingDialogs
import com.tornebex.vcs.live.ui.activitys.MainActivity
import com.tornebex.vcs.live.ui.fragments.CollectFragment
import com.tornebex.vcs.live.ui.fragments.MainFragment
import com.tornebex.vcs.live.ui.fragments.RechargeCenter2Fragment
import com.tornebex.vcs.live.wxapi.WXPayEntryActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import server.StubServer
import java.security.Permission
import java.time.Duration

/** Issue 11 (start) with the parts of 6, 7, 8 in MainActivity / MainFragment: the app as a user starts and leaves it. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Runs after every test, passing or failing, so the next test starts from a guest user with no
     * ad showing.
     */
    @After
    fun tearDown() {
        idleUntilIdle() // no request left open for the next test
        // app-wide state outlives a test (same class loader): leave no VIP user or ad flag behind
        AppState.user = User()
        AppState.isSplashAdShowing = false
        AppState.isAdShowing = false
    }

    /**
     * Advances the main looper's virtual clock by the given seconds, running each delayed task
     * that falls due, then settles whatever those tasks started. For example, idleFor(4) after a
     * paid result runs the polls due at 2 s and 4 s.
     */
    private fun idleFor(seconds: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        idleUntilIdle()
    }

    /**
     * Counts every logged GET on /user/data so far; tests compare the count before and after a
     * step rather than its absolute value.
     */
    private fun userRequests() = StubServer.requests().count { it.startsWith("GET /user/data") }

    /** AppUtils.exitApp ends in System.exit: here the exit throws instead, so the test sees it and goes on. */
    private fun exits(block: () -> Unit): Boolean {
        // The manager lets every permission check through, including the one
        // setSecurityManager(null) needs below, and turns only System.exit into a
        // SecurityException.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        return try {
            block()
            false
        } catch (e: SecurityException) {
            // True means the block reached System.exit; the exit never happens, so the JVM and the
            // test go on.
            true
        } finally {
            // Runs whether the block returned or threw, so the manager never outlives this call.
            System.setSecurityManager(null)
        }
    }

    private fun MainActivity.mainPager() = findViewById<ViewPager2>(R.id.main_viewPager)
    private fun MainActivity.tabs() = findViewById<TabBarLayout>(R.id.main_tabBarLayout)
    /**
     * isShown is false if this frame or any ancestor is hidden, so this is true only when the ad
     * is really on screen.
     */
    private fun MainActivity.splashAdShown() = findViewById<View>(R.id.mainFlAd).isShown

    @Test
    fun firstStartShowsPrivacyAndAgreeingLeadsThroughTheGuidesToTheMainPage() {
        val activity = AppHarness.launch().get()
        assertNotNull(activity.window.decorView.findText("同意并继续"))
        assertTrue(StubServer.requests().none { "/version" in it }) // nothing set up before the user agrees

        activity.agreeAndWalkToMain()
        assertFalse(PrefsStore.showSplashPrivacy)
        // Keeps just the path of each logged request: with a request line such as "GET
        // /version/check?bid=x", substringAfter gives "/version/check?bid=x" and substringBefore
        // gives "/version/check".
        val asked = StubServer.requests().map { it.substringAfter(' ').substringBefore('?') }
        // containsAll ignores order and repeats, so only that each call was made is checked.
        assertTrue(asked.containsAll(listOf("/version/check", "/version", "/app/config", "/user/data", "/subscribe/list")))
        assertTrue(activity.currentPage() is MainFragment)
        assertEquals(4, activity.mainPager().adapter!!.itemCount)
        val tabs = activity.tabs()
        // Reads each tab's label by child index; the order of the list is the order of the tabs.
        assertEquals(listOf("广场", "变声", "收藏", "我的"), (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text.toString() })
        assertNotNull(activity.window.decorView.findText("开通VIP，畅享全部语音包")) // the Home tab, for a guest
    }

    @Test
    fun underReviewThePictureGuideLeadsStraightToTheMainPage() {
        // the server answers code 1 (审核)
        val activity = TestServer.withData({ it.getAsJsonObject("version").addProperty("audit", true) }) { AppHarness.launch().get() }
        activity.agreeAndWalkToVideoGuide()
        idleUntil(5) { activity.currentPage() is MainFragment } // under review (huawei) no video guide or plan offer
        assertTrue(PrefsStore.isLastAuditStatus)
    }

    @Test
    fun decliningPrivacyAsksAgainThenOffersTheExit() {
        val activity = AppHarness.launch().get()
        activity.clickText("不同意")
        clickDialogText("不同意，暂时不使用此功能")
        clickDialogText("再想想") // out dialog: stay
        assertNotNull(activity.window.decorView.findText("同意并继续"))
        assertTrue(PrefsStore.showSplashPrivacy)

        idleFor(1) // a second tap on the same view within 500 ms is dropped
        activity.clickText("不同意")
        clickDialogText("不同意，暂时不使用此功能")
        // Only the exit button reaches System.exit; the earlier "再想想" returned to the privacy view
        // instead.
        assertTrue(exits { clickDialogText("退出") })
        assertTrue(activity.isFinishing)
        // No version request at all: declining never started the app's setup.
        assertTrue(StubServer.requests().none { "/version" in it })
    }

    @Test
    fun agreeingInThePolicyDialogGoesOn() {
        val activity = AppHarness.launch().get()
        activity.clickText("不同意")
        clickDialogText("同意并继续")
        assertFalse(PrefsStore.showSplashPrivacy)
        idleUntil(10) { activity.window.decorView.findText("下一步") != null } // the splash ad, then the picture guide
    }

    @Test
    fun privacyLinksOpenTheirPagesAndBackLeaves() {
        val activity = AppHarness.launch().get()
        val prompt = activity.findViewById<TextView>(R.id.splashPrivacyTvPrompt)
        val text = prompt.text as Spanned
        // Each link is tapped in span order and paired with its text and the WEB_URL extra of the
        // activity it started; nextStartedActivity takes that intent off the queue, so each click
        // is read right after it.
        val opened = text.getSpans(0, text.length, ClickableSpan::class.java).map { link ->
            link.onClick(prompt) // a tap on the link
            text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString() to
                shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("WEB_URL")
        }
        val bid = "?bid=com.tornebex.vcs.live"
        assertEquals(listOf("《隐私政策》" to "http://web.example:8088/html/newprivate$bid", "《用户协议》" to "http://web.example:8088/html/newserver$bid"), opened)

        // Back on the privacy view finishes the activity without agreeing, so the privacy flag
        // stays true.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        assertTrue(PrefsStore.showSplashPrivacy)
    }

    @Test
    fun videoGuideUnlockOpensTheRechargePage() {
        val activity = AppHarness.launch().get()
        activity.agreeAndWalkToVideoGuide()
        activity.clickText("体验聊天变声") // the video guide's "fully unlock"
        assertTrue(activity.currentPage() is RechargeCenter2Fragment)
        // The unlock from the video guide opens the recharge page with open type 1.
        assertEquals(1, activity.currentPage()!!.requireArguments().getInt("RECHARGE_OPEN_TYPE"))
    }

    @Test
    fun chatGuideShowsTypedTextAsTheLastBubbleAndOffersTheRechargePage() {
        val activity = AppHarness.launch().get()
        activity.agreeAndWalkToVideoGuide()
        activity.clickText("开始体验")
        idleUntil(15) { activity.window.decorView.findText("变声发送") != null } // the scripted chat has played
        activity.findViewById<EditText>(R.id.chatGuideEt).setText("我在门后面")
        activity.clickText("变声发送")
        // Typed text lands in the sixth bubble, which is hidden until send.
        val lastBubble = activity.findViewById<TextView>(R.id.chatGuideTvTranslate6)
        assertTrue(lastBubble.isShown)
        assertEquals("我在门后面", lastBubble.text.toString())
        activity.clickText("解锁全部变声")
        assertTrue(activity.currentPage() is RechargeCenter2Fragment)
    }

    @Test
    fun installedNonSystemAppsAreCachedForTheShareLists() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // A plain package, expected in the cache.
        pm.installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" } })
        // A package flagged FLAG_SYSTEM, expected to be left out of the cache.
        pm.installPackage(PackageInfo().apply {
            packageName = "android.system.ui"
            applicationInfo = ApplicationInfo().apply { packageName = "android.system.ui"; flags = ApplicationInfo.FLAG_SYSTEM }
        })
        AppHarness.launchToMain()
        val end = System.currentTimeMillis() + 5_000 // LoadAppsTask runs on the thread executor
        // Waits in wall-clock time because the loader runs on another thread, which the virtual
        // clock does not drive; if the list is still empty after 5 s, the asserts below fail.
        while (AppState.orderList.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        val cached = AppState.orderList.map { it.packageName }
        assertTrue("com.tencent.mm" in cached)
        assertFalse("android.system.ui" in cached)
    }

    @Test
    fun tabsSwitchByTapAndByTheSharedEvent() {
        val activity = AppHarness.launchToMain().get()
        val pager = activity.mainPager()
        // A tap on the fourth tab moves the pager to index 3 and marks only that tab selected.
        activity.tabs().getChildAt(3).performClick()
        idleUntilIdle()
        assertEquals(3, pager.currentItem)
        assertTrue(activity.tabs().getChildAt(3).isSelected)

        activity.sharedViewModel.pageLiveData.value = CollectFragment::class.java // as the content float's buttons do
        idleUntilIdle()
        // CollectFragment maps to the third page, index 2, and the selection moves off the fourth
        // tab.
        assertEquals(2, pager.currentItem)
        assertTrue(activity.tabs().getChildAt(2).isSelected)
        assertFalse(activity.tabs().getChildAt(3).isSelected)
    }

    @Test
    fun backOnceAsksBackTwiceWithinTwoSecondsExits() {
        val activity = AppHarness.launchToMain().get()
        // A first back press only shows the toast: no exit, no finish.
        assertFalse(exits { activity.onBackPressed() })
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        Thread.sleep(2_100) // the interval is wall-clock time: too late for a second press, it asks again
        ShadowToast.reset()
        assertFalse(exits { activity.onBackPressed() })
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        // This press comes right after the one before, inside two seconds, so it exits.
        assertTrue(exits { activity.onBackPressed() })
        assertTrue(activity.isFinishing)
    }

    private fun ActivityController<MainActivity>.background(seconds: Long) {
        // pause then stop puts the activity in the background before the virtual clock runs.
        pause().stop()
        idleFor(seconds)
        restart().resume() // onRestart + onStart, as a return from the background
        idleUntilIdle()
    }

    @Test
    fun backFromTwentySecondsInTheBackgroundShowsTheSplashAdForFiveSeconds() {
        val controller = AppHarness.launchToMain()
        val activity = controller.get()
        // 21 s in the background passes the 20 s the test name sets, so the hot-start splash ad
        // shows.
        controller.background(21)
        assertTrue(activity.splashAdShown())
        assertNotNull(activity.findViewById<View>(R.id.mainFlAd).findText("广告"))
        // The ad stays for 5 s of virtual time, then goes.
        idleFor(5)
        assertFalse(activity.splashAdShown())

        controller.background(21)
        assertTrue(activity.splashAdShown())
        assertFalse(exits { activity.onBackPressed() }) // closeSplashAd: back takes the ad away, and only that
        assertFalse(activity.splashAdShown())
        assertFalse(activity.isFinishing)
        // No toast: the press went to the ad, not to the exit prompt.
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun noHotStartSplashAfterAShortBackgroundOrForAVip() {
        val controller = AppHarness.launchToMain()
        // 10 s in the background is below the 20 s threshold, so no ad.
        controller.background(10)
        assertFalse(controller.get().splashAdShown())

        // From here the stub server reports this guid's user as VIP, once the app asks again.
        StubServer.setSubEndTime(GuidHelper.getGuid(), 4_000_000_000L)
        AppState.syncTime -= 3 * 60_000 // the Home page shown again after 3 minutes re-syncs the user
        // pause then resume shows Home again; with syncTime moved back it re-syncs the user, which
        // is now VIP.
        controller.pause().resume()
        idleUntilIdle()
        assertTrue(AppState.user.isVip)
        controller.background(21)
        // A VIP gets no ad even after 21 s away.
        assertFalse(controller.get().splashAdShown())
    }

    @Test
    fun paidResultPollsTheUserEveryTwoSecondsUntilTheServerReportsVip() {
        val activity = AppHarness.launchToMain().get()
        assertNotNull(activity.window.decorView.findText("开通VIP，畅享全部语音包"))
        // The package manager now reports WeChat installed before the payment call.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        PayHelper.payForWx(activity, WXPayInfoImpl("1700000000", "sign", "wx_prepay_1", "1900000109", "nonce"))
        // Baselines taken before the paid result, so later counts are read as differences.
        val before = userRequests()
        val spinners = loadingDialogs().size
        // test code only: WeChat's paid answer to the app's entry activity
        Robolectric.buildActivity(WXPayEntryActivity::class.java).create().get()
            .onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        idleFor(4)
        assertEquals(before + 3, userRequests()) // at once, after 2 s, after 4 s
        assertEquals(spinners, loadingDialogs().size) // polled without a loading dialog
        assertNotNull(activity.window.decorView.findText("开通VIP，畅享全部语音包"))

        StubServer.setSubEndTime(GuidHelper.getGuid(), 4_000_000_000L)
        // The next poll, 2 s on, gets the VIP user and Home hides its VIP banner.
        idleFor(2)
        assertTrue(AppState.user.isVip)
        assertNull(activity.window.decorView.findText("开通VIP，畅享全部语音包")) // Home got the user
        val polled = userRequests()
        // Six more seconds, time for three more polls, bring no request: polling ends once the
        // user is VIP.
        idleFor(6)
        assertEquals(polled, userRequests()) // polling stopped
    }
}
