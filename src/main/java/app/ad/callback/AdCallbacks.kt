package app.ad.callback

import android.widget.FrameLayout
import com.anythink.core.api.ATAdInfo as b
import com.anythink.core.api.AdError as q

/**
 * Holds one optional listener per ad event. Each starts as null and is replaced, not chained, on
 * every set, so only the last listener registered for an event is kept.
 */
class AdCallbacks {
    /**
     * Reads are public but writes are private, so listeners change only through the setters below.
     */
    var onAdRequest: (() -> Unit)? = null
        private set
    var onAdLoadSuccess: ((b?) -> Unit)? = null
        private set
    var onAdLoadFail: ((q) -> Unit)? = null
        private set
    var onAdRenderSuccess: ((FrameLayout?) -> Unit)? = null
        private set
    var onAdShow: ((b) -> Unit)? = null
        private set
    var onAdClick: ((b) -> Unit)? = null
        private set
    var onAdClose: ((b) -> Unit)? = null
        private set
    var onAdLoaderDestroy: (() -> Unit)? = null
        private set

    fun setOnAdRequest(onAdRequest: () -> Unit) {
        this.onAdRequest = onAdRequest
    }

    fun setOnAdLoadSuccess(onAdLoadSuccess: (b?) -> Unit) {
        this.onAdLoadSuccess = onAdLoadSuccess
    }

    fun setOnAdLoadFail(onAdLoadFail: (q) -> Unit) {
        this.onAdLoadFail = onAdLoadFail
    }

    fun setOnAdRenderSuccess(onAdRenderSuccess: (FrameLayout?) -> Unit) {
        this.onAdRenderSuccess = onAdRenderSuccess
    }

    fun setOnAdShow(onAdShow: (b) -> Unit) {
        this.onAdShow = onAdShow
    }

    fun setOnAdClick(onAdClick: (b) -> Unit) {
        this.onAdClick = onAdClick
    }

    fun setOnAdClose(onAdClose: (b) -> Unit) {
        this.onAdClose = onAdClose
    }

    fun setOnAdLoaderDestroy(onAdLoaderDestroy: () -> Unit) {
        this.onAdLoaderDestroy = onAdLoaderDestroy
    }

    /**
     * The nullable variants also accept null, which removes a listener set earlier.
     */
    fun setNullableOnAdRequest(onAdRequest: (() -> Unit)?) {
        this.onAdRequest = onAdRequest
    }

    fun setNullableOnAdLoadSuccess(onAdLoadSuccess: ((b?) -> Unit)?) {
        this.onAdLoadSuccess = onAdLoadSuccess
    }

    fun setNullableOnAdLoadFail(onAdLoadFail: ((q) -> Unit)?) {
        this.onAdLoadFail = onAdLoadFail
    }

    fun setNullableOnAdRenderSuccess(onAdRenderSuccess: ((FrameLayout?) -> Unit)?) {
        this.onAdRenderSuccess = onAdRenderSuccess
    }

    fun setNullableOnAdShow(onAdShow: ((b) -> Unit)?) {
        this.onAdShow = onAdShow
    }

    fun setNullableOnAdClick(onAdClick: ((b) -> Unit)?) {
        this.onAdClick = onAdClick
    }

    fun setNullableOnAdClose(onAdClose: ((b) -> Unit)?) {
        this.onAdClose = onAdClose
    }

    fun setNullableOnAdLoaderDestroy(onAdLoaderDestroy: (() -> Unit)?) {
        this.onAdLoaderDestroy = onAdLoaderDestroy
    }
}
