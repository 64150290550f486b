/*
 * Holds one optional handler for each ad event, from request through load result, render, show,
 * click and close to loader teardown. Every handler starts as null and any caller can read it, but
 * its setter is private, so it changes only through the set methods. Those come in two families:
 * the plain ones take a non-null lambda, and the setNullable ones also accept null to clear a
 * handler.
 */
package app.ad.callback

import android.widget.FrameLayout
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

class AdCallbacks {
    /**
     * Null until a setter runs, so anyone invoking a handler must guard it, for example with a
     * safe call.
     */
    var onAdRequest: (() -> Unit)? = null
        private set
    /**
     * Only the load-success handler takes a nullable ATAdInfo; the show, click and close handlers
     * take a non-null one.
     */
    var onAdLoadSuccess: ((ATAdInfo?) -> Unit)? = null
        private set
    var onAdLoadFail: ((AdError) -> Unit)? = null
        private set
    var onAdRenderSuccess: ((FrameLayout?) -> Unit)? = null
        private set
    var onAdShow: ((ATAdInfo) -> Unit)? = null
        private set
    var onAdClick: ((ATAdInfo) -> Unit)? = null
        private set
    var onAdClose: ((ATAdInfo) -> Unit)? = null
        private set
    var onAdLoaderDestroy: (() -> Unit)? = null
        private set

    /**
     * Each setter overwrites the previous handler, so an event has at most one handler at a time.
     */
    fun setOnAdRequest(onAdRequest: () -> Unit) {
        this.onAdRequest = onAdRequest
    }

    fun setOnAdLoadSuccess(onAdLoadSuccess: (ATAdInfo?) -> Unit) {
        this.onAdLoadSuccess = onAdLoadSuccess
    }

    fun setOnAdLoadFail(onAdLoadFail: (AdError) -> Unit) {
        this.onAdLoadFail = onAdLoadFail
    }

    fun setOnAdRenderSuccess(onAdRenderSuccess: (FrameLayout?) -> Unit) {
        this.onAdRenderSuccess = onAdRenderSuccess
    }

    fun setOnAdShow(onAdShow: (ATAdInfo) -> Unit) {
        this.onAdShow = onAdShow
    }

    fun setOnAdClick(onAdClick: (ATAdInfo) -> Unit) {
        this.onAdClick = onAdClick
    }

    fun setOnAdClose(onAdClose: (ATAdInfo) -> Unit) {
        this.onAdClose = onAdClose
    }

    fun setOnAdLoaderDestroy(onAdLoaderDestroy: () -> Unit) {
        this.onAdLoaderDestroy = onAdLoaderDestroy
    }

    /**
     * Passing null here removes the handler.
     */
    fun setNullableOnAdRequest(onAdRequest: (() -> Unit)?) {
        this.onAdRequest = onAdRequest
    }

    fun setNullableOnAdLoadSuccess(onAdLoadSuccess: ((ATAdInfo?) -> Unit)?) {
        this.onAdLoadSuccess = onAdLoadSuccess
    }

    fun setNullableOnAdLoadFail(onAdLoadFail: ((AdError) -> Unit)?) {
        this.onAdLoadFail = onAdLoadFail
    }

    fun setNullableOnAdRenderSuccess(onAdRenderSuccess: ((FrameLayout?) -> Unit)?) {
        this.onAdRenderSuccess = onAdRenderSuccess
    }

    fun setNullableOnAdShow(onAdShow: ((ATAdInfo) -> Unit)?) {
        this.onAdShow = onAdShow
    }

    fun setNullableOnAdClick(onAdClick: ((ATAdInfo) -> Unit)?) {
        this.onAdClick = onAdClick
    }

    fun setNullableOnAdClose(onAdClose: ((ATAdInfo) -> Unit)?) {
        this.onAdClose = onAdClose
    }

    fun setNullableOnAdLoaderDestroy(onAdLoaderDestroy: (() -> Unit)?) {
        this.onAdLoaderDestroy = onAdLoaderDestroy
    }
}
