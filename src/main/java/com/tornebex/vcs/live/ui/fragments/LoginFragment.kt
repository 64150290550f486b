/*
 * A login screen that signs the user in through WeChat or QQ, but only once the privacy checkbox
 * is ticked. Tapping an icon checks that the platform app is installed, then starts authorization
 * through UMConfig. The authorization callbacks show and hide the loading state. On success, the
 * returned map is passed to wxBindViewModel.wxLogin. createObserver then copies the result into
 * AppState.user, sets sharedViewModel.loginLiveData to true and leaves the page.
 */
package com.tornebex.vcs.live.ui.fragments

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.tornebex.common.ext.lazyViewModel
import com.tornebex.common.utils.UMConfig
import com.tornebex.common.utils.umeng.UMPlatform
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.bridge.request.WeChatBindViewModel
import com.tornebex.vcs.live.databinding.FragmentLoginBinding
import com.tornebex.vcs.live.ext.openWebActivity
import com.tornebex.vcs.live.helper.AgentEvent
import com.tornebex.vcs.live.ui.base.BaseFragment
import com.blankj.utilcode.util.SpanUtils
import com.tiamosu.databinding.page.DataBindingConfig
import e.c.a.j.state.AppState
import com.tornebex.common.ext.colorOf
import com.tiamosu.fly.ext.observe
import com.tiamosu.fly.ext.click
import com.tiamosu.navigation.ext.navigateUp
import com.tiamosu.databinding.delegate.LazyDataBinding

class LoginFragment : BaseFragment() {

    companion object {
        const val LOGIN_TYPE_EXTRA = "EXTRA_LOGIN_TYPE"
    }

    /**
     * Binds to the view the fragment has already inflated, so it must only be read after the view
     * exists; it throws if that view carries no binding.
     */
    private val dataBinding: FragmentLoginBinding by LazyDataBinding { fragment: Fragment ->
        DataBindingUtil.bind<FragmentLoginBinding>(fragment.requireView())
            ?: throw IllegalStateException("dataBinding must no be null")
    }

    private val wxBindViewModel: WeChatBindViewModel by lazyViewModel()

    /** 登录类型 */
    private var loginType = 0

    override fun initParam(bundle: Bundle?) {
        loginType = getInt(LOGIN_TYPE_EXTRA)
    }

    override fun initEvent() {
        // Shared gate for both login icons: the block runs only while the checkbox is ticked,
        // otherwise a toast is shown and nothing else happens.
        fun runIfPrivacyAgreed(block: () -> Unit) {
            if (dataBinding.privacyCheckBox.isChecked) {
                block()
                return
            }
            showToast("登录前请详细阅读并同意本隐私政策")
        }

        dataBinding.weChatIcon.click {
            runIfPrivacyAgreed {
                // 微信登录
                checkPlatformAndLogin(UMPlatform.WECHAT)
            }
        }

        dataBinding.qqIcon.click {
            runIfPrivacyAgreed {
                // qq登录
                checkPlatformAndLogin(UMPlatform.QQ)
            }
        }

        dataBinding.closeIcon.click {
            //返回键操作
            navigateUp()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_login)
    }

    override fun initView(root: View?) {
        //"已阅读并同意《隐私政策与使用条款》"
        SpanUtils.with(dataBinding.privacyText)
            .append("已阅读并同意")
            .append("《隐私政策与使用条款》").setClickSpan(PrivacyPolicySpan())
            .create()
    }

    override fun lazyLoadData() {
    }

    override fun createObserver() {
        // The result of wxLogin arrives here; a null value is ignored, so the page stays open.
        observe(wxBindViewModel.wxLoginLiveData) {
            it?.apply {
                // The user fields are updated before the shared login flag is set, so observers of
                // loginLiveData see the new icon, name and openid.
                val user = AppState.user
                user.icon = icon
                user.name = name
                user.openid = openid
                sharedViewModel.loginLiveData.value = true
                navigateUp()
            }
        }
    }

    override fun onPageVisible() {
        super.onPageVisible()
        // Hides any loading indicator left from onStart when the page becomes visible again, such
        // as on return from the platform app.
        hideLoading()
    }

    /**
     * Stops with a platform-specific toast if the app is missing; any other platform gets no
     * message.
     */
    private fun checkPlatformAndLogin(platform: UMPlatform = UMPlatform.WECHAT) {
        if (!UMConfig.isAppInstalled(platform)) {
            if (platform == UMPlatform.WECHAT) {
                showToast("未安装微信客户端")
            } else if (platform == UMPlatform.QQ) {
                showToast("未安装QQ客户端")
            }
            return
        }

        doOauthVerify(platform)
    }

    private fun doOauthVerify(platform: UMPlatform = UMPlatform.WECHAT) {
        // 第三方平台授权
        UMConfig.doOauthVerify(context, platform) {
            //友盟授权开始
            onStart { _ ->
                showLoading()
            }
            //友盟授权取消
            onCancel { _, _ ->
                hideLoading()
                AgentEvent.loginAuthFail()
            }
            //友盟授权失败
            onError { _, _, _ ->
                hideLoading()
                AgentEvent.loginAuthFail()
            }
            //友盟授权成功
            onComplete { _, _, data ->
                hideLoading()
                // A completed callback still counts only if UMConfig confirms authorization;
                // otherwise no success event is recorded and nothing is submitted.
                if (!UMConfig.isAuthorize(context, platform)) return@onComplete
                AgentEvent.loginAuthSuccess()

                // Logs only the keys of the returned map, not its values.
                Log.e("LoginFragment", "login -> ${data?.keys}")
                // With null data the flow ends here with loading already hidden. Platforms other
                // than WeChat and QQ are ignored.
                if (data != null) {
                    when (platform) {
                        UMPlatform.WECHAT -> {
                            submitLoginInfo("weChat", data)
                        }
                        UMPlatform.QQ -> {
                            submitLoginInfo("qq", data)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    private fun submitLoginInfo(platform: String, map: Map<String, String>) {
        // The platform tag string goes with the raw authorization map; the outcome comes back
        // through wxLoginLiveData.
        wxBindViewModel.wxLogin(platform, map)
    }

    /**
     * Opens the privacy policy page. updateDrawState sets only the text color and does not call
     * super, so the link text is drawn without ClickableSpan's default underline.
     */
    class PrivacyPolicySpan : ClickableSpan() {
        override fun onClick(widget: View) {
            openWebActivity("http://app.example:8088/html/newprivate", "《隐私政策》")
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = colorOf(R.color.color_5F27C2)
        }
    }
}
