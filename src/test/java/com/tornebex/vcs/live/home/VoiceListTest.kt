/*
 * Tests an album's voice list, opened from Home by tapping the album title, against a stub server
 * that provides the voices and audio. Each test launches the main activity through AppHarness and
 * works on the rows by title. It then checks the player, the ids collected on the server, toasts,
 * or what was started. A ShadowMediaPlayer provider logs each data source, so the audio last
 * loaded can be compared with the stub server's URL for a voice id.
 */
package com.tornebex.vcs.live.home

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.media.AudioManager
import android.media.MediaRecorder
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.media.MediaPlayerConnector
import app.user.GuidHelper
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.testing.AppHarness
import com.tornebex.vcs.live.testing.clickDialogText
import com.tornebex.vcs.live.testing.clickText
import com.tornebex.vcs.live.testing.currentPage
import com.tornebex.vcs.live.testing.findText
import com.tornebex.vcs.live.testing.idleUntil
import com.tornebex.vcs.live.testing.idleUntilIdle
import com.tornebex.vcs.live.testing.latestToastText
import com.tornebex.vcs.live.testing.listItem
import com.tornebex.vcs.live.ui.activitys.MainActivity
import com.tornebex.vcs.live.ui.fragments.UsingTutorialsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import server.StubServer

/** Issue 13: an album's voice list, opened from the Home tab as a user does. */
@RunWith(RobolectricTestRunner::class)
class VoiceListTest {

    /**
     * Data sources in the order players received them. Each test gets a new, empty list.
     */
    private val played = mutableListOf<DataSource>()

    @Before
    fun setUp() {
        // Each source has a 2000 ms duration and is prepared with no delay.
        ShadowMediaPlayer.setMediaInfoProvider { played += it; ShadowMediaPlayer.MediaInfo(2000, 0) }
    }

    /**
     * serverSetUp runs before launch, so a stubbed failure already applies to the album's first
     * request.
     */
    private fun openAlbum(title: String, serverSetUp: () -> Unit = {}): MainActivity =
        AppHarness.launchToMain(serverSetUp).get().also { it.clickText(title) }

    private fun MainActivity.tapInRow(title: String, id: Int) {
        listItem(title).findViewById<View>(id).performClick()
        idleUntilIdle()
    }

    private fun MainActivity.shows(text: String) = window.decorView.findText(text) != null

    @Test
    fun albumShowsTheServersVoices_playStartsThatVoiceAndASecondTapPauses() {
        val list = openAlbum("萌妹日常")
        listOf("早上好呀", "晚安啦", "你在干嘛").forEach { assertTrue(it, list.shows(it)) }
        // contains is used because the name view shows more than the count.
        assertTrue(list.findViewById<android.widget.TextView>(R.id.voiceListName).text.contains("3条语音"))

        list.tapInRow("晚安啦", R.id.itemVoiceListPlay)
        val player = MediaPlayerConnector.getPlayer()!!
        // A first tap on play starts playback. The player then exists, so the !! holds.
        assertTrue(player.isPlaying())
        assertEquals(DataSource.toDataSource("http://127.0.0.1:${StubServer.port}/audio/10102.wav"), played.last())

        list.tapInRow("晚安啦", R.id.itemVoiceListPlay)
        assertFalse(player.isPlaying())
    }

    @Test
    fun collectingAVoiceAndTheAlbumChangesWhatTheServerHolds() {
        val list = openAlbum("萌妹日常")
        val guid = GuidHelper.getGuid()
        // The first tap on this row's collect control collects voice 10103 on the server.
        list.tapInRow("你在干嘛", R.id.itemVoiceListCollect)
        assertEquals(listOf(10103), StubServer.collectedVoiceIds(guid))

        list.clickText("收藏")
        // The page's collect button collects album 101, which is separate from its voices.
        assertEquals(listOf(101), StubServer.collectedAlbumIds(guid))
        list.tapInRow("你在干嘛", R.id.itemVoiceListCollect) // un-collect
        // A second tap on the same control removes the voice and leaves an empty list.
        assertEquals(emptyList<Int>(), StubServer.collectedVoiceIds(guid))
    }

    @Test
    fun shareMenuOffersTheChatAppsAndSaysWhenOneIsMissing_wechatShareToo() {
        val list = openAlbum("萌妹日常")
        list.tapInRow("早上好呀", R.id.itemVoiceListShare)
        val menu = list.listItem("早上好呀").findViewById<RecyclerView>(R.id.itemVoiceListRvAppIcon)
        assertTrue(menu.isShown)
        // Three share targets are listed.
        assertEquals(3, menu.adapter!!.itemCount) // QQ, WeChat, more

        menu.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntilIdle()
        // With no such app installed in the test package manager, tapping the first target shows
        // the not-installed toast.
        assertEquals("QQ无法打开/不存在", latestToastText())

        list.clickText("分享到微信")
        assertEquals("您的设备未安装微信客户端", latestToastText())
    }

    @Test
    fun shareMenuOpensTheChatAppAndPlaysTheVoiceWhileItRecords() {
        val app = RuntimeEnvironment.getApplication()
        // Registers a launcher activity for the chat app's package, so its launch intent resolves.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.tencent.mm")
        shadowOf(app.packageManager).addResolveInfoForIntent(launcher, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.tencent.mm"; name = "com.tencent.mm.ui.LauncherUI" }
        })
        val controller = AppHarness.launchToMain()
        val list = controller.get().also { it.clickText("萌妹日常") }
        list.tapInRow("晚安啦", R.id.itemVoiceListShare)
        val menu = list.listItem("晚安啦").findViewById<RecyclerView>(R.id.itemVoiceListRvAppIcon)
        menu.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // WeChat
        idleUntilIdle()
        // The share started the chat app's package.
        assertEquals("com.tencent.mm", shadowOf(app).nextStartedActivity.component!!.packageName)
        assertEquals("请将声音调大，否则影响使用效果！", latestToastText())

        controller.pause().stop() // WeChat is in front and starts recording
        val audio = shadowOf(app.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
        // Another app now records from the mic, and the recording callbacks are notified.
        audio.setActiveRecordingConfigurations(listOf(audio.createActiveRecordingConfiguration(1, MediaRecorder.AudioSource.MIC, "com.tencent.mm")), true)
        // The backgrounded app is expected to start the shared voice within 2 s.
        idleUntil(2) { MediaPlayerConnector.getPlayer()!!.isPlaying() }
        // The voice played is 10102, the one shared.
        assertEquals(DataSource.toDataSource("http://127.0.0.1:${StubServer.port}/audio/10102.wav"), played.last())
    }

    @Test
    fun feedbackAndTutorialsAreOneTapAway() {
        val list = openAlbum("萌妹日常")
        list.findViewById<View>(R.id.VoiceListIvWarm).performClick()
        idleUntilIdle()
        // The feedback dialog's copy button shows a copied toast.
        clickDialogText("复制QQ号")
        assertEquals("联系方式复制成功", latestToastText())

        list.findViewById<View>(R.id.VoiceListIvUse).performClick()
        idleUntilIdle()
        // The tutorials icon opens the tutorials page.
        assertTrue(list.currentPage() is UsingTutorialsFragment)
    }

    @Test
    fun whenTheServerFailsTheAlbumShowsNoVoices() {
        // A 500 from the album endpoint leaves the list empty.
        val list = openAlbum("萌妹日常") { StubServer.setFailure("/album/data", 500) }
        assertFalse(list.shows("早上好呀"))
        // The count suffix is absent from the name, so no partial count is shown.
        assertFalse(list.findViewById<android.widget.TextView>(R.id.voiceListName).text.contains("条语音"))
    }
}
