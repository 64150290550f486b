/*
 * Exercises the My tab and the recordings page under Robolectric. It covers sign-out against the
 * stub server, the playback-delay picker, the floating windows with delayed playback, listing,
 * playing and deleting saved recordings, and the hidden version toast. Recordings are zero-filled
 * PCM files written into Config.historyPcmDir, and playback is measured by counting the bytes that
 * ShadowAudioTrack reports written, through a listener each test removes in finally. tap and tapId
 * step the virtual clock before each click and wait for open requests after it. tearDown deletes
 * the recordings folder, dismisses both floats by tag and turns the float pref off, so the next
 * test starts without them.
 */
package com.tornebex.vcs.live.ui.fragments

import android.app.Dialog
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.store.PrefsStore
import app.user.GuidHelper
import com.lzf.easyfloat.EasyFloat
import com.tornebex.common.ext.requestCallback
import com.tornebex.common.vcs.config.Config
import com.tornebex.common.vcs.ui.picker.ConstellationPicker
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.data.bean.WxUserResponse
import com.tornebex.vcs.live.data.repository.DataRepository
import com.tornebex.vcs.live.testing.AppHarness
import com.tornebex.vcs.live.testing.clickText
import com.tornebex.vcs.live.testing.currentPage
import com.tornebex.vcs.live.testing.findText
import com.tornebex.vcs.live.testing.idleUntil
import com.tornebex.vcs.live.testing.idleUntilIdle
import com.tornebex.vcs.live.ui.activitys.MainActivity
import e.c.a.j.state.AppState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import server.StubServer
import java.io.File
import java.time.Duration
import java.util.concurrent.atomic.AtomicLong

/** Issue 16: the My tab (MyFragment) and my recordings (MyVoiceFragment). */
@RunWith(RobolectricTestRunner::class)
class MyFragmentTest {

    private lateinit var activity: MainActivity
    /**
     * The folder the app reads recordings from; tests write their own files here and tearDown
     * removes all of it.
     */
    private val history = File(Config.historyPcmDir)

    @Before
    fun setUp() {
        activity = AppHarness.launchToMain().get()
    }

    @After
    fun tearDown() {
        history.deleteRecursively()
        EasyFloat.dismiss("sideFloat")
        EasyFloat.dismiss("contentFloat")
        PrefsStore.isFloatSwitch = false
    }

    private fun showMyTab() {
        activity.clickText("我的")
    }

    /** Taps the view showing [text] (in the page, a float or [dialog]), past the click throttle of the view tapped before. */
    private fun tap(text: String, dialog: Dialog? = null) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // A dialog's window has its own decor view, so text inside a dialog is searched there
        // rather than in the activity.
        val root = dialog?.window?.decorView ?: activity.window.decorView
        // When the view showing the text is not clickable, the click goes to its parent, which
        // assumes the clickable view is one level up; checkNotNull names the missing text.
        checkNotNull(root.findText(text)) { "no view shows \"$text\"" }.let { if (it.isClickable) it else it.parent as View }.performClick()
        idleUntilIdle()
    }

    private fun tapId(id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        activity.findViewById<View>(id).performClick()
        idleUntilIdle()
    }

    /** A recording saved by the voice changer: "<start>_<duration ms>_<voicer>.pcm", [seconds] of 16 kHz mono 16-bit PCM. */
    private fun recording(name: String, seconds: Int) = File(history, name).apply {
        history.mkdirs()
        // 16000 samples per second times 2 bytes each gives 32000 bytes per second, so one second
        // is the 32000 bytes the float test expects played.
        writeBytes(ByteArray(seconds * 16000 * 2))
    }

    /** Waits (real time: playback runs on a background thread) until [bytes] of audio were written to the track. */
    private fun played(written: AtomicLong, bytes: Long) {
        val end = System.currentTimeMillis() + 5000
        // Polls every 10 ms for up to 5 s of wall time; a shortfall is not thrown here, and the
        // assertEquals after it fails on too few or too many bytes.
        while (written.get() < bytes && System.currentTimeMillis() < end) Thread.sleep(10)
        idleUntilIdle()
        assertEquals(bytes, written.get())
    }

    @Test
    fun headerShowsTheServerUserSignOutAsksThenClearsItAndLeadsToLogin() {
        // Signs in through the repository directly, so the header should show this user once the
        // request's callback has run.
        DataRepository.instance.loginWithWx("weChat", WxUserResponse("http://img.example/2.png", "小红", "wx-openid-2", "女", "t"), requestCallback {})
        idleUntilIdle()
        showMyTab()
        assertNotNull(activity.window.decorView.findText("小红\n已完成认证"))

        tap("退出登录")
        // The first tap only opens a confirm dialog; the same label tapped inside it does the
        // sign-out.
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog.window!!.decorView.findText("确定要退出登录吗？"))
        tap("退出登录", dialog)
        // After sign-out the server's record for the guid has an empty openid, and the header
        // falls back to the sign-in prompt.
        assertTrue(StubServer.userJson(GuidHelper.getGuid())!!.contains("\"openid\":\"\""))
        assertFalse(AppState.isLoggedIn())
        assertNotNull(activity.window.decorView.findText("登录或注册\n账号管理"))

        tapId(R.id.myIvHeader)
        assertTrue(activity.currentPage() is LoginFragment)
    }

    @Test
    fun floatsNeedTheOverlayPermissionThenPlayARecordingAfterTheChosenDelay() {
        recording("a_1000_萌妹.pcm", 1)
        showMyTab()
        tap("延迟播放")
        val dialog = ShadowDialog.getLatestDialog()
        // The test expects position 2 to be 5 seconds, which the pref and the "5S" label confirm.
        dialog.window!!.decorView.findViewById<ConstellationPicker>(R.id.picker).setCurrentPosition(2, false)
        tap("确定", dialog)
        assertEquals(5L, PrefsStore.voidCountdownTime)
        assertNotNull(activity.window.decorView.findText("5S"))

        tapId(R.id.myCbFloat)
        assertEquals("未开启悬浮窗权限，无法打开悬浮窗", ShadowToast.getTextOfLatestToast())
        // Without the overlay permission the app starts the system overlay settings; Robolectric
        // records that intent instead of opening it.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).nextStartedActivity.action)
        assertFalse(PrefsStore.isFloatSwitch)

        // Grants the overlay permission in Robolectric's settings shadow so that the second toggle
        // turns the float on.
        ShadowSettings.setCanDrawOverlays(true)
        tapId(R.id.myCbFloat)
        assertTrue(PrefsStore.isFloatSwitch)
        assertTrue(EasyFloat.isShow("sideFloat"))
        tapId(R.id.sidefloat_iv)
        assertTrue(EasyFloat.isShow("contentFloat"))

        val written = AtomicLong()
        val listener = ShadowAudioTrack.OnAudioDataWrittenListener { _, data, _ -> written.addAndGet(data.size.toLong()) }
        ShadowAudioTrack.addAudioDataListener(listener)
        try {
            tap("a")
            assertNotNull(activity.window.decorView.findText("5秒后开始播放"))
            // The countdown goes from 5 down; no audio is written before it shows 1. One more
            // second of looper time then starts playback of the 32000-byte file.
            idleUntil(4) { activity.window.decorView.findText("1秒后开始播放") != null }
            assertEquals(0L, written.get())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            played(written, 32000L)
        } finally {
            ShadowAudioTrack.removeAudioDataListener(listener)
        }
    }

    @Test
    fun myRecordingsListsPlaysAndDeletes() {
        val first = recording("a_1000_萌妹.pcm", 1)
        val second = recording("b_2000_台妹.pcm", 2)
        showMyTab()
        tap("我的录音")
        assertTrue(activity.currentPage() is MyVoiceFragment)
        // the list, or the status frame that stands in its place under its id (registerLoadSir)
        val list = activity.findViewById<View>(R.id.myVoicerv).let { it as? RecyclerView ?: (it as ViewGroup).getChildAt(0) as RecyclerView }
        assertEquals(2, list.adapter!!.itemCount)

        val written = AtomicLong()
        val listener = ShadowAudioTrack.OnAudioDataWrittenListener { _, data, _ -> written.addAndGet(data.size.toLong()) }
        ShadowAudioTrack.addAudioDataListener(listener)
        try {
            // Finds the row by its title rather than its position; single fails if no row matches
            // or if several do.
            val row = (0 until list.childCount).map { list.getChildAt(it) }.single { it.findText("a萌妹") != null }
            row.findViewById<View>(R.id.itemVoiceTvPlay).performClick()
            // Playing writes exactly the file's length, 32000 bytes for the one-second recording.
            played(written, first.length())
        } finally {
            ShadowAudioTrack.removeAudioDataListener(listener)
        }

        val other = (0 until list.childCount).map { list.getChildAt(it) }.single { it.findText("b台妹") != null }
        other.findViewById<View>(R.id.itemVoiceTvDelete).performClick()
        idleUntilIdle()
        // Delete first asks in a dialog; only after this tap is the second file removed, the first
        // kept and the list down to one item.
        tap("删除", ShadowDialog.getLatestDialog())
        assertFalse(second.exists())
        assertTrue(first.exists())
        assertEquals(1, list.adapter!!.itemCount)
    }

    /** The channel/guid toast, with nothing after the guid. */
    @Test
    fun sevenTapsOnTheVersionShowTheChannelAndGuid() {
        showMyTab()
        val version = checkNotNull(activity.window.decorView.findText("当前版本")).parent as View
        // Six clicks show nothing, and the count is taken before the seventh, so the assertion
        // proves that exactly one toast comes from that click.
        repeat(6) { version.performClick() }
        val before = ShadowToast.shownToastCount()
        version.performClick()
        assertEquals(before + 1, ShadowToast.shownToastCount())
        // The toast's view may be a TextView itself or a group holding one.
        val shown = ShadowToast.getLatestToast().view!!.let { it as? TextView ?: findTextView(it as ViewGroup) }
        assertEquals("channel：${Config.channel},guid:${GuidHelper.getGuid()}", shown.text.toString())
    }

    /**
     * Searches children in order, depth first, and returns the first TextView; firstNotNullOf
     * throws if the tree has none.
     */
    private fun findTextView(v: ViewGroup): TextView = (0 until v.childCount).map { v.getChildAt(it) }
        .firstNotNullOf { it as? TextView ?: (it as? ViewGroup)?.let(::findTextView) }
}
