/*
 * End-to-end tests of the Collect tab and the collected-voices page, run through AppHarness
 * against a stub HTTP server. Each test first records collections on the stub server for the
 * device guid the app itself uses, and it does this before the main activity starts. The test then
 * taps through the UI and checks what is on screen, what the server holds and what the media
 * player received. A ShadowMediaPlayer info provider logs every data source handed to a player.
 * VIP status comes from giving the guid a subscription end one day ahead.
 */
package com.tornebex.vcs.live.home

import android.content.Context
import android.media.AudioManager
import android.media.MediaRecorder
import android.view.View
import android.widget.TextView
import app.media.MediaPlayerConnector
import app.user.GuidHelper
import com.anythink.core.standin.PlaceholderAd
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.testing.AppHarness
import com.tornebex.vcs.live.testing.clickDialogText
import com.tornebex.vcs.live.testing.clickText
import com.tornebex.vcs.live.testing.currentPage
import com.tornebex.vcs.live.testing.findText
import com.tornebex.vcs.live.testing.idleUntil
import com.tornebex.vcs.live.testing.idleUntilIdle
import com.tornebex.vcs.live.testing.listItem
import com.tornebex.vcs.live.ui.activitys.MainActivity
import com.tornebex.vcs.live.ui.fragments.CollectVoiceFragment
import com.tornebex.vcs.live.ui.fragments.RechargeCenter2Fragment
import com.tornebex.vcs.live.ui.fragments.VoiceListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import server.StubServer
import java.net.URL

/** Issue 15: the Collect tab and the collected voices page, over what the user collected on the server. */
@RunWith(RobolectricTestRunner::class)
class CollectTest {

    /**
     * Every data source given to a shadow MediaPlayer, in order. JUnit creates a new instance for
     * each test, so the list starts empty each time.
     */
    private val played = mutableListOf<DataSource>()

    @Before
    fun setUp() {
        // Each source reports a 2000 ms duration and 0 ms preparation delay, so a prepared player
        // can start at once.
        ShadowMediaPlayer.setMediaInfoProvider { played += it; ShadowMediaPlayer.MediaInfo(2000, 0) }
    }

    /** Collects on the server, as the voice list does for this user. */
    private fun collect(kind: String, id: Int) {
        // Calls the stub server's collect endpoint directly with status=1 for this guid. readText
        // blocks until the body is read, so the collection exists before the app asks for it.
        URL("http://127.0.0.1:${StubServer.port}/collect/$kind?${kind}_id=$id&status=1&guid=${GuidHelper.getGuid()}").readText()
    }

    /**
     * The collected block runs inside launchToMain's set-up, before the main activity launches, so
     * the app's first requests already see the collections. The tab is opened by tapping its label
     * afterwards.
     */
    private fun openCollectTab(vip: Boolean = false, collected: () -> Unit): ActivityController<MainActivity> =
        AppHarness.launchToMain {
            collected()
            // End time is in epoch seconds, hence the division by 1000. 86_400 s is one day ahead.
            if (vip) StubServer.setSubEndTime(GuidHelper.getGuid(), System.currentTimeMillis() / 1000 + 86_400)
        }.also { it.get().clickText("收藏") }

    private fun MainActivity.shows(text: String) = window.decorView.findText(text) != null

    /**
     * Finds the row showing the title and taps its child with the given id. It then idles, so the
     * request and the UI update the tap starts are finished before any assertion.
     */
    private fun MainActivity.tapInRow(title: String, id: Int) {
        listItem(title).findViewById<View>(id).performClick()
        idleUntilIdle()
    }

    @Test
    fun collectTabListsTheCollectedAlbumAndVoiceCount_theVoicesPageListsTheVoice() {
        val main = openCollectTab { collect("album", 101); collect("voice", 10101) }.get()
        // One collected voice gives a count of 1 in the subtitle.
        assertEquals("1条语音", main.findViewById<TextView>(R.id.collectTvSubTitle).text.toString())
        // The banner ad slot holds a view tagged PlaceholderAd.CLOSE.
        assertNotNull("banner ad", main.findViewById<View>(R.id.collectBannerAd).findViewWithTag(PlaceholderAd.CLOSE))
        main.clickText("收藏的语音包") // expands the album list
        main.clickText("萌妹日常")
        assertTrue(main.currentPage() is VoiceListFragment)

        main.onBackPressed()
        // Lets the back-stack pop finish before the tab is used again.
        idleUntilIdle()
        main.clickText("收藏的单条语音")
        assertTrue(main.currentPage() is CollectVoiceFragment)
        assertTrue(main.shows("早上好呀"))
    }

    @Test
    fun unCollectingAVoiceRemovesItFromTheServerAndTheCount() {
        // Two voices are collected. Un-collecting the row titled "集合" must leave only 10101 on the
        // server.
        val main = openCollectTab { collect("voice", 10101); collect("voice", 20101) }.get()
        main.clickText("收藏的单条语音")
        main.tapInRow("集合", R.id.itemVoiceListCollect)
        assertEquals(listOf(10101), StubServer.collectedVoiceIds(GuidHelper.getGuid()))

        main.onBackPressed()
        idleUntilIdle()
        // The subtitle count drops from 2 to 1 after returning, so the tab rereads its data.
        assertEquals("1条语音", main.findViewById<TextView>(R.id.collectTvSubTitle).text.toString())
    }

    @Test
    fun anEmptyCollectionShowsTheEmptyState() {
        val main = openCollectTab {}.get()
        assertEquals("0条语音", main.findViewById<TextView>(R.id.collectTvSubTitle).text.toString())
        main.clickText("收藏的单条语音")
        assertTrue(main.shows("暂无数据"))
    }

    @Test
    fun aVipAlbumAsksANonVipUserForVip() {
        val main = openCollectTab { collect("album", 103) }.get()
        main.clickText("收藏的语音包")
        main.clickText("大叔独白")
        clickDialogText("开通VIP，解锁全部语音")
        val page = main.currentPage()
        assertTrue(page is RechargeCenter2Fragment)
        // The recharge page is opened with type 7 from this entry.
        assertEquals(7, page!!.requireArguments().getInt("RECHARGE_OPEN_TYPE"))
    }

    @Test
    fun collectedVoicePlaysAndPauses_sharingAsksANonVipUserForVip() {
        val main = openCollectTab { collect("voice", 10102) }.get()
        main.clickText("收藏的单条语音")
        main.tapInRow("晚安啦", R.id.itemVoiceListPlay)
        // A tap on play creates the player, so the !! can only fail if no playback began.
        val player = MediaPlayerConnector.getPlayer()!!
        assertTrue(player.isPlaying())
        // The last source given to a player is the stub server's audio URL built from voice id
        // 10102.
        assertEquals(DataSource.toDataSource("http://127.0.0.1:${StubServer.port}/audio/10102.wav"), played.last())
        // A second tap on the same row's play button pauses the same player instance.
        main.tapInRow("晚安啦", R.id.itemVoiceListPlay)
        assertFalse(player.isPlaying())

        main.tapInRow("晚安啦", R.id.itemVoiceListShare)
        clickDialogText("开通VIP，解锁全部语音")
        assertTrue(main.currentPage() is RechargeCenter2Fragment)
    }

    @Test
    fun aVipUsersSharedVoicePlaysWhileAnotherAppRecords() {
        val controller = openCollectTab(vip = true) { collect("voice", 10102) }
        val main = controller.get()
        main.clickText("收藏的单条语音")
        main.tapInRow("晚安啦", R.id.itemVoiceListShare)
        // Pausing and stopping the activity puts the app in the background, as when the user
        // switches to another app.
        controller.pause().stop() // the user goes to the chat app, which starts recording
        val audio = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager)
        // Reports a mic recording by another package. Passing true notifies registered recording
        // callbacks.
        audio.setActiveRecordingConfigurations(listOf(audio.createActiveRecordingConfiguration(1, MediaRecorder.AudioSource.MIC, "com.tencent.mm")), true)
        val player = MediaPlayerConnector.getPlayer()!!
        // Playback is expected to start within 2 s of the other app starting to record.
        idleUntil(2) { player.isPlaying() }
        assertEquals(DataSource.toDataSource("http://127.0.0.1:${StubServer.port}/audio/10102.wav"), played.last())

        // When the recording list empties, playback is expected to stop within 2 s.
        audio.setActiveRecordingConfigurations(emptyList(), true)
        idleUntil(2) { !player.isPlaying() }
    }
}
