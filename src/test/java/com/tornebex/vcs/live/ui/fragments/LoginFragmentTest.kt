/*
 * Drives WeChat sign-in from the login page and WeChat binding from the bind page under
 * Robolectric, each test starting from the main activity that AppHarness launches against the stub
 * server. Each flow walks the same three stages. With the terms box unticked, a toast refuses.
 * With the box ticked but no OAuth profile set, the app reports that the WeChat client is missing.
 * With UMShareAPI's test profile set, sign-in succeeds, the stub server stores the user and the
 * app returns to MainFragment. The tap helper makes each stage's toast and page state settle
 * before it is asserted.
 */
package com.tornebex.vcs.live.ui.fragments

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.user.GuidHelper
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.testing.AppHarness
import com.tornebex.vcs.live.testing.clickText
import com.tornebex.vcs.live.testing.currentPage
import com.tornebex.vcs.live.testing.findText
import com.tornebex.vcs.live.testing.idleUntilIdle
import com.tornebex.vcs.live.ui.activitys.MainActivity
import com.umeng.socialize.UMShareAPI
import e.c.a.j.state.AppState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StubServer
import java.time.Duration

/** Issue 17: signing in with WeChat (LoginFragment) and binding WeChat (WeChatBindFragment) over UMConfig's OAuth. */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    /**
     * The OAuth result UMShareAPI hands the app once it is set; its openid and name are what the
     * tests look for in AppState and in the server's record.
     */
    private val profile = mapOf(
        "openid" to "wx-openid-1", "name" to "小明", "iconurl" to "http://img.example/1.png",
        "gender" to "男", "access_token" to "token"
    )
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        activity = AppHarness.launchToMain().get()
    }

    /**
     * The profile is set through the class rather than an instance, so it is cleared here so that
     * it does not reach the next test.
     */
    @After
    fun tearDown() = UMShareAPI.setTestProfile(null)

    /** Taps [id] on the page shown, past the click throttle of the view tapped before. */
    private fun tap(id: Int) {
        // idleFor moves the paused main looper's virtual clock forward 600 ms and runs tasks due
        // in that span, without waiting real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        activity.findViewById<View>(id).performClick()
        // This waits until FlyHttp has no open request, so server answers have reached the UI
        // before the caller asserts.
        idleUntilIdle()
    }

    @Test
    fun signInWithWeChatAfterThePrivacyTick() {
        activity.clickText("我的")
        tap(R.id.myIvHeader)
        assertTrue(activity.currentPage() is LoginFragment)

        tap(R.id.loginIvWeChat)
        assertEquals("登录前请详细阅读并同意本隐私政策", ShadowToast.getTextOfLatestToast())
        tap(R.id.loginCbPrivacy)
        tap(R.id.loginIvWeChat)
        // Without a test profile, OAuth ends in the missing-client toast and the page does not
        // change.
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.currentPage() is LoginFragment)

        UMShareAPI.setTestProfile(profile)
        tap(R.id.loginIvWeChat)
        // The server's record under this device's guid now holds the profile's openid; !! fails
        // the test if no record exists.
        assertTrue(StubServer.userJson(GuidHelper.getGuid())!!.contains("\"openid\":\"wx-openid-1\""))
        assertEquals("小明", AppState.user.name)
        assertTrue(AppState.isLoggedIn())
        assertTrue(activity.currentPage() is MainFragment)
        // The header joins the name and a status line with a newline, so the whole two-line string
        // is matched.
        assertNotNull(activity.window.decorView.findText("小明\n已完成认证"))
        assertTrue(activity.window.decorView.findText("退出登录")!!.isShown)
    }

    @Test
    fun bindWeChatAsksForTheTermsThenTheClientThenSignsIn() {
        NavHostFragment.findNavController(activity.currentPage()!!).navigate(R.id.weChatBindFragment)
        idleUntilIdle()
        assertTrue(activity.currentPage() is WeChatBindFragment)

        tap(R.id.weChatBind_tvLogin)
        assertEquals("请先同意条款", ShadowToast.getTextOfLatestToast())
        tap(R.id.weChatBind_viewCk)
        tap(R.id.weChatBind_tvLogin)
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast())

        UMShareAPI.setTestProfile(profile)
        tap(R.id.weChatBind_tvLogin)
        // Binding puts the openid into AppState.user and the profile's name into the server's
        // record.
        assertEquals("wx-openid-1", AppState.user.openid)
        assertTrue(StubServer.userJson(GuidHelper.getGuid())!!.contains("\"name\":\"小明\""))
        assertTrue(activity.currentPage() is MainFragment)
    }
}
