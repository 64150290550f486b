/*
 * Shows a privacy consent page in a container that the caller supplies and runs a callback once
 * the user agrees. refreshView stores the fragment, the container and the callback, then calls
 * initView and initEvent in that order. initView replaces the container's contents, reports an
 * event and builds the welcome and prompt texts around the app name, with two clickable document
 * links. The agree button and the agree choice in the disagree dialog share one lambda: it opens
 * the permission page, tracks an event, clears the stored privacy flag and runs the callback last.
 * Declining inside that dialog calls DialogHelper.outDialog.
 */
package com.tornebex.vcs.live.ui.views

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import app.store.PrefsStore
import com.tornebex.common.app.CommonConfig
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.databinding.LayoutSplashPrivacyBinding
import com.tornebex.vcs.live.ext.showPermissionPage
import com.tornebex.vcs.live.ext.openWebActivity
import com.tornebex.vcs.live.helper.AgentEvent
import com.tornebex.vcs.live.helper.DialogHelper
import com.tornebex.vcs.live.ui.fragments.SplashFragment
import com.blankj.utilcode.util.SpanUtils
import com.tornebex.common.ext.colorOf
import com.tiamosu.fly.ext.click
import android.view.LayoutInflater

class SplashPrivacyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr), LifecycleObserver {

    private lateinit var splashFragment: SplashFragment
    private lateinit var splashFl: FrameLayout

    /**
     * Inflated detached, with no parent, so only initView's addView places it on screen.
     */
    private val binding: LayoutSplashPrivacyBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_splash_privacy,
        null,
        false
    )

    /**
     * Stays a no-op unless refreshView is given a callback.
     */
    private var agreeAction: () -> Unit = {}

    private fun initEvent() {
        // Because both agree routes call this lambda, they perform the same steps in the same
        // order, and agreeAction runs only after showSplashPrivacy is set to false.
        val agreePrivacy = {
            // 用户同意的时候,做一些操作
            splashFragment.showPermissionPage("用户同意，权限展示")

            AgentEvent.instance.trackEvent10001()

            // 公共存储
            PrefsStore.showSplashPrivacy = false
            agreeAction()
        }
        binding.splashPrivacyTvAgree.click {
            agreePrivacy()
        }
        // Tapping disagree does not leave the page directly. It tracks trackEvent10002 and opens
        // privacyPolicyDialog, whose onAgree reuses agreePrivacy.
        binding.splashPrivacyTvDisAgree.click {
            AgentEvent.instance.trackEvent10002()
            DialogHelper.privacyPolicyDialog(
                splashFragment,
                onAgree = {
                    // 协议确认
                    agreePrivacy()
                },
                onUnAgree = {
                    // 用户不同意的时候，弹出确认弹框
                    DialogHelper.outDialog(splashFragment)
                })
        }
    }

    /**
     * Removes any existing children first, so repeated calls leave a single copy of the layout;
     * trackEvent10000 fires on every call.
     */
    private fun initView() {
        // 1.移除所有的子视图
        if (splashFl.childCount > 0) {
            splashFl.removeAllViews()
        }

        // 2.添加子视图
        splashFl.addView(binding.root)

        // 3.上报事件
        AgentEvent.instance.trackEvent10000()

        // Read once and reused in both the welcome text and the prompt.
        val appName = CommonConfig.getAppName()

        binding.tvWelcome.run {
            SpanUtils.with(this)
                .append("欢迎使用\n$appName")
                .create()
        }

        binding.splashPrivacyTvPrompt.run {
            // In SpanUtils each setter styles the text appended just before it. The leading margin
            // therefore indents only the second sentence's first line, by twice the text size (a
            // 42px size gives 84px), and each click span covers only its bracketed title.
            SpanUtils.with(binding.splashPrivacyTvPrompt)
                .append("感谢您使用$appName" + "APP！\n")
                .append("为了给您提供丰富多变的语音特效与特色语音内容，$appName" + "将会使用您的以下信息。请在使用前阅读并同意")
                .setLeadingMargin(textSize.toInt() * 2, 0)
                .append("《隐私政策》")
                .setClickSpan(PrivacyPolicySpan())
                .append("与")
                .append("《用户协议》")
                .setClickSpan(UserAgreementSpan())
                .append("，若选择不同意，将无法使用我们的产品与服务。")
                .create()
        }
    }

    /**
     * Re-binding replaces the stored fragment, container and callback. It then rebuilds the view
     * before wiring the clicks.
     */
    fun refreshView(
        splashFragment: SplashFragment,
        splashFl: FrameLayout,
        agreeAction: () -> Unit = {}
    ) {
        this.splashFragment = splashFragment
        this.splashFl = splashFl
        this.agreeAction = agreeAction

        initView()

        initEvent()
    }

    /**
     * Tracks trackEvent10003 and then opens the policy page in a web activity titled with the same
     * bracketed text.
     */
    class PrivacyPolicySpan : ClickableSpan() {
        override fun onClick(widget: View) {
            AgentEvent.instance.trackEvent10003()
            openWebActivity(
                "http://web.example:8088/html/newprivate",
                "《隐私政策》"
            )
        }

        /**
         * Does not call super, so the span sets only the colorPrimary color and skips the base
         * ClickableSpan's link color and underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = colorOf(R.color.colorPrimary)
        }
    }

    /**
     * Works like PrivacyPolicySpan, but opens the agreement page and tracks no event.
     */
    class UserAgreementSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            openWebActivity(
                "http://web.example:8088/html/newserver",
                "《用户协议》"
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = colorOf(R.color.colorPrimary)
        }
    }
}
