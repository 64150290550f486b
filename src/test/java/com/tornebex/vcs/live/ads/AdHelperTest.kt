package com.tornebex.vcs.live.ads

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.store.PrefsStore
import com.anythink.core.standin.PlaceholderAd
import com.tiamosu.databinding.page.DataBindingConfig
import com.tiamosu.fly.http.FlyHttp
import com.tornebex.common.vcs.config.Configurator
import com.tornebex.topon.views.BannerAdLayout
import com.tornebex.topon.views.NativeAdLayout
import com.tornebex.topon.views.SplashAdLayout
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.helper.AdHelper
import com.tornebex.vcs.live.testing.TestServer
import com.tornebex.vcs.live.testing.idleUntilIdle
import com.tornebex.vcs.live.ui.base.BaseFragment
import e.c.a.j.state.AppState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StubServer

/** Issue 7 (ads): ads as the app asks for them through AdHelper, reaching the page's handlers in order. */
@RunWith(RobolectricTestRunner::class)
class AdHelperTest {

    class Page : BaseFragment() {
        override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_splash)
    }

    private lateinit var activity: AppCompatActivity
    private lateinit var page: Page

    @Before
    fun setUp() {
        TestServer.start()
        PrefsStore.showSplashPrivacy = false
        AppState.isAdShowing = false
        Configurator.instance.setRewardId("reward-1").setSplashId("splash-1")
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        page = Page()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        settle()
    }

    /**
     * Runs what the ad SDK posted, then waits for the requests that started (event reports): idleUntilIdle
     * alone returns when a request starts in its last idle of the looper.
     */
    private fun settle() {
        do {
            shadowOf(Looper.getMainLooper()).idle()
            idleUntilIdle()
        } while (FlyHttp.activeRequestCount() > 0)
    }

    /** The ad events the app reported to the server (action ids 300xx), in order. */
    /** The ad events the server got; reports go out concurrently, so their order there is not the app's. */
    private fun adEvents() = StubServer.events().map { it.split(" ")[1] }.filter { it.startsWith("300") }.sorted()

    @Test
    fun rewardAdReachesTheRewardHandlerBeforeItCloses() {
        val rewards = mutableListOf<Pair<Int, Boolean>>()
        AdHelper.showRewardAd(page) { platformCode, isReward -> rewards += platformCode to isReward }
        settle()

        // The video is on screen over the page; the loading spinner has gone and the ad flag is up.
        val close = activity.window.decorView.findViewWithTag<View>(PlaceholderAd.CLOSE)
        assertNotNull(close)
        val spinner = ShadowDialog.getLatestDialog()
        assertNotNull(spinner)
        assertFalse(spinner.isShowing)
        assertTrue(AppState.isAdShowing)
        assertTrue(rewards.isEmpty())

        close.performClick()
        settle()
        assertEquals(listOf(0 to true), rewards) // stand-in network: platform code 0
        assertNull(activity.window.decorView.findViewWithTag<View>(PlaceholderAd.CLOSE))
        assertFalse(AppState.isAdShowing)
        assertEquals(listOf("30020", "30021", "30022", "30024"), adEvents())
    }

    @Test
    fun splashAdLoadedShownClosedReachThePage() {
        // As MainActivity's mainFlAd: the layout stays gone until the ad has loaded.
        val layout = SplashAdLayout(activity).apply { visibility = View.GONE }
        (page.requireView() as FrameLayout).addView(
            layout, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        val calls = mutableListOf<String>()
        AdHelper.loadSplashAd(layout, page) {
            onAdLoaded {
                calls += "loaded"
                layout.visibility = View.VISIBLE
            }
            onAdShow = { calls += "shown" }
            onAdFailed { calls += "failed" }
            onAdClosed {
                calls += "closed"
                false
            }
        }
        settle()
        assertEquals(listOf("loaded", "shown"), calls)
        assertTrue(AppState.isAdShowing)

        layout.findViewWithTag<View>(PlaceholderAd.CLOSE).performClick()
        settle()
        assertEquals(listOf("loaded", "shown", "closed"), calls)
        assertFalse(AppState.isAdShowing)
        // onAdClosed answered false: the ad view stays for the page to take down.
        assertNotNull(layout.findViewWithTag<View>(PlaceholderAd.CLOSE))
        assertEquals(listOf("30000", "30001", "30002", "30004"), adEvents())
    }

    @Test
    fun aNativeAdShownReachesThePagesShowHandler() {
        Configurator.instance.setOtherNativeId("native-1")
        val layout = NativeAdLayout(activity)
        (page.requireView() as FrameLayout).addView(layout, FrameLayout.LayoutParams(600, 500))
        settle()
        val calls = mutableListOf<String>()
        with(AdHelper) { layout.showOtherNativeAd(page, "test") { onAdShow = { calls += "shown" } } }
        settle()
        assertEquals(listOf("shown"), calls)
    }

    /** A banner on the page, as the home list's ad row and the collect page place theirs (one placement). */
    private fun banner() = BannerAdLayout(activity).also {
        (page.requireView() as FrameLayout).addView(it, FrameLayout.LayoutParams(600, 100))
        settle()
    }

    @Test
    fun aBannerWaitingOnAFailedRequestOfItsPlacementMakesItsOwn() {
        val first = banner()
        val second = banner()
        PlaceholderAd.fill = false
        try {
            with(AdHelper) {
                first.showBannerAd(page) { setOnAdLoadFail { PlaceholderAd.fill = true } } // no fill this once
                second.showBannerAd(page) // waits: the first's request is out
            }
            settle()
        } finally {
            PlaceholderAd.fill = true
        }
        assertNull(first.findViewWithTag<View>(PlaceholderAd.CLOSE))
        assertNotNull(second.findViewWithTag<View>(PlaceholderAd.CLOSE))
    }

    @Test
    fun aBannerShownAgainLeavesOnlyItsNewAdReportingToThePage() {
        val layout = banner()
        val closes = mutableListOf<Any>()
        with(AdHelper) { layout.showBannerAd(page) { setOnAdClose { closes += it } } }
        settle()
        val oldClose = layout.findViewWithTag<View>(PlaceholderAd.CLOSE)

        with(AdHelper) { layout.showBannerAd(page) } // the list binds its ad row again
        oldClose.performClick() // the ad being replaced, tapped while the new one loads
        settle()
        assertTrue(closes.isEmpty())
        assertNotNull(layout.findViewWithTag<View>(PlaceholderAd.CLOSE))
    }

    /** A banner held back while hidden loads, once shown, for the page that asked last (the first one gone). */
    @Test
    fun aBannerHeldBackWhileHiddenLoadsForTheLatestPage() {
        val layout = BannerAdLayout(activity).apply { visibility = View.GONE }
        activity.addContentView(layout, FrameLayout.LayoutParams(600, 100))
        settle()
        AdHelper.showBannerAd(layout, page)
        activity.supportFragmentManager.beginTransaction().remove(page).commitNow()
        val next = Page()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, next).commitNow()
        AdHelper.showBannerAd(layout, next)
        settle()
        assertNull(layout.findViewWithTag<View>(PlaceholderAd.CLOSE))

        layout.visibility = View.VISIBLE
        settle()
        assertNotNull(layout.findViewWithTag<View>(PlaceholderAd.CLOSE))
    }
}
