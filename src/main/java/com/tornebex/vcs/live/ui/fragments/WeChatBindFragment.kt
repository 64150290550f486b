/*
 * Binds a WeChat account. A tap on the login view checks that the terms box is ticked and WeChat
 * is installed, then starts OAuth through UMConfig. A completed, authorized OAuth hands its map to
 * the view model's wxLogin. The LiveData result fills the app user, signals login on the shared
 * view model and closes the page.
 */
package com.tornebex.vcs.live.ui.fragments

import android.util.Log
import com.tornebex.common.ext.initTitleBar
import com.tornebex.common.ext.lazyViewModel
import com.tornebex.common.utils.UMConfig
import com.tornebex.common.utils.umeng.UMPlatform
import e.c.a.j.state.AppState
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.bridge.request.WeChatBindViewModel
import com.tornebex.vcs.live.databinding.FragmentWechatBindBinding
import com.tornebex.vcs.live.ext.openWebActivity
import com.tornebex.vcs.live.helper.AgentEvent
import com.tornebex.vcs.live.ui.base.BaseFragment
import com.tiamosu.databinding.delegate.lazyDataBinding
import com.tiamosu.databinding.page.DataBindingConfig
import com.tiamosu.fly.ext.observe
import com.tiamosu.fly.ext.throttleClick
import com.tiamosu.navigation.ext.finish

class WeChatBindFragment : BaseFragment() {

    private val dataBinding by lazyDataBinding<FragmentWechatBindBinding>()
    private val viewModel by lazyViewModel<WeChatBindViewModel>()

    /**
     * A loading indicator shows on start and hides on every outcome; cancel and error both record
     * the same failed-auth event.
     */
    private fun doOauthVerify(platform: UMPlatform = UMPlatform.WECHAT) {
        UMConfig.doOauthVerify(context, platform) {
            onStart { share_media ->
                showLoading()
            }
            onCancel { share_media, i ->
                hideLoading()

                AgentEvent.weChatAuthFailed()
            }
            onError { share_media, i, throwable ->
                hideLoading()

                AgentEvent.weChatAuthFailed()
            }
            onComplete { share_media, i, map ->
                hideLoading()
                // Completion alone is not enough: if the platform does not report authorization,
                // nothing is logged or bound. A null map still logs success but binds nothing.
                if (UMConfig.isAuthorize(context, platform)) {
                    AgentEvent.weChatAuthSucceeded()
                    Log.e("dev", "login -> ${map?.keys}")
                    map?.also {
                        bindWeChat(it)
                    }
                }
            }
        }
    }

    private fun bindWeChat(wxUserMap: Map<String, String>) {
        viewModel.wxLogin(wxUserMap = wxUserMap)
    }

    override fun initData() {
    }

    override fun initEvent() {
        dataBinding.titleBar.initTitleBar()

        // Tapping this surrounding view toggles the checkbox, so either control sets the agreement
        // state that the login tap reads.
        dataBinding.viewCk.throttleClick {
            dataBinding.weChatBindCk.isChecked = !dataBinding.weChatBindCk.isChecked
        }

        dataBinding.tvLogin.throttleClick {
            // Checks run in order: agreement first, then the WeChat install; either failure shows
            // a toast and returns before OAuth starts.
            if (!dataBinding.weChatBindCk.isChecked) {
                showToast("请先同意条款")
                return@throttleClick
            }

            if (!UMConfig.isAppInstalled(UMPlatform.WECHAT)) {
                showToast("未安装微信客户端")
                return@throttleClick
            }

            doOauthVerify(UMPlatform.WECHAT)
        }

        dataBinding.tvPrivacyPolicy.throttleClick {
            openWebActivity("http://privacy.example:8088/html/newprivate", "《隐私政策》")
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Runs after the base load so any loading indicator it leaves visible is cleared.
        hideLoading()
    }

    override fun getDataBindingConfig() =
        DataBindingConfig(R.layout.fragment_wechat_bind)

    override fun createObserver() {
        // A null response is ignored. Otherwise the user fields are set before the shared login
        // flag, so observers of that flag see the new profile.
        observe(viewModel.wxLoginLiveData) {
            it?.also { response ->
                AppState.user.run {
                    icon = response.icon
                    name = response.name
                    openid = response.openid
                }

                sharedViewModel.loginLiveData.value = true

                finish()
            }
        }
    }

    companion object {
        const val EXTRA_INTENT_TYPE_KEY = "EXTRA_INTENT_TYPE"
    }
}
