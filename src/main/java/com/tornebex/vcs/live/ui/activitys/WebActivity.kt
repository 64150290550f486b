/*
 * Shows a web page in an AgentWeb view placed in the layout's container, under a title bar whose
 * back and close controls depend on the intent extras. initView reads the fields that initParam
 * fills from the extras, trims the title, sets up the controls and loads the URL through a custom
 * client that hands WeChat and Alipay payment links to external apps. Back presses and the title
 * bar's left button step back in the web history, or finish the activity when there is none. The
 * showBackDelay flag is shared state: while it is true, back presses are ignored, and a task
 * posted by initView clears it.
 */
package com.tornebex.vcs.live.ui.activitys

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.tornebex.common.ext.setLeftClickListener
import com.tornebex.vcs.live.databinding.ActivityWebBinding
import com.tornebex.vcs.live.ui.base.BaseActivity
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.tiamosu.databinding.page.DataBindingConfig
import com.tiamosu.fly.ext.click
import com.blankj.utilcode.util.ActivityUtils

class WebActivity : BaseActivity() {
    companion object {
        const val TITLE_KEY = "WEB_TITLE"
        const val SHOW_BACK_KEY = "WEB_SHOW_BACK"
        const val URL_KEY = "WEB_URL"
        const val SHOW_BACK_DELAY_KEY = "WEB_SHOW_BACK_DELAY"

        const val DEFAULT_TITLE = "常见问题"
        const val USER_AGREEMENT_TITLE = "《用户协议》"
        const val PRIVACY_POLICY_TITLE = "《隐私政策》"
    }

    private var agentWeb: AgentWeb? = null

    private var title: String? = null

    private var showBack = false

    private var url: String? = null

    private var showBackDelay = false

    /**
     * Built lazily, on first use, when initView passes it to AgentWeb.
     */
    private val webViewClient by lazy {
        object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Forwards the request's URL string to the string overload so both routes share
                // one check; a null request becomes the string "null", which matches no payment
                // scheme and reaches super.
                return shouldOverrideUrlLoading(view, request?.url.toString())
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Returning true tells the WebView the URL is handled here, so the page does not
                // try to load the payment scheme itself.
                return if (url?.startsWith("weixin://wap/pay?") == true) {
                    //微信支付h5
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    // getOrDefault(false) treats both a thrown exception and a false result from
                    // startActivity as failure, so the toast shows instead of a crash.
                    if(!runCatching { ActivityUtils.startActivity(intent) }.getOrDefault(false)){ // utilcodex 1.31 no longer checks that an app takes the intent: with none, Android throws ActivityNotFoundException
                        showToast("未检测到微信客户端，请安装后重试。")
                    }
                    true
                } else if (url?.startsWith("alipays:") == true || url?.startsWith("alipay") == true) {
                    //支付宝h5
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    if(!runCatching { ActivityUtils.startActivity(intent) }.getOrDefault(false)){
                        showToast("未检测到支付宝客户端，请安装后重试。")
                    }
                    true
                } else {
                    // Every other URL keeps AgentWeb's default handling.
                    super.shouldOverrideUrlLoading(view, url)
                }
            }
        }
    }

    private val dataBinding: ActivityWebBinding by lazyDataBinding()

    override fun initParam(extras: Bundle?) {
        url = getStringExtra(URL_KEY)
        title = getString(TITLE_KEY, DEFAULT_TITLE)
        showBack = getBoolean(SHOW_BACK_KEY, true)
        showBackDelay = getBoolean(SHOW_BACK_DELAY_KEY, false)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(com.tornebex.vcs.live.R.layout.activity_web)
    }

    override fun onLayoutReady() {}

    override fun onBackPress() {
        // While the delay is pending, the back press does nothing at all.
        if (showBackDelay) {
            return
        }
        goBackOrFinish()
    }

    override fun initEvent() {
        dataBinding.webTitleBar.setLeftClickListener(false) {
            goBackOrFinish()
        }

        // Close finishes the activity at once, whatever the web history holds.
        dataBinding.webIvClose.click { ActivityUtils.finishActivity(this@WebActivity) }
    }

    override fun initView(rootView: View?) {
        var title = title

        // Keeps only the text before the first hyphen, e.g. "Help-123" becomes "Help"; a title
        // starting with "-" becomes empty.
        if (title?.contains("-") == true) {
            title = title.split("-")[0]
        }
        dataBinding.webTitleBar.setTvTitle {
            it.text = title
        }
        dataBinding.webTitleBar.setIvLeft {
            // The back icon shows only when back is allowed and no delay is pending.
            it.isVisible = showBack && !showBackDelay
        }
        dataBinding.webIvClose.isVisible = showBack && !showBackDelay
        // The controls appear 3000 ms later and back presses work again; with showBack false this
        // task is never posted, so showBackDelay stays true and back presses stay blocked.
        if (showBack && showBackDelay) {
            postDelayed(Runnable {
                dataBinding.webTitleBar.setIvLeft {
                    it.isVisible = true
                }
                dataBinding.webIvClose.isVisible = true
                showBackDelay = false
            }, 3000L)
        }
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(dataBinding.webContainer, LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .setWebViewClient(webViewClient)
            .createAgentWeb()
            .ready()
            .go(url)
    }


    private fun goBackOrFinish() {
        // Before agentWeb exists, neither going back nor finishing happens.
        agentWeb?.let {
            if (it.webCreator.webView.canGoBack()) {
                it.webCreator.webView.goBack() // 返回前一个页面
            } else {
                ActivityUtils.finishActivity(this)
            }
        }
    }

    override fun onDestroy() {
        // The web view is told first, then the activity's own teardown runs.
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }
}
