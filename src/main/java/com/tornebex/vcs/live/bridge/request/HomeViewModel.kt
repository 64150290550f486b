/*
 * Fetches the home page config through DataRepository and checks result.isSuccess. On failure it
 * calls showLoadFailure and publishes nothing. On success it calls showLoadSuccess, parses
 * result.data with Gson into a HomePageDataResponse and always publishes it on homeLiveData, even
 * as null.
 */
package com.tornebex.vcs.live.bridge.request

import com.tornebex.common.base.CommonViewModel
import com.tornebex.common.ext.requestCallback
import com.tornebex.vcs.live.data.bean.HomePageDataResponse
import com.tornebex.vcs.live.data.repository.DataRepository
import com.google.gson.reflect.TypeToken
import com.tiamosu.fly.callback.EventLiveData
import com.tiamosu.fly.integration.gson.GsonFactory

class HomeViewModel : CommonViewModel() {
    val homeLiveData by lazy { EventLiveData<HomePageDataResponse?>() }

    /**
     * 获取首页数据
     */
    fun getHomePageData() {
        DataRepository.instance.fetchConfig(
            requestCallback {
                onSuccess { result ->
                    if (!result.isSuccess) {
                        showLoadFailure()
                        return@onSuccess
                    }
                    showLoadSuccess()
                    val data = result.data
                    // Stays null when data is missing or parsing throws, and that null is still
                    // published.
                    var response: HomePageDataResponse? = null
                    if (data != null) {
                        try {
                            val type = HomePageDataToken().type
                            response = GsonFactory.getGson().fromJson<HomePageDataResponse>(data, type)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    homeLiveData.value = response
                }
            }
        )
    }

    /**
     * The subclass keeps the generic type at runtime, so Gson can read it from a Type.
     */
    class HomePageDataToken : TypeToken<HomePageDataResponse>()
}
