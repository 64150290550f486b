/*
 * Tests the Home tab as the user meets it after launch. It covers the channels and albums served
 * by the stub server, the three album gates (free, reward ad, VIP), the banner, list and
 * full-screen ads, load failure and retry, and the overlay-permission banner. A full-screen ad is
 * recognised as an extra child of android.R.id.content that contains a view tagged
 * PlaceholderAd.CLOSE. Closing one taps that view. Timing tests advance the paused main-looper
 * clock rather than waiting in real time.
 */
package com.tornebex.vcs.live.home

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.store.PrefsStore
import app.user.GuidHelper
import com.anythink.core.standin.PlaceholderAd
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.testing.AppHarness
import com.tornebex.vcs.live.testing.TestServer
import com.tornebex.vcs.live.testing.clickDialogText
import com.tornebex.vcs.live.testing.clickText
import com.tornebex.vcs.live.testing.currentPage
import com.tornebex.vcs.live.testing.findText
import com.tornebex.vcs.live.testing.idleUntil
import com.tornebex.vcs.live.testing.idleUntilIdle
import com.tornebex.vcs.live.testing.latestToastText
import com.tornebex.vcs.live.testing.listItem
import com.tornebex.vcs.live.ui.activitys.MainActivity
import com.tornebex.vcs.live.ui.adapter.SquareAdapter
import com.tornebex.vcs.live.ui.fragments.MainFragment
import com.tornebex.vcs.live.ui.fragments.RechargeCenter2Fragment
import com.tornebex.vcs.live.ui.fragments.VoiceListFragment
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import server.StubServer
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Issue 12 (Home tab) and the Home page's ads (issue 7): as a user meets them after the start. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * True when any view under the decor view shows exactly this text.
     */
    private fun MainActivity.shows(text: String) = window.decorView.findText(text) != null

    /** The full-screen ad (reward video or insert) over the page, if one is on screen. */
    private fun MainActivity.fullScreenAd(): View? {
        val content = findViewById<ViewGroup>(android.R.id.content) // child 0: the activity's own layout
        // Returns the last child of content only when content has more than one child and that
        // child holds a close-tagged view. Otherwise it returns null.
        return content.getChildAt(content.childCount - 1).takeIf { content.childCount > 1 && it.findViewWithTag<View>(PlaceholderAd.CLOSE) != null }
    }

    private fun MainActivity.closeFullScreenAd() {
        // checkNotNull fails the test right away if no full-screen ad is showing.
        checkNotNull(fullScreenAd()).findViewWithTag<View>(PlaceholderAd.CLOSE).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the app opens the album 200 ms after the reward
        idleUntilIdle()
    }

    @Test
    fun homeListsTheServersChannelsAndAlbums_aFreeAlbumOpensItsVoiceList() {
        val main = AppHarness.launchToMain().get()
        // Each assertion's message is the text itself, so a failure names the missing channel or
        // album.
        listOf("热门", "游戏", "搞笑", "萌妹日常", "御姐语录", "大叔独白").forEach { assertTrue(it, main.shows(it)) }

        main.clickText("游戏")
        assertTrue(main.shows("开黑专用"))
        // Choosing a channel replaces the album rows, so an album from another channel disappears.
        assertFalse(main.shows("萌妹日常"))

        main.clickText("开黑专用")
        assertTrue(main.currentPage() is VoiceListFragment)
        assertTrue(main.shows("稳住我们能赢"))
    }

    @Test
    fun aRowReboundToAnAlbumWithoutAHotCountHidesTheCount() {
        // withData edits the stub server's JSON before launch, giving only this album an empty
        // hot_num.
        val main = TestServer.withData({ data ->
            data.getAsJsonArray("albums").map { it.asJsonObject }.first { it["title"].asString == "开黑专用" }.addProperty("hot_num", "")
        }) { AppHarness.launchToMain().get() }
        main.clickText("游戏") // the rows of 热门 are bound again to 游戏's albums
        // The hot-count view of the rebound row is gone, not left over from the album it showed
        // before.
        assertEquals(View.GONE, main.listItem("开黑专用").findViewById<View>(R.id.squareClHotNum).visibility)
    }

    @Test
    fun rewardLockedAlbumOpensAfterTheRewardAdAndStaysUnlockedForTheDay() {
        val main = AppHarness.launchToMain().get()
        main.clickText("御姐语录")
        // The reward-ad offer dialog opens the ad, and closing the ad counts as the reward.
        clickDialogText("看视频免费解锁")
        main.closeFullScreenAd()
        assertTrue(main.currentPage() is VoiceListFragment)
        // The unlock is stored in a map keyed by album id. Here the map's key set is exactly 102.
        assertEquals(setOf(102), PrefsStore.adUnlockList.keys)

        main.onBackPressed()
        idleUntilIdle()
        main.clickText("御姐语录")
        assertTrue("no second ad the same day", main.currentPage() is VoiceListFragment)
    }

    @Test
    fun anUnlockFromYesterdayNoLongerOpensTheAlbum() {
        // An unlock stamped exactly 24 h ago is expected not to count as today. So the tap leaves
        // the main page in place and shows the unlock dialog again.
        PrefsStore.adUnlockList = hashMapOf(102 to System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1))
        val main = AppHarness.launchToMain().get()
        main.clickText("御姐语录")
        assertTrue(main.currentPage() is MainFragment)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun withTheAdSwitchOffARewardLockedAlbumOpensWithoutAnAd() {
        val main = AppHarness.launchToMain { StubServer.setFailure("/version", 500) }.get() // no ad switch answer: ads off
        // The banner ad container has no children.
        assertEquals(0, main.findViewById<ViewGroup>(R.id.homeBannerAd).childCount)
        main.clickText("御姐语录")
        assertTrue(main.currentPage() is VoiceListFragment)
    }

    @Test
    fun vipAlbumAsksANonVipUserForVip() {
        val main = AppHarness.launchToMain().get()
        main.clickText("大叔独白")
        clickDialogText("开通VIP，解锁全部语音")
        val page = main.currentPage()
        assertTrue(page is RechargeCenter2Fragment)
        // This entry opens the recharge page with type 3.
        assertEquals(3, page!!.requireArguments().getInt("RECHARGE_OPEN_TYPE"))
    }

    @Test
    fun aVipUserOpensLockedAlbumsDirectlyAndSeesNoAds() {
        // A subscription ending one day from now makes this user a VIP from the first request.
        val main = AppHarness.launchToMain { StubServer.setSubEndTime(GuidHelper.getGuid(), System.currentTimeMillis() / 1000 + 86_400) }.get()
        assertEquals(0, main.findViewById<ViewGroup>(R.id.homeBannerAd).childCount)
        // The VIP upsell text is not shown to a VIP.
        assertFalse(main.shows("开通VIP，畅享全部语音包"))
        main.clickText("大叔独白")
        assertTrue(main.currentPage() is VoiceListFragment)
        main.onBackPressed()
        idleUntilIdle()
        main.clickText("御姐语录")
        assertTrue(main.currentPage() is VoiceListFragment)
    }

    @Test
    fun withTheServerFailingTheHomePageOffersARetry() {
        val main = AppHarness.launchToMain { StubServer.setFailure("/homepage/data", 500) }.get()
        assertFalse(main.shows("萌妹日常"))

        // A failure code of 0 lifts the stubbed failure, so the retry tap can load the data.
        StubServer.setFailure("/homepage/data", 0)
        main.clickText("加载失败，点击重试")
        assertTrue(main.shows("萌妹日常"))
    }

    @Test
    fun homeShowsABannerAdAndAnInsertAdEveryTimeTheServerSays() {
        val main = AppHarness.launchToMain().get()
        assertNotNull(main.findViewById<View>(R.id.homeBannerAd).findViewWithTag(PlaceholderAd.CLOSE))
        // The grid is the RecyclerView that holds the album rows.
        val grid = main.listItem("萌妹日常").parent as RecyclerView
        assertEquals(SquareAdapter.ITEM_TYPE_AD, grid.adapter!!.getItemViewType(3)) // an ad row after the channel's 3 albums
        // Adapter position 3 may be off screen and unbound. Scrolling there binds it, so
        // findViewHolderForAdapterPosition can return its holder.
        grid.scrollToPosition(3)
        idleUntilIdle()
        assertNotNull(grid.findViewHolderForAdapterPosition(3)!!.itemView.findViewWithTag(PlaceholderAd.CLOSE))
        // No full-screen ad appears at launch, before the first insert time.
        assertNull(main.fullScreenAd())

        idleUntil(30) { main.fullScreenAd() != null } // app config: firstInsertAdTime 30 s
        main.closeFullScreenAd()
        assertNull(main.fullScreenAd())
        // The interval is measured from the close, so the next ad is awaited for up to 60 s.
        idleUntil(60) { main.fullScreenAd() != null } // then every screenDuringTime (60 s) after a close
    }

    @Test
    fun insertAdsPauseWhileAnotherPageCoversHome() {
        val main = AppHarness.launchToMain().get()
        main.clickText("萌妹日常") // the voice list takes the place of the main page, whose tabs' views go
        assertTrue(main.currentPage() is VoiceListFragment)
        // Only server events logged after this point are checked.
        val before = StubServer.events().size
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100)) // past firstInsertAdTime (30 s) and screenDuringTime (60 s)
        idleUntilIdle()
        assertEquals(emptyList<String>(), StubServer.events().drop(before).filter { it.startsWith("tmp/static 3001") }) // no insert ad loaded

        main.onBackPressed() // Home's new view schedules its insert ad again
        idleUntilIdle()
        // 31 s allows 1 s beyond the 30 s first-insert time counted from Home's return.
        idleUntil(31) { main.fullScreenAd() != null }
    }

    @Test
    fun overlayPermissionBannerOpensTheSettingsAndTurnsTheFloatOn_theVipEntryOpensTheRechargePage() {
        val main = AppHarness.launchToMain().get()
        val banner = main.findViewById<Banner<*, *>>(R.id.homeBanner)
        // Jumps to page 2 without animation, so no scroll frames need to run.
        banner.setCurrentItem(2, false) // the second page (the first is the tutorials banner)
        idleUntilIdle()
        (banner.viewPager2.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idleUntilIdle()
        clickDialogText("去授权")
        // peek leaves the started request in place, so it can be answered below.
        val request = shadowOf(main).peekNextStartedActivityForResult()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.action)

        ShadowSettings.setCanDrawOverlays(true)
        // The permission is granted first, then the settings result is delivered, as when the user
        // comes back from settings.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null)
        idleUntilIdle()
        assertTrue(PrefsStore.isFloatSwitch)
        assertEquals("悬浮窗权限已开启！", latestToastText())

        main.findViewById<View>(R.id.homeIvOpenVipBg).performClick() // the VIP entry
        idleUntilIdle()
        // The VIP entry opens the recharge page with type 0.
        assertEquals(0, (main.currentPage() as RechargeCenter2Fragment).requireArguments().getInt("RECHARGE_OPEN_TYPE"))
    }
}
