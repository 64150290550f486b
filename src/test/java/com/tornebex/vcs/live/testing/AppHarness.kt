package com.tornebex.vcs.live.testing

import android.app.Dialog
import android.content.ComponentName
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.store.PrefsStore
import com.tornebex.vcs.live.service.MediaPlayerBinderService
import com.tornebex.vcs.live.ui.activitys.MainActivity
import com.tornebex.vcs.live.ui.fragments.MainFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Starts the app as a user does: MyApp + MainActivity under Robolectric, against the stub server. */
object AppHarness {

    /** What a device has and Robolectric lacks: an ANDROID_ID, and a binder for the player service the splash binds. */
    fun prepare(serverSetUp: () -> Unit = {}) {
        TestServer.start()
        serverSetUp()
        resetActivityTracker()
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val service = Robolectric.setupService(MediaPlayerBinderService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MediaPlayerBinderService::class.java), service.onBind(null)
        )
    }

    /**
     * blankj's activity tracker (AppUtils.isAppForeground, app status listeners) is one object per JVM: the activities
     * and listeners of earlier tests stay in it, so a later test's app never goes to the background. A fresh process has none.
     */
    private fun resetActivityTracker() {
        val tracker = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl").getDeclaredField("INSTANCE")
            .apply { isAccessible = true }.get(null)
        fun field(name: String) = tracker.javaClass.getDeclaredField(name).apply { isAccessible = true }
        listOf("mActivityList", "mStatusListeners").forEach { (field(it).get(tracker) as MutableCollection<*>).clear() }
        (field("mActivityLifecycleCallbacksMap").get(tracker) as MutableMap<*, *>).clear()
        field("mForegroundCount").setInt(tracker, 0)
        field("mConfigCount").setInt(tracker, 0)
        field("mIsBackground").setBoolean(tracker, false)
    }

    /**
     * First start: the splash shows its privacy view. [serverSetUp] runs once the stub server is (re)started and before
     * the app starts, e.g. a VIP user (`StubServer.setSubEndTime(GuidHelper.getGuid(), …)`) or a failing path.
     */
    fun launch(serverSetUp: () -> Unit = {}): ActivityController<MainActivity> {
        prepare(serverSetUp)
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { idleUntilIdle() }
    }

    /** A returning user (privacy agreed, guides seen): the splash ad, then the main page with its tabs. */
    fun launchToMain(serverSetUp: () -> Unit = {}): ActivityController<MainActivity> {
        PrefsStore.showSplashPrivacy = false
        PrefsStore.showSplashGuide = false
        PrefsStore.setShowRecharge(false)
        val controller = launch(serverSetUp)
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

/** Taps the view showing [text] in the activity (as a finger does: the tap goes to the first clickable view there) and lets the app react. */
fun MainActivity.clickText(text: String) {
    checkNotNull(window.decorView.findText(text)) { "no view shows \"$text\"" }.clickableOne().performClick()
    idleUntilIdle()
}

/** This view if it takes clicks, else the nearest parent that does (a text inside a row or a button frame). */
private fun View.clickableOne(): View {
    var view = this
    while (!view.isClickable && view.parent is View) view = view.parent as View
    return view
}

/** The list row (RecyclerView item) that shows [text]. */
fun MainActivity.listItem(text: String): View {
    var view: View = checkNotNull(window.decorView.findText(text)) { "no view shows \"$text\"" }
    while (view.parent !is RecyclerView) view = view.parent as View
    return view
}

/** Taps the view showing [text] in the dialog on screen and lets the app react. */
fun clickDialogText(text: String) {
    val dialog = checkNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }) { "no dialog on screen" }
    checkNotNull(dialog.window!!.decorView.findText(text)) { "the dialog shows no \"$text\"" }.clickableOne().performClick()
    idleUntilIdle()
}

/** LoadingHelper's dialogs (a spinner alone) shown so far in this test. */
fun loadingDialogs(): List<Dialog> =
    ShadowDialog.getShownDialogs().filter { it.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) is ProgressBar }

/** The text of the last toast (the app also shows toasts through blankj's ToastUtils, whose toast is a custom view). */
fun latestToastText(): String? {
    val toast = ShadowToast.getLatestToast() ?: return null
    fun View.firstText(): String? = if (this is TextView) text.toString()
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).firstText() } }
    return ShadowToast.getTextOfLatestToast() ?: toast.view?.firstText()
}
