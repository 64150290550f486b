/*
 * Stand-in for EasyFloat's com.lzf.easyfloat.EasyFloat (not served by any registry).
 *
 * A small working replacement: a float window is a view added over the current activity's decor
 * view (not a system overlay window), kept by tag. With ShowPattern.ALL_TIME it follows the app:
 * when another activity of the app resumes, the float moves onto it. Builder: setLayout(id, invoke)
 * inflates the layout and hands the view to invoke; setLocation(x, y) places it from the top-left;
 * setGravity(g, offsetX, offsetY) places it by gravity plus offsets; setDragEnable (default true)
 * lets a finger drag it, and SidePattern.RESULT_SIDE settles it at the nearer side edge afterwards.
 * show() reports through registerCallback { createResult { created, msg, view -> } }:
 * - as the library, ALL_TIME needs the overlay permission (PermissionUtils.checkPermission): without
 *   it the system's "display over other apps" settings page is opened and the result is
 *   (false, NO_PERMISSION, null); the user grants it there and turns the float on again;
 * - a tag already in use gives (false, REPEATED_TAG, null), as the library;
 * - a context that is no Activity while no activity of the app is known gives (false, NO_ACTIVITY).
 * Companion: dismiss(tag) removes, hide(tag) / show(tag) toggle visibility, isShow(tag) = exists and
 * visible.
 */
package com.lzf.easyfloat

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.lzf.easyfloat.permission.PermissionUtils
import java.lang.ref.WeakReference
import kotlin.math.abs

class EasyFloat private constructor() {

    class Builder internal constructor(private val context: Context) {
        internal var showPattern = ShowPattern.ALL_TIME
        internal var sidePattern: SidePattern? = null
        internal var dragEnable = true
        internal var gravity = Gravity.TOP or Gravity.START
        internal var offsetX = 0
        internal var offsetY = 0
        internal var location: Pair<Int, Int>? = null
        internal var tag: String? = null
        internal var layoutId = 0
        internal var invokeView: OnInvokeView? = null
        internal val callbacks = FloatCallbacks()

        fun setShowPattern(showPattern: ShowPattern) = apply { this.showPattern = showPattern }

        fun setSidePattern(sidePattern: SidePattern) = apply { this.sidePattern = sidePattern }

        fun setDragEnable(dragEnable: Boolean) = apply { this.dragEnable = dragEnable }

        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
            location = null
        }

        fun setLocation(x: Int, y: Int) = apply { location = x to y }

        fun setTag(floatTag: String?) = apply { tag = floatTag }

        fun setLayout(layoutId: Int, invokeView: OnInvokeView? = null) = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit) = apply { callbacks.Builder().builder() }

        fun show() = Floats.create(context, this)
    }

    companion object {
        const val NO_PERMISSION = "No permission exception. You need to turn on overlay permissions."
        const val REPEATED_TAG = "Tag exception. You need to set different EasyFloat tag."
        const val NO_ACTIVITY = "Context exception. Activity float need to pass in an activity context."

        @JvmStatic
        fun with(activity: Context) = Builder(activity)

        @JvmStatic
        @JvmOverloads
        fun dismiss(tag: String? = null) = Floats.dismiss(tag)

        @JvmStatic
        @JvmOverloads
        fun show(tag: String? = null) = Floats.setVisible(tag, true)

        @JvmStatic
        @JvmOverloads
        fun hide(tag: String? = null) = Floats.setVisible(tag, false)

        @JvmStatic
        @JvmOverloads
        fun isShow(tag: String? = null): Boolean = Floats.isShow(tag)
    }
}

/** The floats by tag, and the activity they sit on. Main thread only. */
private object Floats : Application.ActivityLifecycleCallbacks {
    private const val DEFAULT_TAG = "default"
    private val floats = LinkedHashMap<String, FloatFrame>()
    private var resumed: WeakReference<Activity>? = null
    private var watching = false

    fun create(context: Context, config: EasyFloat.Builder) {
        val result = config.callbacks.createResult
        watch(context)
        val tag = config.tag ?: DEFAULT_TAG
        if (floats.containsKey(tag)) {
            result?.invoke(false, EasyFloat.REPEATED_TAG, null)
            return
        }
        if (config.showPattern == ShowPattern.ALL_TIME && !PermissionUtils.checkPermission(context)) {
            askOverlayPermission(context)
            result?.invoke(false, EasyFloat.NO_PERMISSION, null)
            return
        }
        val host = context as? Activity ?: resumed?.get()
        if (host == null || host.isFinishing) {
            result?.invoke(false, EasyFloat.NO_ACTIVITY, null)
            return
        }
        val frame = FloatFrame(host, config)
        val content = LayoutInflater.from(host).inflate(config.layoutId, frame, false)
        frame.addView(content)
        frame.attachTo(host)
        floats[tag] = frame
        config.invokeView?.invoke(content)
        result?.invoke(true, null, content)
    }

    fun dismiss(tag: String?) {
        floats.remove(tag ?: DEFAULT_TAG)?.detach()
    }

    fun setVisible(tag: String?, visible: Boolean) {
        floats[tag ?: DEFAULT_TAG]?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun isShow(tag: String?): Boolean = floats[tag ?: DEFAULT_TAG]?.visibility == View.VISIBLE

    private fun watch(context: Context) {
        if (watching) return
        (context.applicationContext as? Application)?.let {
            it.registerActivityLifecycleCallbacks(this)
            watching = true
        }
        if (context is Activity) resumed = WeakReference(context)
    }

    private fun askOverlayPermission(context: Context) {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // no settings page to open: the result already says why
        }
    }

    override fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
        floats.values.forEach { if (it.config.showPattern == ShowPattern.ALL_TIME) it.attachTo(activity) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        floats.values.forEach { if (it.host === activity) it.detach() }
        if (resumed?.get() === activity) resumed = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}

/** The float's own frame: placed by margins in the decor view, dragged by a finger when allowed. */
@SuppressLint("ViewConstructor")
private class FloatFrame(context: Context, val config: EasyFloat.Builder) : FrameLayout(context) {
    var host: Activity? = null
        private set
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var startLeft = 0
    private var startTop = 0
    private var dragging = false

    fun attachTo(activity: Activity) {
        if (host === activity && parent != null) return
        val params = (layoutParams as? LayoutParams) ?: initialParams()
        detach()
        (activity.window.decorView as ViewGroup).addView(this, params)
        host = activity
    }

    fun detach() {
        (parent as? ViewGroup)?.removeView(this)
        host = null
    }

    private fun initialParams(): LayoutParams {
        val lp = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val location = config.location
        if (location != null) {
            lp.gravity = Gravity.TOP or Gravity.START
            lp.leftMargin = location.first
            lp.topMargin = location.second
            return lp
        }
        val g = config.gravity
        lp.gravity = if (g and Gravity.VERTICAL_GRAVITY_MASK == 0) g or Gravity.TOP else g
        when (g and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.END, Gravity.RIGHT -> lp.rightMargin = -config.offsetX
            else -> lp.leftMargin = config.offsetX
        }
        when (g and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.BOTTOM -> lp.bottomMargin = -config.offsetY
            else -> lp.topMargin = config.offsetY
        }
        return lp
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!config.dragEnable) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startDrag(ev)
            MotionEvent.ACTION_MOVE -> if (!dragging &&
                (abs(ev.rawX - downX) > touchSlop || abs(ev.rawY - downY) > touchSlop)
            ) dragging = true
        }
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!config.dragEnable) return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startDrag(ev)
            MotionEvent.ACTION_MOVE -> {
                dragging = true
                moveTo(startLeft + (ev.rawX - downX).toInt(), startTop + (ev.rawY - downY).toInt())
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging && config.sidePattern == SidePattern.RESULT_SIDE) {
                    val parentWidth = (parent as? View)?.width ?: 0
                    moveTo(if (left + width / 2 < parentWidth / 2) 0 else parentWidth - width, top)
                }
                dragging = false
            }
        }
        return true
    }

    private fun startDrag(ev: MotionEvent) {
        downX = ev.rawX
        downY = ev.rawY
        startLeft = left
        startTop = top
        dragging = false
    }

    private fun moveTo(x: Int, y: Int) {
        val lp = layoutParams as LayoutParams
        lp.gravity = Gravity.TOP or Gravity.START
        lp.leftMargin = x
        lp.topMargin = y
        lp.rightMargin = 0
        lp.bottomMargin = 0
        layoutParams = lp
    }
}
