/*
 * Loads subscription products for an ad-space place and places orders, publishing parsed results
 * on rechargeLiveData and aliPayLiveData. Both handlers stop when result.isSuccess is false: the
 * list load calls showLoadFailure and the order shows result.msg, and neither publishes. Otherwise
 * result.data is parsed with Gson, and a missing field or a parse exception yields null, which is
 * still published.
 */
package com.tornebex.vcs.live.bridge.request

import com.tornebex.common.base.CommonViewModel
import com.tornebex.common.ext.requestCallback
import com.tornebex.vcs.live.data.bean.PayResponse
import com.tornebex.vcs.live.data.bean.RechargeEntity
import com.tornebex.vcs.live.data.repository.DataRepository
import com.google.gson.reflect.TypeToken
import com.tiamosu.fly.callback.EventLiveData
import com.tiamosu.fly.integration.gson.GsonFactory

class RechargeCenterViewModel : CommonViewModel() {
    val rechargeLiveData by lazy { EventLiveData<List<RechargeEntity>?>() }
    val aliPayLiveData by lazy { EventLiveData<PayResponse?>() }

    /**
     * 获取订阅商品列表
     */
    fun loadSubscribeList(place: Int = 0, isShowLoading: Boolean = true) {
        // isShowLoading goes to requestCallback, and the trailing empty lambda is passed as the
        // last argument of fetchAdSpace.
        DataRepository.instance.fetchAdSpace(
            place,
            requestCallback(isShowLoading) {
                onSuccess { result ->
                    if (!result.isSuccess) {
                        showLoadFailure()
                        return@onSuccess
                    }
                    showLoadSuccess()
                    val data = result.data
                    var list: List<RechargeEntity>? = null
                    if (data != null) {
                        try {
                            val type = SubscribeListToken().type
                            list = GsonFactory.getGson().fromJson<List<RechargeEntity>>(data, type)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Observers get null, not an empty list, when data is absent or unparsable.
                    rechargeLiveData.value = list
                }
            }
        ) { }
    }

    /**
     * Holds the full List<RechargeEntity> type, so Gson builds RechargeEntity elements rather than
     * untyped maps.
     */
    class SubscribeListToken : TypeToken<List<RechargeEntity>>()


    /**
     * 为某一件付费内容下单
     */
    fun placeOrder(rechargeType: Int, productId: String) {
        DataRepository.instance.placeOrder(rechargeType, productId, requestCallback {
            onSuccess { result ->
                if (!result.isSuccess) {
                    showMessage(result.msg)
                    return@onSuccess
                }
                val data = result.data
                var response: PayResponse? = null
                if (data != null) {
                    try {
                        val type = PayResponseToken().type
                        response = GsonFactory.getGson().fromJson<PayResponse>(data, type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // apply stamps the requested rechargeType onto the parsed response, so
                // placeOrder(2, id) publishes payType 2. A null response skips apply and is
                // published as null.
                aliPayLiveData.value = response?.apply { payType = rechargeType }
            }
        })
    }

    class PayResponseToken : TypeToken<PayResponse>()
}
