/*
 * A FrameLayout base that tracks whether it is on screen by checking its visible rectangle on
 * every global layout and scroll pass while attached, and reports each change to the subclass.
 * loadAd runs the subclass's block at once if forced or already visible. Otherwise it marks the
 * load pending. The next change to visible then posts to an EventLiveData whose observer, bound to
 * the owner's lifecycle, runs the latest block.
 */
package com.tornebex.topon.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.tornebex.common.ext.lifecycleOwner
import com.tornebex.common.ext.getScreenHeight
import com.tornebex.common.ext.getScreenWidth
import com.tiamosu.fly.callback.EventLiveData

abstract class BaseAdLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    ViewTreeObserver.OnScrollChangedListener,
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * This is null until the first check, so the first layout or scroll pass always reports
     * visibility to the subclass.
     */
    private var lastVisible: Boolean? = null
    private var pendingLoad = false
    private var detached = false

    /**
     * It is reused as the out rectangle of getLocalVisibleRect, which overwrites it, so the screen
     * size is only its starting value.
     */
    private val visibleRect by lazy { Rect(0, 0, getScreenWidth(), getScreenHeight()) }
    private val loadAdLiveData by lazy { EventLiveData<Boolean>() }
    /** The latest load's block and owner: a deferred load runs that block, observed with that owner. */
    private var loadBlock: () -> Unit = {}
    private var loadOwner: LifecycleOwner? = null

    init {
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // A zero-sized view never counts as visible, so a 1 px minimum lets an empty container
        // report visible before the ad fills it.
        if (minimumHeight == 0) minimumHeight = 1
        if (minimumWidth == 0) minimumWidth = 1
        layoutParams = params
    }

    abstract fun onAdVisibilityChanged(isVisible: Boolean)

    private fun checkVisibility() {
        if (detached) return
        val visible = getLocalVisibleRect(visibleRect)
        // Unchanged visibility stops here, so both subclasses and deferred loads see only
        // transitions.
        if (lastVisible == visible) return
        lastVisible = visible
        onAdVisibilityChanged(visible)

        // A load requested while hidden runs once the layout becomes visible
        if (visible && pendingLoad) {
            pendingLoad = false
            loadAdLiveData.value = true
        }
    }

    fun loadAd(owner: LifecycleOwner, isForceLoad: Boolean = false, block: () -> Unit) {
        // The observer is registered once per owner, so repeated calls do not stack observers
        // that would each run a deferred load; a call with another owner moves it to that owner.
        loadBlock = block
        if (loadOwner !== owner.lifecycleOwner()) {
            loadOwner?.let { loadAdLiveData.removeObservers(it) }
            loadOwner = owner.lifecycleOwner()
            loadAdLiveData.observe(owner.lifecycleOwner(), CallbackObserver<Boolean> { loadBlock() })
        }

        when {
            // A direct run leaves pendingLoad as it is, so a load deferred earlier still fires on
            // the next change to visible.
            isForceLoad -> block()
            lastVisible == true -> block()
            else -> pendingLoad = true
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        detached = false

        // Listeners are added on every attach and removed on every detach. lastVisible is kept
        // across a detach, so a reattach in the same state reports nothing.
        viewTreeObserver.apply {
            if (isAlive) {
                addOnGlobalLayoutListener(this@BaseAdLayout)
                addOnScrollChangedListener(this@BaseAdLayout)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detached = true

        viewTreeObserver.apply {
            if (isAlive) {
                removeOnGlobalLayoutListener(this@BaseAdLayout)
                removeOnScrollChangedListener(this@BaseAdLayout)
            }
        }
    }

    override fun onGlobalLayout() {
        checkVisibility()
    }

    override fun onScrollChanged() {
        checkVisibility()
    }

    /**
     * It ignores the posted value, so any emission just runs the block.
     */
    class CallbackObserver<T>(private val block: () -> Unit) : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            block()
        }
    }
}
