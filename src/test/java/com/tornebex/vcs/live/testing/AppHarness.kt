package com.tornebex.vcs.live.testing

import android.content.ComponentName
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.store.PrefsStore
import com.tornebex.vcs.live.service.MediaPlayerBinderService
import com.tornebex.vcs.live.ui.activitys.MainActivity
import com.tornebex.vcs.live.ui.fragments.MainFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Starts the app as a user does: MyApp + MainActivity under Robolectric, against the stub server. */
object AppHarness {

    /** What a device has and Robolectric lacks: an ANDROID_ID, and a binder for the player service the splash binds. */
    fun prepare() {
        TestServer.start()
        freshAppStatus()
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val service = Robolectric.setupService(MediaPlayerBinderService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MediaPlayerBinderService::class.java), service.onBind(null)
        )
    }

    /**
     * blankj's app-status tracker (AppUtils.isAppForeground, onBackground/onForeground listeners) is a static singleton
     * that outlives a test: activities of earlier tests stay counted as started. A fresh process counts none.
     */
    private fun freshAppStatus() {
        val impl = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl")
        fun field(name: String) = impl.getDeclaredField(name).apply { isAccessible = true }
        val tracker = field("INSTANCE").get(null)
        field("mForegroundCount").setInt(tracker, 0)
        field("mConfigCount").setInt(tracker, 0)
        field("mIsBackground").setBoolean(tracker, false)
        (field("mActivityList").get(tracker) as MutableList<*>).clear()
        (field("mStatusListeners").get(tracker) as MutableList<*>).clear()
    }

    /** First start: the splash shows its privacy view. */
    fun launch(): ActivityController<MainActivity> {
        prepare()
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { idleUntilIdle() }
    }

    /** A returning user (privacy agreed, guides seen): the splash ad, then the main page with its tabs. */
    fun launchToMain(): ActivityController<MainActivity> {
        PrefsStore.isSplashPrivacyShown = false
        PrefsStore.isSplashGuideShown = false
        PrefsStore.setShowRecharge(false)
        val controller = launch()
        idleUntil(30) { controller.get().currentPage() is MainFragment }
        return controller
    }
}

/** Idles the virtual clock a second at a time (and every request) until [done], at most [seconds]. */
fun idleUntil(seconds: Int, done: () -> Boolean) {
    repeat(seconds) {
        idleUntilIdle()
        if (done()) return
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
    idleUntilIdle()
    check(done()) { "not reached in $seconds s" }
}

/** The page the nav host shows. */
fun MainActivity.currentPage(): Fragment? =
    (supportFragmentManager.fragments.first() as NavHostFragment).childFragmentManager.primaryNavigationFragment

/** The first shown view under this one whose text is [text]. */
fun View.findText(text: String): View? {
    if (!isShown) return null
    if (this is TextView && this.text.toString() == text) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findText(text)?.let { return it }
    return null
}

/** First start as a user goes it: agrees on the privacy view, waits out the splash ad, steps through the picture guide. */
fun MainActivity.agreeAndWalkToVideoGuide() {
    clickText("同意并继续")
    idleUntil(10) { window.decorView.findText("下一步") != null }
    repeat(3) { clickText("下一步") }
}

/** [agreeAndWalkToVideoGuide], then the video guide's free use into the chat guide, left by its back arrow: the main page. */
fun MainActivity.agreeAndWalkToMain() {
    agreeAndWalkToVideoGuide()
    clickText("开始体验")
    val back = ArrayList<View>().also { window.decorView.findViewsWithText(it, "back", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
    back.single { it.isShown }.performClick()
    idleUntil(5) { currentPage() is MainFragment }
}

/** Taps the view showing [text] in the activity and lets the app react. */
fun MainActivity.clickText(text: String) {
    checkNotNull(window.decorView.findText(text)) { "no view shows \"$text\"" }.performClick()
    idleUntilIdle()
}
