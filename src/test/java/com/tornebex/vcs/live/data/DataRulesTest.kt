/*
 * Checks three rules of shared state. PrefsStore flags must be stored apart from each other, an
 * AgentEvent report that fails must be followed by a request carrying action 10123, and a page
 * that becomes visible again must ask for /user/data only once three minutes have passed since
 * AppState.syncTime. The server tests use StubServer and drain queued work with idleUntilIdle
 * before reading its log.
 */
package com.tornebex.vcs.live.data

import androidx.appcompat.app.AppCompatActivity
import app.store.PrefsStore
import com.tiamosu.databinding.page.DataBindingConfig
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.helper.AgentEvent
import com.tornebex.vcs.live.testing.TestServer
import com.tornebex.vcs.live.testing.idleUntilIdle
import com.tornebex.vcs.live.ui.base.BaseFragment
import e.c.a.j.state.AppState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StubServer

/** Issue 6 (data area): rules of the shared state and the event reports that were broken. */
@RunWith(RobolectricTestRunner::class)
class DataRulesTest {

    class Page : BaseFragment() {
        override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_splash)
    }

    @Test
    fun prefsFlagsKeepTheirOwnKeys() {
        // The flag must still read false after the time is written, so the two values cannot share
        // storage.
        PrefsStore.showSplashGuide = false
        PrefsStore.splashGuideTime = 123L
        assertFalse(PrefsStore.showSplashGuide)
        // Setting the storage flag must leave the microphone flag unset.
        PrefsStore.setStoragePermissionRequested(true) // what the storage request sets
        assertFalse(PrefsStore.isAudioPermissionRequested())
    }

    @Test
    fun eventsReportFailurePointOnlyOnFailure() {
        TestServer.start()
        PrefsStore.showSplashPrivacy = false
        AgentEvent.trackEvent50025("首次", "wx")
        idleUntilIdle()
        assertEquals(listOf("tmp/static 50025 首次"), StubServer.events())

        // From here /tmp/static answers 500, so the trackEvent10000 report fails and the next
        // request must carry action=10123.
        StubServer.setFailure("/tmp/static", 500)
        AgentEvent.trackEvent10000()
        idleUntilIdle()
        assertTrue(StubServer.requests().last().contains("action=10123"))
    }

    @Test
    fun visiblePageResyncsUserAfterThreeMinutes() {
        TestServer.start()
        // A sync time of 0 makes the first page load fetch the user at once.
        AppState.syncTime = 0
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val userRequests = { idleUntilIdle(); StubServer.requests().count { "/user/data" in it } }
        activity.get().supportFragmentManager.beginTransaction().add(android.R.id.content, Page()).commitNow()
        assertEquals(1, userRequests())
        assertTrue(AppState.user.system_time > 0)

        // A resume right after the first sync must not send another request.
        activity.pause().resume()
        assertEquals(1, userRequests())
        // Moving syncTime three minutes back makes the next resume stale, so exactly one more
        // /user/data request goes out.
        AppState.syncTime -= 3 * 60_000
        activity.pause().resume()
        assertEquals(2, userRequests())
    }
}
