package com.tornebex.common.ui.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.gyf.immersionbar.ImmersionBar
import com.tiamosu.databinding.page.DataBindingConfig
import com.tornebex.common.base.CommonViewModel
import com.tornebex.common.ui.views.LoadService
import com.tornebex.common.utils.LoadingHelper
import com.tornebex.common.utils.ToastUtils2
import kotlin.properties.ReadOnlyProperty
import shared.module.core.model.ViewEvent
import com.tiamosu.databinding.delegate.lazyDataBinding as bindingOf
import com.tornebex.common.ext.lazyViewModel as viewModelOf

/**
 * Base of every page fragment. On each new view the hooks run in this order:
 * [initParam] (arguments) → [initView] → [initEvent] → [createObserver] → [initData];
 * the first time the view is resumed: [onFlyLazyInitView] → [lazyLoadData] (which calls [requestData]);
 * each time it is resumed / paused: [onPageVisible] / [onPageInvisible] (the status bar is set first, see
 * [statusBarConfig]). System back reaches [onBackPressed] through CommonActivity.
 */
abstract class CommonFragment : Fragment() {

    private var hostActivity: AppCompatActivity? = null
    private val handler = Handler(Looper.getMainLooper())
    private var isLazyLoaded = false
    private var pageVisible = false

    /** The status page holder of this page's view (set by registerLoadSir). */
    var loadService: LoadService? = null

    /** The host activity (the page is always hosted by an AppCompatActivity). */
    override fun getContext(): AppCompatActivity =
        hostActivity ?: super.getContext() as? AppCompatActivity
        ?: throw IllegalStateException("$this is not attached to an AppCompatActivity")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = context as? AppCompatActivity
    }

    //region hooks
    /** The layout of this page. */
    abstract fun getDataBindingConfig(): DataBindingConfig

    /** Reads the arguments ([getArguments]). */
    open fun initParam(bundle: Bundle?) {}

    open fun initView(rootView: View?) {}

    open fun initEvent() {}

    open fun createObserver() {}

    open fun initData() {}

    /** First time the view is visible, before [lazyLoadData]: view set-up that can wait (status pages, lists). */
    open fun onFlyLazyInitView() {}

    /** First time the view is visible: load the page's data. By default calls [requestData]. */
    open fun lazyLoadData() {
        requestData()
    }

    /** Loads (or reloads) the page's data. */
    open fun requestData() {}

    open fun onPageVisible() {}

    open fun onPageInvisible() {}

    /** System back while this page is visible: true when handled here. */
    open fun onBackPressed(): Boolean = false

    /** Whether this page sets the status bar ([statusBarConfig]) when it becomes visible. */
    open fun isImmersionBarEnabled(): Boolean = true

    /** Sets the status bar for this page: override and call super with the settings in the block. */
    open fun statusBarConfig(block: ImmersionBar.() -> Unit) {
        ImmersionBar.with(this).apply(block).init()
    }

    open fun getPageTag(): String = javaClass.simpleName

    /** Frees what the page holds; called when its view goes away. */
    open fun release() {}
    //endregion

    fun isPageVisible(): Boolean = pageVisible

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getDataBindingConfig().layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initParam(arguments)
        initView(view)
        initEvent()
        createObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (!isLazyLoaded) {
            isLazyLoaded = true
            onFlyLazyInitView()
            lazyLoadData()
        }
        pageVisible = true
        if (isImmersionBarEnabled()) statusBarConfig {}
        onPageVisible()
    }

    override fun onPause() {
        super.onPause()
        if (pageVisible) {
            pageVisible = false
            onPageInvisible()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isLazyLoaded = false
        loadService = null
        release()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    //region members called by pages
    fun showToast(msg: String?) {
        ToastUtils2.show(msg)
    }

    fun showLoading() {
        LoadingHelper.showLoading(activity)
    }

    fun hideLoading() {
        LoadingHelper.dismissLoading()
    }

    /** Status page: the content (see registerLoadSir). */
    fun showSuccess() {
        loadService?.showSuccess()
    }

    /** Status page: nothing to show. */
    fun showEmpty() {
        loadService?.showEmpty()
    }

    /** Status page: loading failed; a tap retries. */
    fun showFailure() {
        loadService?.showFailure()
    }

    /** Runs [r] on the main thread after [delay] ms, unless this page is destroyed first. */
    fun postDelayed(r: Runnable?, delay: Long) {
        r?.let { handler.postDelayed(it, delay) }
    }

    fun removeCallbacks(r: Runnable?) {
        r?.let { handler.removeCallbacks(it) }
    }

    /** Int argument. */
    fun getInt(key: String, default: Int = 0): Int = arguments?.getInt(key, default) ?: default

    /** String argument. */
    fun getString(key: String): String? = arguments?.getString(key)

    /** The binding of this page's view (same as the com.tiamosu.databinding.delegate extension). */
    fun <T : ViewDataBinding> lazyDataBinding(): ReadOnlyProperty<Fragment, T> = bindingOf()

    /** A view model of this page (same as com.tornebex.common.ext.lazyViewModel). */
    inline fun <reified VM : ViewModel> lazyViewModel(): Lazy<VM> = viewModelOf()

    /** Shows the load states a [CommonViewModel] of this page reports (lazyViewModel calls it). */
    fun bindViewEvent(viewModel: CommonViewModel) {
        viewModel.viewEvent.observe(this) {
            when (it) {
                is ViewEvent.Success -> showSuccess()
                is ViewEvent.Failure -> showFailure()
                is ViewEvent.Loading -> showLoading()
                is ViewEvent.Dismiss -> hideLoading()
                else -> {}
            }
        }
    }
    //endregion
}
