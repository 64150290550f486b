package com.tornebex.vcs.live.bridge.request

import com.tornebex.common.base.CommonViewModel
import com.tornebex.common.ext.requestCallback as disposableDSL
import com.tornebex.vcs.live.data.bean.VoicesEntity
import com.tornebex.vcs.live.data.repository.DataRepository
import com.tiamosu.fly.callback.EventLiveData

class CollectVoiceViewModel : CommonViewModel() {

    /**
     * 收藏我的声音
     * int 收藏了哪个声音
     */
    val collectVoiceLiveData: EventLiveData<Int> by lazy { EventLiveData() }

    /**
     * 收藏的语音列表
     */
    val collectVoiceInfoLiveData: EventLiveData<List<VoicesEntity>?> by lazy { EventLiveData() }

    /**
     * 获取收藏的语音列表
     */
    fun fetchCollectVoiceInfo() {
        DataRepository.instance.fetchPrivacyPolicy(disposableDSL {
            onResult {
                if (it.isSuccess) {
                    showLoadSuccess()
                    collectVoiceInfoLiveData.value = it.getDataResponse()
                } else {
                    showLoadFailure()
                    // On failure the list is set to null, so its observers also get a value when
                    // the request fails.
                    collectVoiceInfoLiveData.value = null
                }
            }
        })
    }

    /**
     * 收藏声音
     * @param voiceId 声音id
     * @param status 收藏状态
     */
     fun collectVoice(voiceId: Int, status: Int) {
        DataRepository.instance.updateVoiceStatus(
            voiceId,
            status,
            disposableDSL {
                onResult {
                    if (it.isSuccess) {
                        showLoadSuccess()
                        // This posts the requested voiceId, not response data. Status is not
                        // posted, so observers cannot tell collecting from uncollecting. A failure
                        // posts nothing.
                        collectVoiceLiveData.value = voiceId
                    } else {
                        showLoadFailure()
                    }
                }
            })
    }
}
