/*
 * Stand-in for AgentWeb's com.just.agentweb.AgentWeb (not served by any registry), over a plain
 * android.webkit.WebView:
 *   AgentWeb.with(activity).setAgentWebParent(parent, layoutParams).useDefaultIndicator()
 *       .setWebViewClient(client).createAgentWeb().ready().go(url)
 * adds to parent (with layoutParams) a FrameLayout holding a WebView (JavaScript and DOM storage on,
 * the client set, a WebChromeClient driving the indicator) and, with useDefaultIndicator, a thin
 * horizontal ProgressBar at its top that shows the page's load progress and hides at 100 %.
 * go(url) loads url (a null or empty url loads nothing). webCreator.webView is that WebView;
 * webLifeCycle.onPause / onResume / onDestroy pause, resume and destroy it (onDestroy also takes it
 * out of its parent).
 */
package com.just.agentweb

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar

class AgentWeb private constructor(
    val webCreator: WebCreator,
    val webLifeCycle: WebLifeCycle,
) {
    class AgentBuilder internal constructor(private val activity: Activity) {
        fun setAgentWebParent(parent: ViewGroup, layoutParams: ViewGroup.LayoutParams) =
            IndicatorBuilder(activity, parent, layoutParams)
    }

    class IndicatorBuilder internal constructor(
        private val activity: Activity,
        private val parent: ViewGroup,
        private val layoutParams: ViewGroup.LayoutParams,
    ) {
        fun useDefaultIndicator() = CommonBuilder(activity, parent, layoutParams, true)
    }

    class CommonBuilder internal constructor(
        private val activity: Activity,
        private val parent: ViewGroup,
        private val layoutParams: ViewGroup.LayoutParams,
        private val indicator: Boolean,
    ) {
        private var client: WebViewClient? = null

        fun setWebViewClient(webViewClient: WebViewClient) = apply { client = webViewClient }

        fun createAgentWeb() = PreAgentWeb(build())

        @SuppressLint("SetJavaScriptEnabled")
        private fun build(): AgentWeb {
            val frame = FrameLayout(activity)
            val webView = WebView(activity)
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            client?.let { webView.webViewClient = it }
            frame.addView(webView, FrameLayout.LayoutParams(-1, -1))
            if (indicator) {
                val bar = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
                val height = (2 * activity.resources.displayMetrics.density).toInt().coerceAtLeast(1)
                frame.addView(bar, FrameLayout.LayoutParams(-1, height, Gravity.TOP))
                webView.webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView, newProgress: Int) {
                        bar.progress = newProgress
                        bar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
                    }
                }
            }
            parent.addView(frame, layoutParams)
            return AgentWeb(WebCreator(webView), WebLifeCycle(webView))
        }
    }

    class PreAgentWeb internal constructor(private val agentWeb: AgentWeb) {
        fun ready() = this

        fun go(url: String?): AgentWeb {
            if (!url.isNullOrEmpty()) agentWeb.webCreator.webView.loadUrl(url)
            return agentWeb
        }
    }

    /** Holds the page's WebView. */
    class WebCreator internal constructor(val webView: WebView)

    /** Passes the page's lifecycle on to its WebView. */
    class WebLifeCycle internal constructor(private val webView: WebView) {
        fun onPause() = webView.onPause()

        fun onResume() = webView.onResume()

        fun onDestroy() {
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.stopLoading()
            webView.destroy()
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = AgentBuilder(activity)
    }
}
