/*
 * Records, per placement id, whether a request is in progress, through companion functions that
 * all share one lazily created map.
 */
package com.tornebex.topon.insert

class InsertAdManager {

    private val requestingMap: MutableMap<String, Boolean> by lazy {
        mutableMapOf()
    }

    companion object {
        private val instance: InsertAdManager by lazy {
            InsertAdManager()
        }

        /**
         * A placement that was never set, or was set to false, reads as not requesting.
         */
        fun isRequesting(placementId: String): Boolean {
            return instance.requestingMap[placementId] == true
        }

        fun clearRequesting(placementId: String) {
            instance.requestingMap[placementId] = false
        }

        fun setRequesting(placementId: String, isRequesting: Boolean) {
            instance.requestingMap[placementId] = isRequesting
        }
    }
}
