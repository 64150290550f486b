/*
 * Drives the content float dialog under Robolectric, with a BaseFragment hosted in a bare
 * AppCompatActivity as the page it is shown from. The dialog gets two lists: recorded takes and
 * collected voices. Both tests reach the float's views through the activity's decor view. The main
 * looper is paused, so posted work runs only when a test idles it, and the countdown moves only
 * when the clock is advanced by whole seconds. After every test the float is dismissed by its tag.
 */
package com.tornebex.vcs.live.helper

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.store.PrefsStore
import com.lzf.easyfloat.EasyFloat
import com.tiamosu.databinding.page.DataBindingConfig
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.data.bean.FloatEntity
import com.tornebex.vcs.live.ui.base.BaseFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import java.io.File
import java.time.Duration

/** Issue 10: a tap on an item of the content float counts down the delay, then plays; a lapsed VIP voice asks for renewal. */
@RunWith(RobolectricTestRunner::class)
class ContentFloatTest {

    /**
     * Exists only to give the dialog a host page. It inflates an app layout through the
     * data-binding config that BaseFragment requires.
     */
    class Page : BaseFragment() {
        override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_splash)
    }

    /**
     * Removes the float registered as "contentFloat", so a float left from one test cannot answer
     * view lookups in the next.
     */
    @After
    fun tearDown() = EasyFloat.dismiss("contentFloat")

    /** A page in its activity, with the overlay permission the float asks for. */
    private fun openPage(): Page {
        // Must be granted before the dialog is shown, because the float asks for this permission
        // when it opens.
        ShadowSettings.setCanDrawOverlays(true)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        return Page().also { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
    }

    @Test
    fun anItemCountsDownThenPlaysAndALapsedVipVoiceAsksForRenewal() {
        val page = openPage()
        val activity = page.requireActivity()
        // The take points at a real 3200-byte file in the app's files directory, so its path
        // exists when the item is played.
        val recording = File(activity.filesDir, "take.pcm").apply { writeBytes(ByteArray(3200)) }
        // Countdown length in seconds. A value of 2 gives two visible steps, checked below before
        // and after one second passes.
        PrefsStore.voidCountdownTime = 2
        var renewals = 0
        // The collected voice carries condition = 2. The test expects a tap on it to call
        // vipTimeOutAction instead of playing, and renewals counts those calls.
        DialogHelper.showContentFloatDialog(page, listOf(FloatEntity(recording.path, 0, "我的录音", "1秒")),
            listOf(FloatEntity("http://127.0.0.1/audio/1.wav", 1, "收藏的语音", "2秒", condition = 2)),
            vipTimeOutAction = { renewals++ })
        val looper = shadowOf(Looper.getMainLooper())
        val float = activity.window.decorView
        val list = float.findViewById<RecyclerView>(R.id.contentFloatRecyclerview)
        // First runs pending looper work, then measures and lays out the decor view at a fixed
        // 1080×1920. Without a layout pass the RecyclerView binds no rows, and getChildAt(0) would
        // have nothing to return.
        fun firstItem(): View {
            looper.idle()
            float.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            float.layout(0, 0, 1080, 1920)
            return list.getChildAt(0)
        }

        firstItem().performClick()
        val countdown = float.findViewById<TextView>(R.id.contentFloatTvCountDownTime)
        assertEquals("2秒后开始播放", countdown.text.toString())
        // Moves the paused clock forward one second and runs the tick scheduled in that time, so
        // the text goes from 2 to 1.
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals("1秒后开始播放", countdown.text.toString())
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, countdown.visibility) // counted down: playing

        float.findViewById<View>(R.id.collectSingleLlCollect).performClick() // the collected voices
        // After the tab switch, firstItem lays the list out again, so row 0 is now the collected
        // voice.
        firstItem().performClick()
        // Exactly one renewal request came from that single tap.
        assertEquals(1, renewals)
    }

    /** With takes in the list, the collect tab still offers adding when it has nothing. */
    @Test
    fun anEmptyCollectTabOffersAdding() {
        val page = openPage()
        val activity = page.requireActivity()
        val added = mutableListOf<Int>()
        // The collected list is empty while the takes list is not, so the add controls cannot be
        // driven by the takes.
        DialogHelper.showContentFloatDialog(page, listOf(FloatEntity("take.pcm", 0, "我的录音", "1秒")), emptyList(),
            addAction = { added += it })
        shadowOf(Looper.getMainLooper()).idle()
        val float = activity.window.decorView

        float.findViewById<View>(R.id.collectSingleLlCollect).performClick()
        assertEquals(View.VISIBLE, float.findViewById<View>(R.id.contentFloatLlAdd).visibility)
        float.findViewById<View>(R.id.contentFloatIvAdd).performClick()
        // The add callback received 1 once, the value the dialog passes from the collect tab's add
        // button.
        assertEquals(listOf(1), added)
    }
}
