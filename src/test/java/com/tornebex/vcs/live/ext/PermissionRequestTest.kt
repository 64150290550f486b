package com.tornebex.vcs.live.ext

import android.Manifest
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import app.store.PrefsStore
import com.tiamosu.databinding.page.DataBindingConfig
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.testing.TestServer
import com.tornebex.vcs.live.testing.idleUntilIdle
import com.tornebex.vcs.live.ui.base.BaseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer

/** The permission requests of ext/ (recording, saving): asked once, the page goes on whatever the answer. */
@RunWith(RobolectricTestRunner::class)
class PermissionRequestTest {

    class Page : BaseFragment() {
        override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_splash)
    }

    @Test
    fun thePageGoesOnAfterTheAnswerAndReportsIt() {
        TestServer.start()
        PrefsStore.showSplashPrivacy = false
        // (a page per request: an activity answers one permission request at a time)
        fun open() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().let { activity ->
            Page().also { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
        }
        var page = open()
        var activity = page.requireActivity()
        var recorded = 0
        var saved = 0

        // recording: the system asks; refused, the page still goes on (and reports the refusal)
        page.requestAudioPermission("开始录音") { recorded++ }
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        assertEquals(0, recorded)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idleUntilIdle()
        assertEquals(1, recorded)
        assertTrue(PrefsStore.isAudioPermissionRequested()) // "asked for the microphone"
        assertTrue("tmp/static 10111 开始录音" in StubServer.events())

        // saving: granted; the storage flag is its own, not the microphone's
        PrefsStore.setAudioPermissionRequested(false)
        page = open()
        activity = page.requireActivity()
        page.requestStoragePermission("下载录音") { saved++ }
        val storage = shadowOf(activity).lastRequestedPermission
        assertEquals(0, saved)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*storage.requestedPermissions)
        activity.onRequestPermissionsResult(storage.requestCode, storage.requestedPermissions,
            IntArray(storage.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        idleUntilIdle()
        assertEquals(1, saved)
        assertTrue(PrefsStore.isStoragePermissionRequested())
        assertFalse(PrefsStore.isAudioPermissionRequested())
        assertTrue("tmp/static 10108 下载录音" in StubServer.events())

        // once granted, no second question
        page.requestStoragePermission("下载录音") { saved++ }
        assertEquals(2, saved)
        assertEquals(storage, shadowOf(activity).lastRequestedPermission)
    }
}
