/*
 * Shows a bottom-anchored dialog that plays an album's trial audio. initView binds the layout,
 * loads the icon, wires the trial, open-VIP and cancel buttons, starts playback at once and shows
 * a banner when ads are switched on. The playing flag lives in the caller's Ref.BooleanRef, so the
 * caller, the click actions and the completion handler share one value. play sets the label, the
 * flag and the frame animation together, and the completion handler resets all three.
 */
package com.tornebex.vcs.live.helper

import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import com.tornebex.common.ads.config.channel.AdSwitch
import app.media.MediaPlayerConnector
import com.tiamosu.fly.base.dialog.IFlyDialogCallback
import com.tiamosu.fly.base.dialog.FlyDialogHelper
import com.tiamosu.fly.ext.click
import com.tornebex.common.ext.dp2px
import com.tornebex.common.ext.loadImage
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.data.bean.AlbumEntity
import com.tornebex.vcs.live.databinding.DialogTrialVoiceBinding
import com.tiamosu.fly.base.dialog.BaseFlyDialogFragment
import kotlin.jvm.internal.Ref

/**
 * The caller's holder is changed in place, so the caller can read the flag after this listener
 * changes it.
 */
class TrialVoiceDialogListener(
    private val isPlaying: Ref.BooleanRef,
    private val album: AlbumEntity,
    private val onOpenVip: () -> Unit,
) : IFlyDialogCallback {

    /** The shared playback flag, as the click actions and the timeout task read and clear it. */
    var playing: Boolean
        get() = isPlaying.element
        set(value) {
            isPlaying.element = value
        }

    override fun getLayoutId(): Int = R.layout.dialog_trial_voice

    override fun getStyleId(): Int = R.style.RechargeCenterPayDialogStyle

    override fun onDialogStart(dialog: BaseFlyDialogFragment) {
        super.onDialogStart(dialog)
    }

    override fun setWindowStyle(window: Window) {
        window.setGravity(Gravity.BOTTOM)
    }

    override fun onDialogStop(dialog: BaseFlyDialogFragment) {
        super.onDialogStop(dialog)
    }

    override fun initView(dialog: BaseFlyDialogFragment, contentView: View) {
        dialog.isCancelable = false

        DataBindingUtil.bind<DialogTrialVoiceBinding>(contentView)?.let { dialogBinding ->
            dialogBinding.headerImage.loadImage(album.icon) {
                imageConfig { cornerRadius(dp2px(8)) }
            }

            // The cast needs animImage's background to be an AnimationDrawable. The same drawable
            // goes to both click actions and to play, so they all drive one animation.
            val drawable = dialogBinding.animImage.background as AnimationDrawable
            dialogBinding.trialVoiceTvTrial.click(TrialVoicePlayClickAction(dialogBinding, drawable, this, dialog))
            dialogBinding.openVipText.click {
                // Here the callback runs before the close is requested, which is the reverse order
                // from the sign-out dialog.
                onOpenVip()
                FlyDialogHelper.safeCloseDialog(dialog)
            }
            dialogBinding.cancelText.click(TrialVoiceCloseClickAction(drawable, this, dialog))

            // Playback starts as soon as the view is built, without waiting for a tap.
            play(dialogBinding.trialVoiceTvTrial, drawable)

            if (AdSwitch.isEnabled()) {
                AdHelper.showBannerAd(dialogBinding.adView, dialog)
            }
        }
    }

    fun play(trialVoiceTvTrial: AppCompatTextView, drawable: AnimationDrawable) {
        trialVoiceTvTrial.text = "播放中"
        isPlaying.element = true
        AgentEvent.trackEvent10118(album.title)

        // Playback, the animation, the completion reset and the timeout are set up only when
        // getPlayer returns a player.
        MediaPlayerConnector.getPlayer()?.let {
            it.playUrl(album.trial_url)
            it.start()
            drawable.start()

            it.setOnCompletion {
                trialVoiceTvTrial.text = "点击试听"
                isPlaying.element = false
                drawable.stop()
            }

            // The timeout task is posted on the label's view to run 2 × 1000 = 2000 ms after
            // playback starts.
            trialVoiceTvTrial.postDelayed(
                TrialVoiceTimeoutTask(it, this, drawable, trialVoiceTvTrial),
                2 * 1000L
            )
        }
    }
}
