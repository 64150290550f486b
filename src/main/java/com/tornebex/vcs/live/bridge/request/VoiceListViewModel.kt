/*
 * Sends album and voice collection-status updates and an album data request through the shared
 * DataRepository. Each outcome calls showLoadFailure or showLoadSuccess, and a success also posts
 * a value to one of three lazily created live data fields. The two update methods post what the
 * caller passed in rather than anything read from the response. The album request parses the
 * response data with Gson before posting it.
 */
package com.tornebex.vcs.live.bridge.request

import com.tornebex.common.base.CommonViewModel
import com.tornebex.common.ext.requestCallback
import com.tornebex.vcs.live.data.bean.AlbumDataResponse
import com.tornebex.vcs.live.data.bean.VoicesEntity
import com.tornebex.vcs.live.data.repository.DataRepository
import com.tornebex.vcs.live.helper.AgentEvent
import com.google.gson.reflect.TypeToken
import com.tiamosu.fly.callback.EventLiveData
import com.tiamosu.fly.integration.gson.GsonFactory
import java.lang.reflect.Type

class VoiceListViewModel : CommonViewModel() {

    val albumLiveData: EventLiveData<AlbumDataResponse> by lazy { EventLiveData<AlbumDataResponse>() }
    val collectAlbumLiveData: EventLiveData<Int> by lazy { EventLiveData<Int>() }
    val collectVoiceLiveData: EventLiveData<VoicesEntity> by lazy { EventLiveData<VoicesEntity>() }


    fun collectAlbum(albumId: Int, status: Int) {
        DataRepository.instance.updateAlbumStatus(
            albumId,
            status,
            requestCallback {
                onResult { result ->
                    if (!result.isSuccess) {
                        showLoadFailure()
                        // Only a failed album update records this tracking event; a failed voice
                        // update does not.
                        AgentEvent.trackEvent10040()
                    } else {
                        showLoadSuccess()
                        // Observers receive the requested status, because the response body is not
                        // read here.
                        collectAlbumLiveData.value = status
                    }
                }
            })
    }

    fun collectVoice(voiceId: Int, status: Int) {
        DataRepository.instance.updateVoiceStatus(
            voiceId,
            status,
            requestCallback {
                onResult { result ->
                    if (!result.isSuccess) {
                        showLoadFailure()
                    } else {
                        showLoadSuccess()
                        // Only the id and the new status are set; the other fields keep their defaults
                        collectVoiceLiveData.value =
                            VoicesEntity(
                                id = voiceId,
                                is_collection = status
                            )
                    }
                }
            })
    }

    fun getAlbumData(albumId: Int) {
        DataRepository.instance.fetchAlbumData(albumId,
            requestCallback {
                onResult { result ->
                    if (!result.isSuccess) {
                        showLoadFailure()
                    } else {
                        showLoadSuccess()
                        // If result.data is null or Gson throws, fromJson stays null and null is
                        // still posted, so observers of albumLiveData must handle a null value.
                        val fromJson =
                            result.data?.let {
                                var parsed: AlbumDataResponse? = null
                                try {
                                    // The anonymous TypeToken subclass supplies the full Type for
                                    // Gson to deserialize into.
                                    val type: Type = object : TypeToken<AlbumDataResponse>() {}.type
                                    parsed = GsonFactory.getGson().fromJson(it, type)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                parsed
                            }
                        albumLiveData.value = fromJson
                    }
                }
            })
    }
}
