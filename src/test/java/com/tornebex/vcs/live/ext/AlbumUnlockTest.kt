package com.tornebex.vcs.live.ext

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.core.ad.state.AdState
import app.store.PrefsStore
import com.anythink.core.standin.PlaceholderAd
import com.tornebex.vcs.live.data.bean.AlbumEntity
import com.tornebex.vcs.live.testing.AppHarness
import com.tornebex.vcs.live.testing.clickDialogText
import com.tornebex.vcs.live.testing.currentPage
import com.tornebex.vcs.live.testing.findText
import com.tornebex.vcs.live.testing.idleUntil
import com.tornebex.vcs.live.testing.idleUntilIdle
import com.tornebex.vcs.live.ui.activitys.MainActivity
import com.tornebex.vcs.live.ui.fragments.RechargeCenter2Fragment
import com.tornebex.vcs.live.ui.fragments.VoiceListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StubServer

/** App-screens job 16: an album opens by its condition (0 open, 1 a rewarded video unlocks it for the day, 2 VIP). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class AlbumUnlockTest {

    private fun MainActivity.tapAlbum(title: String) {
        var tile = checkNotNull(window.decorView.findText(title)) { "no album $title" }
        while (tile.parent !is RecyclerView) tile = tile.parent as View
        tile.performClick()
        idleUntilIdle()
    }

    /** The close button of the video over the page (the home page's banner ad has one too). */
    private fun MainActivity.videoClose(): View? {
        val shown = mutableListOf<View>()
        fun View.collect() {
            if (!isShown) return
            if (tag == PlaceholderAd.CLOSE) shown += this
            if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).collect()
        }
        window.decorView.collect()
        return shown.takeIf { it.size > 1 }?.last() // the video is laid over the page, last
    }

    @Test
    fun anAdLockedAlbumOpensAfterTheRewardedVideo() {
        val activity = AppHarness.launchToMain().get()
        activity.tapAlbum("御姐语录") // condition 1
        clickDialogText("看视频免费解锁")
        idleUntil(3) { activity.videoClose() != null }
        activity.videoClose()!!.performClick() // watched to the end
        idleUntil(2) { activity.currentPage() is VoiceListFragment }
        assertEquals(102, activity.currentPage()!!.requireArguments().getInt("EXTRA_ALBUM_ID"))
        assertTrue(PrefsStore.adUnlockList.containsKey(102))
    }

    @Test
    fun aVipAlbumAsksForVipAndOpensTheRechargeCentreWithItsSource() {
        val activity = AppHarness.launchToMain().get()
        activity.tapAlbum("大叔独白") // condition 2, non-VIP user
        clickDialogText("开通VIP，解锁全部语音")
        idleUntil(3) { activity.currentPage() is RechargeCenter2Fragment }
        // the recharge centre knows it was opened from the square's VIP album (3), for its reports
        assertTrue("tmp/static 50016 3" in StubServer.events())
    }

    @Test
    fun anAdUnlockHoldsForTheDayItWasWatched() {
        val day = 86_400_000L
        PrefsStore.adUnlockList = hashMapOf(102 to System.currentTimeMillis(), 301 to System.currentTimeMillis() - day)
        fun conditions() = mutableListOf(
            AlbumEntity(id = 101, condition = 0), AlbumEntity(id = 102, condition = 1),
            AlbumEntity(id = 301, condition = 1), AlbumEntity(id = 103, condition = 2)
        ).resetAlbumCondition().map { it.condition }
        AdState.isShowAd = true
        assertEquals(listOf(0, 0, 1, 2), conditions()) // yesterday's unlock has run out
        AdState.isShowAd = false
        assertEquals(listOf(0, 0, 0, 2), conditions()) // no ads: nothing to watch, VIP albums stay VIP
    }
}
