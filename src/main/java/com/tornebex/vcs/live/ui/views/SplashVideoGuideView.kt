/*
 * Shows a looping splash video guide inside a host FrameLayout and wires up its three buttons.
 * refreshView stores the fragment, the container and the free-use callback. It then calls
 * setupVideo, which sets up the video and the button states, and initEvents, which attaches the
 * click handlers. Both of those read the lateinit fields, so refreshView must be called first.
 * Each button records events through userViewModel and AgentEvent, flips a PrefsStore first-time
 * flag where one applies, and clears the show-recharge setting. After that it runs the callback,
 * opens recharge or goes to main, and AppState.appConfig flags choose the labels, visibility and
 * routing.
 */
package com.tornebex.vcs.live.ui.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.MediaController
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.bridge.request.UserViewModel
import com.tornebex.vcs.live.databinding.LayoutSplashVideoBinding
import com.tornebex.vcs.live.ext.jumpMain
import com.tornebex.vcs.live.ext.jumpToRecharge
import com.tornebex.vcs.live.helper.AgentEvent
import com.tornebex.vcs.live.ui.fragments.SplashFragment
import e.c.a.j.state.AppState
import app.store.PrefsStore
import com.tiamosu.fly.ext.click
import android.view.LayoutInflater

/**
 * 描述　:启动视频
 */
class SplashVideoGuideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), LifecycleObserver {

    /**
     * Inflated with no parent and not attached here, because setupVideo adds its root into
     * splashFl, so the guide's content lives in that container and not in this View.
     */
    val binding: LayoutSplashVideoBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_splash_video, null, false)
    private lateinit var splashFragment: SplashFragment
    private lateinit var splashFl: FrameLayout

    private val userViewModel: UserViewModel by lazy { UserViewModel() }

    /**
     * Defaults to a no-op, so a free-use click with no callback only records events and clears the
     * recharge setting.
     */
    private var freeUseAction: () -> Unit = {}

    private fun handleFreeUse() {
        userViewModel.uploadEvent("Video_guide_free_trial")

        // The first call records "首次" and sets the flag, and later calls record "每日一次" instead.
        if (!PrefsStore.isFirstFreeUse) {// 首次
            AgentEvent.instance.trackEvent50018("首次")
            PrefsStore.isFirstFreeUse = true
        } else { // 每日一次
            AgentEvent.instance.trackEvent50018("每日一次")
        }

        PrefsStore.setShowRecharge(false)
        freeUseAction.invoke()

    }

    private fun handleFullyUnlocked() {
        userViewModel.uploadEvent("Video_guide_fully_unlocked")

        if (!PrefsStore.isFirstVideoUnlock) {// 首次
            AgentEvent.instance.trackEvent50015("首次")
            PrefsStore.isFirstVideoUnlock = true
        } else { // 每日一次
            AgentEvent.instance.trackEvent50015("每日一次")
        }

        PrefsStore.setShowRecharge(false)

        // popUpToInclusive is the inverse of isJumpMainByRecharged, so when that flag is true,
        // false is passed to jumpToRecharge.
        val isCanClose = AppState.appConfig.isJumpMainByRecharged.not()
        splashFragment.jumpToRecharge(
            args = bundleOf("RECHARGE_OPEN_TYPE" to 1),
            isSplashPage = true, popUpToInclusive = isCanClose
        )
    }

    /**
     * 事件
     */
    private fun initEvents() {

        // 完全解锁
        binding.splashVideoTvUnLock.click {
            handleFullyUnlocked()
        }

        // 免费使用
        binding.splashRechargeFreeUse.click {
            // Routing matches the label set in setupVideo: a nonzero isRechargeForGuide shows
            // "开始体验" and takes the free-use path, while zero shows "开始使用" and takes the full
            // unlock path.
            if (AppState.appConfig.isRechargeForGuide != 0) {
                handleFreeUse()
            } else {
                handleFullyUnlocked()
            }
        }

        // 关闭
        binding.splashVideoIvClose.click {
            userViewModel.uploadEvent("video_guide_close")

            AgentEvent.instance.trackEvent50031()
            PrefsStore.setShowRecharge(false)
            splashFragment.jumpMain()

        }
    }

    private fun setupVideo() {
        // Clearing first also detaches binding.root if an earlier call added it here, since
        // addView throws for a view that already has a parent.
        if (splashFl.childCount != 0) {
            splashFl.removeAllViews()
        }

        splashFl.addView(binding.root)

        val videoUri = Uri.parse("android.resource://com.tornebex.vcs.live/${R.raw.video_splash}")

        // set the media controller in the VideoView
        val mediaController = MediaController(context)
        // The controller is attached but hidden, so no playback controls appear over the video.
        mediaController.visibility = GONE
        binding.videoView.apply {
            setMediaController(mediaController)
            setVideoURI(videoUri)
            requestFocus()
            start()
            // Looping is set only when the player reports it is prepared, through the shared
            // listener object.
            setOnPreparedListener(LoopingPreparedListener)
        }
        splashFragment.postDelayed(ScrollDownRunnable(binding), 200)

        // 首次
        if (!PrefsStore.isFirstShowVideoGuide) {
            // On the first showing the close button is hidden, and this code schedules no task to
            // show it again.
            binding.splashVideoIvClose.visibility = GONE
            AgentEvent.instance.trackEvent50032("首次")
            PrefsStore.isFirstShowVideoGuide = true
        } else  //每日一次
        {
            AgentEvent.instance.trackEvent50032("每日一次")

            // On later showings the close button appears after a delay only when
            // isJumpMainByRecharged is false.
            if (!AppState.appConfig.isJumpMainByRecharged)
                splashFragment.postDelayed(ShowCloseRunnable(binding), 2000)
        }

        binding.splashRechargeFreeUse.text = if (AppState.appConfig.isRechargeForGuide != 0) "开始体验" else "开始使用"

        binding.splashVideoTvUnLock.visibility = if (!AppState.appConfig.isShowChatGuide) GONE else VISIBLE
    }


    /**
     * 视频开始引导页
     *
     * @param splashFragment
     * @param splashFl
     * @param freeUseAction 免费使用按钮点击事件
     */
    fun refreshView(
        splashFragment: SplashFragment,
        splashFl: FrameLayout,
        freeUseAction: () -> Unit = {}
    ) {
        this.splashFragment = splashFragment
        this.splashFl = splashFl
        this.freeUseAction = freeUseAction

        // setupVideo runs before initEvents, and both depend on the three fields assigned just
        // above.
        setupVideo()
        initEvents()
    }
}
