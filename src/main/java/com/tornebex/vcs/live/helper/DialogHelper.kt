/*
 * Gathers the app's entry points for its modal dialogs and its two EasyFloat windows. Each dialog
 * method pairs a fresh BaseFlyDialogFragment with the callback class that builds its content, and
 * passes the caller's lambdas into that callback. Only showVoiceInputDialog and showDiscountDialog
 * hand the shown fragment back to the caller. The float methods configure EasyFloat directly, each
 * under its own tag. showContentFloatDialog also creates a new adapter, timer and play flag on
 * each call and shares them with the float's view.
 */
package com.tornebex.vcs.live.helper

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.tornebex.common.ext.context
import com.tornebex.common.ext.dp2px
import com.tornebex.common.ext.getScreenHeight
import com.tornebex.common.ext.getScreenWidth
import com.tornebex.common.utils.CountDownTimer
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.data.bean.AlbumEntity
import com.tornebex.vcs.live.data.bean.FloatEntity
import com.tornebex.vcs.live.data.bean.RechargeEntity
import com.tornebex.vcs.live.ui.adapter.ContentFloatAdapter
import com.tornebex.vcs.live.ui.base.BaseFragment
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.tiamosu.fly.base.dialog.BaseFlyDialogFragment
import com.blankj.utilcode.util.AppUtils
import com.tiamosu.fly.base.dialog.FlyDialogHelper
import kotlin.jvm.internal.Ref

/**
 * Every dialog here is built the same way: a new BaseFlyDialogFragment configured by init with a
 * per-dialog callback, then passed to FlyDialogHelper.safeShowDialog.
 */
object DialogHelper {

    /**
     * VoiceInputCallback makes this dialog non-cancelable, so the returned fragment is what a
     * caller can close it with.
     */
    fun showVoiceInputDialog(owner: LifecycleOwner): BaseFlyDialogFragment {
        val fragment = BaseFlyDialogFragment().init(owner.context, VoiceInputCallback())
        FlyDialogHelper.safeShowDialog(fragment)
        return fragment
    }

    fun signOutDialog(owner: LifecycleOwner, onSignOutAction: () -> Unit = {}) {
        FlyDialogHelper.safeShowDialog(BaseFlyDialogFragment().init(owner.context, SignOutDialogListener(onSignOutAction)))
    }

    fun outDialog(owner: LifecycleOwner) {
        FlyDialogHelper.safeShowDialog(BaseFlyDialogFragment().init(owner.context, OutDialogCallback()))
    }

    /**
     * This method takes a BaseFragment rather than a LifecycleOwner. The fragment supplies the
     * context and is also passed into PrivacyPolicyDialogCallback itself.
     */
    fun privacyPolicyDialog(
        fragment: BaseFragment,
        onAgree: () -> Unit = {},
        onUnAgree: () -> Unit = {},
    ) {
        FlyDialogHelper.safeShowDialog(
            BaseFlyDialogFragment().init(
                fragment.context,
                PrivacyPolicyDialogCallback(onAgree, fragment, onUnAgree)
            )
        )
    }

    /**
     * 显示内容浮窗
     */
    @SuppressLint("SetTextI18n")
    fun showContentFloatDialog(
        owner: LifecycleOwner,
        vcsList: List<FloatEntity>,
        collectList: List<FloatEntity>,
        refreshAction: (view: View) -> Unit = {},
        hideAction: () -> Unit = {},
        closeAction: () -> Unit = {},
        vipTimeOutAction: () -> Unit = {},
        addAction: (index: Int) -> Unit = {},
    ) {
        // The adapter and timer are built anew on each call, so two calls never share list or
        // countdown state.
        val adapter = ContentFloatAdapter()
        val timer = CountDownTimer()
        // One flag object is shared with ContentFloatOnInvokeView, so a change made there is seen by
        // every holder. It starts false for each float.
        val isPlaying = Ref.BooleanRef()
        isPlaying.element = false
        // 创建浮窗
        EasyFloat.with(owner.context).apply {
            setShowPattern(ShowPattern.ALL_TIME) // 所有页面都显示
            setDragEnable(false) // 禁止拖动
            // The x offset that centres a 300dp-wide float. On a 1080px
            // screen at density 3: 1080/2 - 900/2 = 90. It goes negative when the screen is
            // narrower than 300dp.
            val offsetX = getScreenWidth() / 2 - dp2px(300) / 2 // 中间，默认宽度300
            // The y offset is one third of the screen height, so a 2400px-tall screen gives 800.
            val offsetY = getScreenHeight() / 3 // 高度1 / 3
            // With dragging disabled, the float stays at this computed position.
            setLocation(offsetX, offsetY) // 固定位置
            setSidePattern(SidePattern.RESULT_SIDE) // 默认屏幕两边
            // EasyFloat knows this float by its tag, and the side float uses the separate tag
            // "sideFloat".
            setTag("contentFloat") // 指定标签
            // The three objects created above, the play flag, both lists and all the caller's
            // lambdas go into ContentFloatOnInvokeView. It receives them for the inflated
            // view_float_content layout.
            setLayout(
                R.layout.view_float_content,
                ContentFloatOnInvokeView(
                    refreshAction,
                    closeAction,
                    hideAction,
                    adapter,
                    vcsList,
                    addAction,
                    vipTimeOutAction,
                    isPlaying,
                    timer,
                    collectList
                )
            )
        }.show()
    }

    /**
     * Unlike most callbacks, DelayPlayDialogCallback also receives the owner. onSelectAction gets
     * a String value.
     */
    fun showDelayPlayDialog(owner: LifecycleOwner, onSelectAction: (value: String) -> Unit = {}) {
        FlyDialogHelper.safeShowDialog(BaseFlyDialogFragment().init(owner.context, DelayPlayDialogCallback(owner, onSelectAction)))
    }

    /**
     * type defaults to 1 and is passed to DeleteRecordDialogCallback unchanged.
     */
    fun showDeleteRecordDialog(owner: LifecycleOwner, type: Int = 1, onDeleteAction: () -> Unit = {}) {
        FlyDialogHelper.safeShowDialog(BaseFlyDialogFragment().init(owner.context, DeleteRecordDialogCallback(type, onDeleteAction)))
    }

    /**
     * Like showVoiceInputDialog, this returns the shown fragment to the caller.
     */
    fun showDiscountDialog(
        owner: LifecycleOwner,
        rechargeDiscount: RechargeEntity,
        buyAction: () -> Unit = {},
        closeAction: () -> Unit = {},
    ): BaseFlyDialogFragment {
        val fragment = BaseFlyDialogFragment().init(
            owner.context,
            DiscountDialogCallback(rechargeDiscount, buyAction, closeAction)
        )
        FlyDialogHelper.safeShowDialog(fragment)
        return fragment
    }

    fun showFeedbackDialog(owner: LifecycleOwner) {
        FlyDialogHelper.safeShowDialog(BaseFlyDialogFragment().init(owner.context, FeedbackDialogCallback()))
    }

    fun showOpenVipDialog(location: String, owner: LifecycleOwner, openVipAction: () -> Unit = {}) {
        FlyDialogHelper.safeShowDialog(BaseFlyDialogFragment().init(owner.context, OpenVipDialogCallback(location, openVipAction)))
    }

    /**
     * The owner is passed to AppLargeIconCallback, which uses its context for the grid.
     * itemClickAction runs after that dialog closes.
     */
    fun showOtherAppDialog(owner: LifecycleOwner, itemClickAction: (appInfo: AppUtils.AppInfo) -> Unit = {}) {
        FlyDialogHelper.safeShowDialog(BaseFlyDialogFragment().init(owner.context, AppLargeIconCallback(owner, itemClickAction)))
    }

    fun showRechargeCenterPayDialog(
        owner: LifecycleOwner,
        onPayAction: (payType: Int) -> Unit = {},
        onDismissAction: () -> Unit = {},
    ) {
        FlyDialogHelper.safeShowDialog(
            BaseFlyDialogFragment().init(
                owner.context,
                RechargeCenterPayDialogCallback(onPayAction, onDismissAction)
            )
        )
    }

    fun showRequestPermissionDialog(owner: LifecycleOwner, onRequestPermissionAction: () -> Unit = {}) {
        FlyDialogHelper.safeShowDialog(
            BaseFlyDialogFragment().init(
                owner.context,
                RequestPermissionDialogCallback(onRequestPermissionAction)
            )
        )
    }

    /**
     * 显示侧边浮窗
     */
    fun showSideFloatDialog(
        owner: LifecycleOwner,
        onPermissionOpenFailed: () -> Unit = {},
        clickAction: () -> Unit = {},
    ) {
        // 创建浮窗
        EasyFloat.with(owner.context).apply {
            setShowPattern(ShowPattern.ALL_TIME) // 所有页面都显示
            // This is two thirds of the screen height, so a 2400px-tall screen gives a y offset of
            // 1600.
            val height = getScreenHeight() * 2 / 3
            // The float is aligned to the END edge with an x offset of 0 and the y offset computed
            // above.
            setGravity(Gravity.END, 0, height) // 横向靠右
            setSidePattern(SidePattern.RESULT_SIDE) // 默认屏幕两边
            setTag("sideFloat") // 指定标签
            setLayout(R.layout.view_float_side, SideFloatViewInvoker(clickAction))
            registerCallback {
                // onPermissionOpenFailed runs only when isCreated is false, and nothing is called
                // on success. The other two result arguments are ignored.
                createResult { isCreated, _, _ ->
                    if (!isCreated) { // 创建浮窗失败
                        onPermissionOpenFailed()
                    }
                }
            }
        }.show()
    }

    fun showTipsDialog(owner: LifecycleOwner) {
        FlyDialogHelper.safeShowDialog(BaseFlyDialogFragment().init(owner.context, TipsDialogCallback()))
    }

    fun showTrialVoiceDialog(owner: LifecycleOwner, albumEntity: AlbumEntity, openVipAction: () -> Unit = {}) {
        // Each trial dialog gets its own flag, false by default, which TrialVoiceDialogListener
        // receives and can change.
        val isTrialPlaying = Ref.BooleanRef()
        FlyDialogHelper.safeShowDialog(
            BaseFlyDialogFragment().init(
                owner.context,
                TrialVoiceDialogListener(isTrialPlaying, albumEntity, openVipAction)
            )
        )
    }

    fun showUnLockByAdDialog(
        owner: LifecycleOwner,
        watchAdAction: () -> Unit = {},
        openVipAction: () -> Unit = {},
    ) {
        // The two lambdas are passed in this order, watchAdAction then openVipAction, to
        // UnLockByAdDialogListener.
        FlyDialogHelper.safeShowDialog(
            BaseFlyDialogFragment().init(
                owner.context,
                UnLockByAdDialogListener(watchAdAction, openVipAction)
            )
        )
    }
}
