package com.tornebex.common.base

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.tiamosu.fly.callback.EventLiveData
import com.tornebex.common.utils.ToastUtils2
import shared.module.core.model.ViewEvent

/**
 * Base of every view model. Load results go to [viewEvent] (a CommonFragment that got this view model through
 * lazyViewModel shows them as its status page); messages are shown as toasts.
 */
open class CommonViewModel : ViewModel() {

    private val event = EventLiveData<ViewEvent>()

    /** Load states for the page (not sticky: a page sees only what happens after it started observing). */
    val viewEvent: LiveData<ViewEvent>
        get() = event

    /** The request succeeded: the page shows its content. */
    fun showLoadSuccess() {
        send(ViewEvent.Success())
    }

    /** The request failed: the page shows its failure status (tap to retry). */
    fun showLoadFailure() {
        send(ViewEvent.Failure())
    }

    /** Shows [msg] as a toast. */
    fun showMessage(msg: String?) {
        ToastUtils2.show(msg)
    }

    private fun send(viewEvent: ViewEvent) {
        if (Looper.myLooper() == Looper.getMainLooper()) event.value = viewEvent else event.postValue(viewEvent)
    }
}
