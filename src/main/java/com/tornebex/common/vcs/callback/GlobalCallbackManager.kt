/*
 * Maps tags to optional EventObserver callbacks in one WeakHashMap held by the companion, so all
 * instances share it and an entry can vanish once nothing else references its tag.
 */
package com.tornebex.common.vcs.callback

import e.c.a.j.event.EventObserver
import java.util.WeakHashMap

class GlobalCallbackManager {

    fun setCallback(tag: Any, callback: EventObserver<*>?) {
        CALLBACKS[tag] = callback
    }

    fun getCallback(tag: Any): EventObserver<*>? {
        return CALLBACKS[tag]
    }

    fun removeCallback(tag: Any) {
        CALLBACKS.remove(tag)
    }

    companion object {
        private val CALLBACKS: WeakHashMap<Any, EventObserver<*>?> by lazy { WeakHashMap() }

        val instance by lazy { GlobalCallbackManager() }
    }
}
