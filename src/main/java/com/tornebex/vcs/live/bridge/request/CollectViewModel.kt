package com.tornebex.vcs.live.bridge.request

import com.tornebex.common.base.CommonViewModel
import com.tornebex.common.ext.requestCallback as disposableDSL
import com.tornebex.vcs.live.data.bean.CollectDataResponse
import com.tornebex.vcs.live.data.repository.DataRepository
import com.tiamosu.fly.callback.EventLiveData

class CollectViewModel : CommonViewModel() {

    /**
     * 收藏数据
     */
    val collectLiveData: EventLiveData<CollectDataResponse> by lazy { EventLiveData() }

    /**
     * 获取收藏数据
     */
    fun fetchCollectData() {
        DataRepository.instance.fetchChannels(disposableDSL {
            onResult {
                if (it.isSuccess) {
                    showLoadSuccess()
                    // The value is posted only on success. A failed request calls error() and
                    // leaves collectLiveData unchanged, so observers keep the last data.
                    collectLiveData.value = it.getDataResponse()
                } else {
                    showLoadFailure()
                }
            }
        })
    }
}
