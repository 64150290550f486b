/*
 * Builds a consent dialog whose text links to the privacy policy and service agreement spans, with
 * agree and disagree buttons. Each button closes the dialog first and then runs the caller's
 * action. Agreeing also opens the permission page from the given fragment and clears the stored
 * showPermission preference.
 */
package com.tornebex.vcs.live.helper

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import com.tiamosu.fly.base.dialog.IFlyDialogCallback
import com.tiamosu.fly.base.dialog.FlyDialogHelper
import app.store.PrefsStore
import com.tiamosu.fly.ext.click
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.databinding.DialogPrivacyPolicyBinding
import com.tornebex.vcs.live.ext.showPermissionPage
import com.tornebex.vcs.live.ui.base.BaseFragment
import com.blankj.utilcode.util.SpanUtils
import com.tiamosu.fly.base.dialog.BaseFlyDialogFragment

@SuppressLint("SetTextI18n")
class PrivacyPolicyDialogCallback(
    private val agreeAction: () -> Unit,
    private val fragment: BaseFragment,
    private val disagreeAction: () -> Unit
) : IFlyDialogCallback {

    override fun getLayoutId(): Int = R.layout.dialog_privacy_policy

    override fun initView(dialog: BaseFlyDialogFragment, contentView: View) {
        // Back presses and outside taps do not dismiss the dialog, so the user must choose one of
        // the two buttons.
        dialog.isCancelable = false

        // If binding returns null, no text or click handlers are set up.
        DataBindingUtil.bind<DialogPrivacyPolicyBinding>(contentView)?.apply {
            SpanUtils.with(desText).apply {
                append("若您想使用此功能，需要您同意")
                append("《隐私政策》").setClickSpan(PrivacyPolicySpan())
                append("和")
                append("《服务协议》").setClickSpan(UserAgreementSpan())
                create()
            }

            SpanUtils.with(privacyUnAgree).apply {
                val content = "不同意，暂时不使用此功能"
                append(content).setUnderline()
                create()
            }

            agreeText.click {
                FlyDialogHelper.safeCloseDialog(dialog)

                agreeAction.invoke()
                fragment.showPermissionPage("用户同意，权限展示")

                // This is cleared last, so agreeAction and the permission page both run while the
                // previous stored value is still in place.
                PrefsStore.showPermission = false
            }

            privacyUnAgree.click {
                FlyDialogHelper.safeCloseDialog(dialog)

                disagreeAction.invoke()
            }
        }
    }

    override fun getStyleId(): Int = R.style.CommonDialogStyle
}
