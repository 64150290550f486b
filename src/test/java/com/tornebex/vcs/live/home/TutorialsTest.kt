/*
 * Tests the tutorials list reached from Home and the in-app WebActivity on its own. The helper web
 * starts WebActivity from intent extras that point at a stub-server page. The data binding is
 * recovered from the content root, and the WebView is found by a depth-first search of the
 * binding's container. The tests check the title, the back controls that appear after a delay, how
 * back moves through page history, and how payment-scheme links are handled.
 */
package com.tornebex.vcs.live.home

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.databinding.ActivityWebBinding
import com.tornebex.vcs.live.testing.AppHarness
import com.tornebex.vcs.live.testing.clickText
import com.tornebex.vcs.live.testing.currentPage
import com.tornebex.vcs.live.testing.idleUntilIdle
import com.tornebex.vcs.live.testing.latestToastText
import com.tornebex.vcs.live.ui.activitys.WebActivity
import com.tornebex.vcs.live.ui.fragments.UsingTutorialsFragment
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StubServer
import java.time.Duration

/** Issue 19: the tutorials list and the in-app web page. */
@RunWith(RobolectricTestRunner::class)
class TutorialsTest {

    /**
     * WEB_SHOW_BACK is always true here. showBackDelay decides whether the back controls wait
     * before appearing.
     */
    private fun web(title: String, showBackDelay: Boolean = false): ActivityController<WebActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("WEB_URL", "http://127.0.0.1:${StubServer.port}/app/course?id=1")
            .putExtra("WEB_TITLE", title)
            .putExtra("WEB_SHOW_BACK", true)
            .putExtra("WEB_SHOW_BACK_DELAY", showBackDelay)
        return Robolectric.buildActivity(WebActivity::class.java, intent).setup()
    }

    /**
     * The first child of android.R.id.content is the layout root that the activity bound, so
     * getBinding returns that binding. The !! fails the test if none is found.
     */
    private val WebActivity.binding get() = DataBindingUtil.getBinding<ActivityWebBinding>(findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) })!!

    private val WebActivity.webView get() = binding.webContainer.findWebView()!!

    /**
     * Depth-first search: it returns this view if it is a WebView, otherwise the first WebView
     * found among the children in order, or null.
     */
    private fun View.findWebView(): WebView? = this as? WebView
        ?: (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).findWebView() } }

    @Test
    fun tutorialsListItsItems_aTapOpensThatTutorialsPageWithItsTitle() {
        val main = AppHarness.launchToMain().get()
        main.findViewById<View>(R.id.homeIvStudy).performClick()
        idleUntilIdle()
        assertTrue(main.currentPage() is UsingTutorialsFragment)

        main.clickText("3、如何在其他软件使用")
        // nextStartedActivity removes the intent from the queue, so it can be read only once.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, started.component!!.className)
        val url = started.getStringExtra("WEB_URL")!!
        // The tutorial link uses its own host and id=3 instead of the stub server. startsWith
        // allows extra query parameters after it.
        assertTrue(url, url.startsWith("http://tutorials.example:9090/app/course?id=3"))

        // Starts the web page from the captured intent, as the system would.
        val page = Robolectric.buildActivity(WebActivity::class.java, started).setup().get()
        // The title is shown without the list's numbering prefix.
        assertEquals("如何在其他软件使用", page.binding.webTitleBar.tvTitle.text.toString())
        assertEquals(url, shadowOf(page.webView).lastLoadedUrl)
    }

    @Test
    fun withTheBackDelayTheBackControlsAppearAfterThreeSecondsAndBackWaitsForThem() {
        val controller = web("隐私政策-变声器", showBackDelay = true)
        val page = controller.get()
        assertEquals("隐私政策", page.binding.webTitleBar.tvTitle.text.toString()) // the text before the first dash
        assertFalse(page.binding.webIvClose.isShown)
        // Before the controls appear, back neither leaves nor finishes the page.
        page.onBackPressed()
        assertFalse(page.isFinishing)

        // Exactly 3 s on the paused clock makes the controls visible.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(page.binding.webIvClose.isShown)
        assertTrue(page.binding.webTitleBar.ivLeft.isShown)
        // Two history entries let the WebView go back once before back closes the page.
        shadowOf(page.webView).apply { pushEntryToHistory(lastLoadedUrl); pushEntryToHistory("${lastLoadedUrl}2") } // a link followed
        page.onBackPressed()
        assertFalse("back goes through the page history first", page.isFinishing)
        page.onBackPressed()
        assertTrue(page.isFinishing)
    }

    @Test
    fun paymentLinksGoToTheirAppsAndAreNeverLoaded() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true) // as a device: no app for a link → ActivityNotFoundException
        val page = web("常见问题").get()
        val webView = page.webView
        val client = shadowOf(webView).webViewClient
        // true means the client took the URL itself and the WebView does not load it. With no app
        // for the scheme, the page shows the missing-client toast.
        assertTrue(client.shouldOverrideUrlLoading(webView, "weixin://wap/pay?prepayid=wx1"))
        assertEquals("未检测到微信客户端，请安装后重试。", latestToastText())
        assertTrue(client.shouldOverrideUrlLoading(webView, "alipays://platformapi/startApp?appId=1"))
        assertEquals("未检测到支付宝客户端，请安装后重试。", latestToastText())
        // false for an ordinary http link, so the WebView loads it.
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://127.0.0.1:${StubServer.port}/app/course?id=2"))
    }
}
