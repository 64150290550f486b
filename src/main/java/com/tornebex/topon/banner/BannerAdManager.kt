/*
 * Holds process-wide, per-placement state shared by BannerAdLoader instances: which placement has
 * a request in flight, and the LiveData that tells loaders a request ended.
 */
package com.tornebex.topon.banner

import androidx.lifecycle.MutableLiveData

class BannerAdManager {

    companion object {
        private val instance by lazy { BannerAdManager() }
        val loadedLiveDataMap by lazy { mutableMapOf<String, MutableLiveData<Boolean>>() }

        /**
         * An unknown placement reads as not requesting.
         */
        fun isRequesting(placementId: String) = instance.requestingMap[placementId] == true

        fun setRequesting(placementId: String, isRequesting: Boolean) {
            instance.requestingMap[placementId] = isRequesting
        }

        fun clearRequesting(placementId: String) {
            instance.requestingMap[placementId] = false
        }
    }

    private val requestingMap by lazy { mutableMapOf<String, Boolean>() }
}
