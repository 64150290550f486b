package com.tornebex.vcs.live.ui.fragments

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.user.GuidHelper
import com.iflytek.cloud.SpeechRecognizer
import com.iflytek.cloud.SpeechSynthesizer
import com.tornebex.common.vcs.config.Config
import com.tornebex.common.vcs.utils.SpeechUtils
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.testing.AppHarness
import com.tornebex.vcs.live.testing.clickDialogText
import com.tornebex.vcs.live.testing.clickText
import com.tornebex.vcs.live.testing.currentPage
import com.tornebex.vcs.live.testing.findText
import com.tornebex.vcs.live.testing.idleUntil
import com.tornebex.vcs.live.testing.idleUntilIdle
import com.tornebex.vcs.live.ui.activitys.MainActivity
import e.c.a.j.state.AppState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import server.StubServer
import java.io.File

/** Issue 14: the voice changer tab (VcsFragment) as a user works it. */
@RunWith(RobolectricTestRunner::class)
class VcsFragmentTest {

    private val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @After
    fun tearDown() {
        SpeechRecognizer.testResult = null
        SpeechUtils.clearResult()
        SpeechUtils.voiceName = "x2_xiaofang"
        File(Config.historyPcmDir).deleteRecursively()
    }

    /** Starts the app on the voice changer tab; a VIP user when [vip] (test-only sub_end_time, synced as the page shows). */
    private fun openVoiceChanger(vip: Boolean, vararg granted: String) {
        controller = AppHarness.launchToMain()
        activity = controller.get()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*granted)
        if (vip) StubServer.setSubEndTime(GuidHelper.getGuid(), System.currentTimeMillis() / 1000 + 3600)
        AppState.syncTime = 0
        activity.clickText("变声")
        assertEquals(vip, AppState.user.isVip)
    }

    private fun status() = activity.findViewById<android.widget.TextView>(R.id.vcsTvRecordStatus).text.toString()

    /** Holds the record button down, lets the app run, then lifts the finger. */
    private fun holdRecordButton() {
        val button = activity.findViewById<View>(R.id.vcsIvRecord)
        val t = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        idleUntilIdle()
        Thread.sleep(600) // the take's length is measured on the wall clock: 500 ms at least
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10f, 10f, 0))
        idleUntilIdle()
    }

    private fun tapVoicer(name: String) {
        (checkNotNull(activity.window.decorView.findText(name)).parent as View).performClick()
        idleUntilIdle()
    }

    private fun historyFiles() = File(Config.historyPcmDir).listFiles().orEmpty().filter { it.name.endsWith(".pcm") }

    /** Holds the button while [speech] is said (the engine stand-in hears it), then lets go. */
    private fun recordTake(speech: String) {
        SpeechRecognizer.testResult = speech
        holdRecordButton()
        assertEquals("点击试听语音", status())
    }

    @Test
    fun aTakeIsReplayedInTheChosenVoicerAndSavedForAVip() {
        openVoiceChanger(vip = true, Manifest.permission.RECORD_AUDIO, *storage)
        recordTake("你好呀")

        tapVoicer("台妹")
        assertEquals("x2_xiaolin", SpeechUtils.voiceName)
        assertEquals("录音播放中", status())
        idleUntil(5) { status() == "点击试听语音" }
        val take = File(SpeechUtils.getTtsAudioPath())
        assertEquals(3L * SpeechSynthesizer.SAMPLE_RATE * 2 * SpeechSynthesizer.MS_PER_CHAR / 1000, take.length())

        activity.findViewById<View>(R.id.vcsIvSave).performClick()
        idleUntilIdle()
        assertEquals("保存成功，请到我的-我的声音页面查看", ShadowToast.getTextOfLatestToast())
        val saved = historyFiles().single()
        assertTrue(saved.name, saved.name.endsWith("_${SpeechUtils.recordDuration}_台妹.pcm"))
        assertEquals(take.length(), saved.length())
        assertEquals("长按开始录音", status())
    }

    /** The wave stops as a take ends and starts again at once as a voicer is tapped: one render thread draws it. */
    @Test
    fun theWaveRestartedAtOnceRunsOnOneThread() {
        openVoiceChanger(vip = true, Manifest.permission.RECORD_AUDIO)
        recordTake("你好呀")
        tapVoicer("台妹")
        assertEquals("录音播放中", status())
        Thread.sleep(500) // a render thread sleeps 1000 / frame rate ms between frames
        val renderThreads = Thread.getAllStackTraces().filter { (thread, stack) ->
            thread.isAlive && stack.any { it.className.startsWith("com.tornebex.vcs.live.ui.widget.WaveView") }
        }
        assertEquals(1, renderThreads.size)
        idleUntil(5) { status() == "点击试听语音" }
    }

    /** In the app opened again (after the page's release of the recognizer) a take still ends. */
    @Test
    fun aTakeEndsWhenTheAppIsOpenedAgain() {
        openVoiceChanger(vip = true, Manifest.permission.RECORD_AUDIO)
        controller.pause().stop().destroy()
        openVoiceChanger(vip = true, Manifest.permission.RECORD_AUDIO)
        recordTake("你好")
    }

    /** The engine hears a take in several batches: the take ends once, on the last, with the whole text and no message. */
    @Test
    fun aTakeHeardInBatchesEndsOnceWithTheWholeText() {
        openVoiceChanger(vip = true, Manifest.permission.RECORD_AUDIO)
        val toasts = ShadowToast.shownToastCount()
        recordTake("你好呀")
        assertEquals("你好呀", SpeechUtils.resultStr.toString())
        assertEquals(toasts, ShadowToast.shownToastCount())
    }

    /** A recognition error while the button is held ends the take: the page stops recording and its count. */
    @Test
    fun withoutAnEngineTheTakeEndsInItsErrorMessage() {
        openVoiceChanger(vip = true, Manifest.permission.RECORD_AUDIO)
        holdRecordButton()
        assertEquals("录音有误，请重新录入", ShadowToast.getTextOfLatestToast())
        assertEquals("长按开始录音", status())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.vcsTvTime).visibility)
    }

    /** A take that ends while the count's next second waits on the main thread: the count stops there. */
    @Test
    fun theCountStopsWithTheTake() {
        openVoiceChanger(vip = true, Manifest.permission.RECORD_AUDIO)
        val t = SystemClock.uptimeMillis()
        activity.findViewById<View>(R.id.vcsIvRecord).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        Thread.sleep(1200) // a second passes before the engine's error (no engine) ends the take
        idleUntilIdle()
        assertEquals("长按开始录音", status())
        assertEquals("00:00", activity.findViewById<android.widget.TextView>(R.id.vcsTvTime).text.toString())
    }

    @Test
    fun recordingAsksForTheAudioPermissionFirstThenIsForVipsOnly() {
        openVoiceChanger(vip = false)
        holdRecordButton()
        assertTrue(Manifest.permission.RECORD_AUDIO in shadowOf(activity).lastRequestedPermission.requestedPermissions)
        assertEquals("长按开始录音", status())

        answerPermissions(granted = true)
        clickDialogText("开通VIP，解锁全部语音")
        assertTrue(activity.currentPage() is RechargeCenter2Fragment)
    }

    @Test
    fun saveForANonVipLeadsToTheVipPath() {
        openVoiceChanger(vip = false, *storage)
        activity.findViewById<View>(R.id.vcsIvSave).performClick()
        idleUntilIdle()
        clickDialogText("去开通")
        assertTrue(activity.currentPage() is RechargeCenter2Fragment)
        assertTrue(historyFiles().isEmpty())
    }

    /** Saving waits for the storage permission's answer. */
    @Test
    fun saveWaitsForTheStoragePermissionsAnswer() {
        openVoiceChanger(vip = true, Manifest.permission.RECORD_AUDIO)
        recordTake("你好")
        holdRecordButton() // a take is there: the press plays it (and its audio is what saving keeps)
        idleUntil(5) { status() == "点击试听语音" }

        activity.findViewById<View>(R.id.vcsIvSave).performClick()
        idleUntilIdle()
        assertTrue(historyFiles().isEmpty())
        assertTrue(Manifest.permission.WRITE_EXTERNAL_STORAGE in shadowOf(activity).lastRequestedPermission.requestedPermissions)

        answerPermissions(granted = true)
        assertEquals(1, historyFiles().size)
    }

    /** The user answers the system permission dialog. */
    private fun answerPermissions(granted: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        val results = IntArray(request.requestedPermissions.size) {
            if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }
        (activity as Activity).onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
        idleUntilIdle()
    }
}
