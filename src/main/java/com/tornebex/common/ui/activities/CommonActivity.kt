package com.tornebex.common.ui.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.ImmersionBar
import com.tiamosu.databinding.page.DataBindingConfig
import com.tornebex.common.ui.fragments.CommonFragment
import com.tornebex.common.utils.ToastUtils2
import com.tiamosu.databinding.delegate.lazyDataBinding as bindingOf

/**
 * Base of every activity. onCreate: content view from [getDataBindingConfig] → [initParam] (intent extras) →
 * [initView] → [initEvent] → [createObserver] → [initData] → [registerAppStatusListener] → status bar
 * ([statusBarConfig]); [onLayoutReady] once the content is laid out.
 * System back goes first to the visible [CommonFragment]s (deepest first, [CommonFragment.onBackPressed]),
 * then to [onBackPress].
 */
abstract class CommonActivity : AppCompatActivity() {

    private val handler = Handler(Looper.getMainLooper())

    /** This activity, for callers that want "the context" of a page. */
    val context: AppCompatActivity
        get() = this

    //region hooks
    abstract fun getDataBindingConfig(): DataBindingConfig

    open fun initParam(extras: Bundle?) {}

    open fun initView(rootView: View?) {}

    open fun initEvent() {}

    open fun createObserver() {}

    open fun initData() {}

    open fun registerAppStatusListener() {}

    open fun onLayoutReady() {}

    /** System back that no visible page handled: by default the normal back (pop the nav graph, or finish). */
    open fun onBackPress() {
        super.onBackPressed()
    }

    /** Sets the status bar: override and call super with the settings in the block. */
    open fun statusBarConfig(block: ImmersionBar.() -> Unit) {
        ImmersionBar.with(this).apply(block).init()
    }
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getDataBindingConfig().layout)
        val root = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
        initParam(intent?.extras)
        initView(root)
        initEvent()
        createObserver()
        initData()
        registerAppStatusListener()
        statusBarConfig {}
        root?.post { onLayoutReady() }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!dispatchBack(supportFragmentManager)) onBackPress()
    }

    /** Offers back to the resumed fragments of [fm] and their children, deepest first. */
    private fun dispatchBack(fm: FragmentManager): Boolean {
        val visible = fm.primaryNavigationFragment?.takeIf { it.isResumed }
            ?: fm.fragments.lastOrNull { it.isResumed && it.isVisible }
            ?: return false
        if (dispatchBack(visible.childFragmentManager)) return true
        return visible is CommonFragment && visible.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    //region members called by pages
    fun showToast(msg: String?) {
        ToastUtils2.show(msg)
    }

    fun postDelayed(r: Runnable?, delay: Long) {
        r?.let { handler.postDelayed(it, delay) }
    }

    fun removeCallbacks(r: Runnable?) {
        r?.let { handler.removeCallbacks(it) }
    }

    fun getStringExtra(key: String): String? = intent?.extras?.getString(key)

    fun getString(key: String, default: String): String = intent?.extras?.getString(key) ?: default

    fun getBoolean(key: String, default: Boolean): Boolean = intent?.extras?.getBoolean(key, default) ?: default

    /** The binding of the content view (same as the com.tiamosu.databinding.delegate extension). */
    fun <T : ViewDataBinding> lazyDataBinding(): Lazy<T> = bindingOf()
    //endregion
}
