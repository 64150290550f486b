/*
 * Runs HomeViewModel, VoiceListViewModel and CollectVoiceViewModel against StubServer, which is
 * started before each test, and checks what their LiveData receive. valuesOf subscribes before the
 * call and drains queued work after it, so it returns every value posted during the request, in
 * order. The tests then demand exactly one value with single(). A successful call must deliver
 * parsed entities, and a server error or a stopped server must reach the failure path. A voice
 * collected through one view model must then be listed by another.
 */
package com.tornebex.vcs.live.data

import androidx.lifecycle.LiveData
import app.user.GuidHelper
import com.tornebex.vcs.live.bridge.request.CollectVoiceViewModel
import com.tornebex.vcs.live.bridge.request.HomeViewModel
import com.tornebex.vcs.live.bridge.request.VoiceListViewModel
import com.tornebex.vcs.live.testing.TestServer
import com.tornebex.vcs.live.testing.idleUntilIdle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer
import shared.module.core.model.ViewEvent

/** Issue 4: the view models' calls through DataRepository reach the stub server and come back parsed. */
@RunWith(RobolectricTestRunner::class)
class ServerCallsTest {

    @Before
    fun setUp() {
        TestServer.start()
    }

    /** Every value a LiveData gets while [action] runs and its requests finish. */
    private fun <T> valuesOf(liveData: LiveData<T>, action: () -> Unit): List<T?> {
        val values = mutableListOf<T?>()
        // Registered before action runs, so a value set during the call itself is also caught.
        liveData.observeForever { values += it }
        action()
        // Without this, the list would be read before the response is delivered.
        idleUntilIdle()
        return values
    }

    @Test
    fun albumDataComesBackParsed() {
        val vm = VoiceListViewModel()
        val album = valuesOf(vm.albumLiveData) { vm.getAlbumData(101) }.single()!!
        assertEquals(listOf(10101, 10102, 10103), album.voice.map { it.id })
        assertEquals("101", album.voice[0].album_id)
        assertTrue(album.voice[0].url.endsWith("/audio/10101.wav"))
        // Requests must carry the device guid and the channel parameter.
        assertTrue(StubServer.requests().any { "guid=${GuidHelper.getGuid()}" in it && "channel=huawei" in it })
    }

    @Test
    fun failuresReachTheFailurePath() {
        val home = HomeViewModel()
        val data = mutableListOf<Any?>().also { d -> home.homeLiveData.observeForever { d += it } }
        StubServer.setFailure("/homepage/data", 500)
        // A 500 on /homepage/data must produce exactly one ViewEvent.Failure and leave
        // homeLiveData without any value.
        assertTrue(valuesOf(home.viewEvent) { home.getHomePageData() }.single() is ViewEvent.Failure)
        assertTrue(data.isEmpty())

        val collect = CollectVoiceViewModel()
        // With the server stopped, the collect list must receive a single null rather than no
        // value at all.
        TestServer.stop()
        assertEquals(listOf(null), valuesOf(collect.collectVoiceInfoLiveData) { collect.fetchCollectVoiceInfo() })
    }

    @Test
    fun collectedVoiceIsListed() {
        val list = VoiceListViewModel()
        // Collecting with 1 must return the voice marked as collected, and a new
        // CollectVoiceViewModel must then list it from the server.
        val collected = valuesOf(list.collectVoiceLiveData) { list.collectVoice(10201, 1) }.single()!!
        assertEquals(10201 to 1, collected.id to collected.is_collection)

        val collect = CollectVoiceViewModel()
        val voices = valuesOf(collect.collectVoiceInfoLiveData) { collect.fetchCollectVoiceInfo() }.single()!!
        assertEquals(listOf(10201), voices.map { it.id })
        assertEquals(1, voices[0].is_collection)
    }
}
