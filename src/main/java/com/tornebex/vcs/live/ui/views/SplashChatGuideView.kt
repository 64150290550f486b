/*
 * Runs a scripted chat demo on the splash screen. show() stores the host fragment and container,
 * configures the PCM recorder, puts the inflated layout into the container, wires the click and
 * touch handlers, and starts observing pay orders. runSpeakingLoop then reveals the chat groups
 * one by one, driven by currentStep and delayed posts with sample audio. The user can hold the
 * speak button to record, and the bytes also feed speech recognition whose text fills the last
 * bubble. They can instead type text, then replay it in a preset TTS voice or as the raw
 * recording. The VIP button leads to recharge, and a pay order arriving on the recharge LiveData
 * launches Alipay or WeChat Pay.
 */
package com.tornebex.vcs.live.ui.views

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import e.c.a.j.state.AppState
import app.store.PrefsStore
import com.tornebex.common.utils.ToastUtils2
import app.media.MediaPlayerConnector
import com.tornebex.common.ext.setLeftClickListener
import com.tornebex.common.utils.PermissionHelper
import com.tornebex.common.vcs.integration.pay.PayHelper
import com.tornebex.common.vcs.integration.pay.wechatpay.WXPayInfoImpl
import com.tornebex.common.vcs.utils.PcmPlay
import com.tornebex.common.vcs.utils.SpeechUtils
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.bridge.request.RechargeCenterViewModel
import com.tornebex.vcs.live.bridge.request.UserViewModel
import com.tornebex.vcs.live.data.bean.RechargeEntity
import com.tornebex.vcs.live.databinding.LayoutSplashChatGuideBinding
import com.tornebex.vcs.live.ext.jumpMain
import com.tornebex.vcs.live.ext.jumpToRecharge
import com.tornebex.vcs.live.ext.requestAudioPermission
import com.tornebex.vcs.live.helper.AgentEvent
import com.tornebex.vcs.live.helper.DialogHelper
import com.tornebex.vcs.live.ui.fragments.SplashFragment
import com.blankj.utilcode.util.ToastUtils
import com.tiamosu.fly.base.dialog.BaseFlyDialogFragment
import com.zlw.main.recorderlib.recorder.RecordConfig
import com.blankj.utilcode.util.Utils
import com.tiamosu.fly.base.dialog.FlyDialogHelper
import com.tiamosu.fly.ext.observe
import com.tiamosu.fly.ext.click
import android.view.LayoutInflater
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener
import com.zlw.main.recorderlib.RecordManager
import java.io.File

/**
 * 首页聊天引导view
 */
class SplashChatGuideView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr), LifecycleObserver {
  /**
   * Inflated with no parent; initView() adds its root to splashFl, so the visible layout lives
   * under the host container rather than under this View.
   */
  val binding: LayoutSplashChatGuideBinding = DataBindingUtil.inflate(
    LayoutInflater.from(context), R.layout.layout_splash_chat_guide, null, false
  )
  private val rechargeViewModel by lazy { RechargeCenterViewModel() }
  private val userViewModel by lazy { UserViewModel() }

  private var rechargeList: List<RechargeEntity>? = null
  /**
   * Absolute path of the last finished recording, set by the recorder's result listener; it stays
   * empty until a recording ends and is played back by rightItem3 when voiceName is "normal".
   */
  private var recordedPath: String = ""

  /**
   * Voice used for replay: voice1 and voice2 set TTS voice names, while "normal" (voice3) makes
   * rightItem3 play the raw recording instead of calling TTS.
   */
  private var voiceName = "x2_xiaofang"
  private var onBackAction: (() -> Unit)? = null
  /**
   * Both lateinit values are set by show(), which must run before any handler or the loop uses
   * them; otherwise an UninitializedPropertyAccessException is thrown.
   */
  private lateinit var splashFragment: SplashFragment
  private lateinit var splashFl: FrameLayout


  private val recordManager by lazy { RecordManager.getInstance() }
  private var dialogFragment: BaseFlyDialogFragment? = null

  /**
   * Index of the next chat group for runSpeakingLoop; the loop stops once it reaches
   * historyList.size.
   */
  private var currentStep = 0
  /**
   * Chat groups in reveal order, indexed by currentStep.
   */
  private val historyList by lazy {
    listOf(
      binding.group1,
      binding.group2,
      binding.group3,
      binding.group4,
      binding.group5,
    )
  }

  /**
   * True while the last bubble holds typed text. tvToVoice sets it, a new press on speakingBtn
   * clears it, and voice3 checks it.
   */
  private var typedTextShown = false

  private var orderNo: String = ""

  /**
   * 按支付方式提交订单
   */
  private fun queryPayOrder(payType: Int) {
    if (orderNo.isBlank()) {
      ToastUtils2.show("无法查询到订单信息")
      return
    }
    rechargeViewModel.placeOrder(payType, orderNo)
  }

  /**
   * 启动tts
   */
  private fun startTts(text: String, endAction: () -> Unit = {}) {
    // If TTS is not ready, it is initialised first and the text is spoken from the init callback;
    // otherwise it is spoken at once. In both paths endAction runs from the speak callback,
    // ignoring its two arguments.
    if (!SpeechUtils.isTtsReadyState()) {
      SpeechUtils.initSpeech(context) {
        SpeechUtils.speak(
          voiceName,
          text
        ) { _, _ ->
          endAction()
        }
      }
    } else {
      SpeechUtils.speak(
        voiceName,
        text
      ) { _, _ ->
        endAction()
      }
    }
  }

  /**
   * Call order inside matters: the recorder is configured before initEvents wires the touch
   * handler that starts it, and initView adds the layout and schedules the chat loop.
   */
  fun show(
    splashFragment: SplashFragment,
    splashFl: FrameLayout,
    rechargeList: List<RechargeEntity>?,
    onBackAction: () -> Unit = {},
  ) {
    this.splashFragment = splashFragment
    this.splashFl = splashFl
    this.rechargeList = rechargeList
    this.onBackAction = onBackAction

    initRecorder()
    onPrepareHook()
    initView()
    initEvents()
    observeRecharge()
  }

  private fun observeRecharge() {
    val fragment = this.splashFragment
    // The fragment's lifecycle gets this view as observer, and the pay LiveData is observed with
    // the fragment as owner.
    fragment.lifecycle.addObserver(this)
    fragment.observe(rechargeViewModel.aliPayLiveData) { response ->
      response?.let {
        // payType 1 goes to Alipay with the pay_param string; any other value is treated as WeChat
        // Pay, whose fields are copied into a WXPayInfoImpl below.
        if (it.payType == 1) {
          PayHelper.payForAli(
            fragment.context,
            order = it.pay_param,
            onFailed = { err -> AgentEvent.trackEvent50026("Ali", err) },
            onCancel = { AgentEvent.trackEvent50030("Ali") },
            onSuccess = {
              onPaid(fragment, "Ali")
            }
          )
        } else {
          val wxInfo = WXPayInfoImpl()
          wxInfo.timestamp = it.wxpay.timestamp
          wxInfo.sign = it.wxpay.sign
          wxInfo.prepayid = it.wxpay.prepayid
          wxInfo.partnerid = it.wxpay.partnerid
          wxInfo.nonce_str = it.wxpay.nonce_str
          PayHelper.payForWx(
            fragment.context,
            wxInfo,
            onFailed = { err -> AgentEvent.trackEvent50026("WeChat", err) },
            onCancel = { AgentEvent.trackEvent50030("WeChat") },
            onSuccess = {
              onPaid(fragment, "WeChat")
            }
          )
        }
      }
    }
  }

  /**
   * 支付成功
   *
   */
  private fun onPaid(fragment: SplashFragment, payWay: String) {
    // The first success is tracked as "首次" and flips the flag; later ones are tracked as "每日一次".
    // The jump to main runs only in the getUserData callback.
    if (!PrefsStore.isFirstChatPaySuccess) {
      AgentEvent.trackEvent50025("首次", payWay)
      PrefsStore.isFirstChatPaySuccess = true
    } else {
      AgentEvent.trackEvent50025("每日一次", payWay)
    }
    PrefsStore.setShowRecharge(false)
    userViewModel.getUserData {
      fragment.jumpMain()
    }
  }

  /**
   * Shows only the circle matching index (1 to 3); any other value hides all three.
   */
  private fun highlightMaskCircles(index: Int) {
    with(binding) {
      maskCircle1.visibility = if (index == 1) View.VISIBLE else View.GONE
      maskCircle2.visibility = if (index == 2) View.VISIBLE else View.GONE
      maskCircle3.visibility = if (index == 3) View.VISIBLE else View.GONE
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  private fun initEvents() {
    with(binding) {
      tvToVoice.click {
        AgentEvent.trackEvent50020()
        // Blank or whitespace-only input shows a toast and changes nothing.
        if (chatGuideEt.text.toString().isNotBlank()) {
          // The last bubble now holds typed text with no recording behind it. The flag blocks the
          // "normal" voice in voice3, which would play recordedPath; one chosen before goes back to
          // the first voice.
          typedTextShown = true
          if (voiceName == "normal") {
            voiceName = "x2_xiaofang"
            highlightMaskCircles(1)
          }
          // 直接替换为输入内容
          chatGuideGroup6.visibility = View.VISIBLE
          rightItem3.chatGuideItemViewRedTip.visibility = View.VISIBLE
          chatGuideTvTranslate6.text = chatGuideEt.text.toString()
          // The scroll runs 500 ms later, after the newly shown group has had time to lay out.
          splashFragment.postDelayed(Runnable { chatGuideNsv.fullScroll(View.FOCUS_DOWN) }, 500L)
          // 播放聊天语音
          MediaPlayerConnector.getPlayer()?.run {
            // Plays the fixed guide clip, not the typed text; the text is spoken only when
            // rightItem3 is tapped.
            setUrl("android.resource://com.tornebex.vcs.live/" + R.raw.chat_guide_voice_text)
            start()
          }
        } else {
          ToastUtils.showShort("请输入内容")
        }
      }

      rightItem1.chatGuideItemllHistory.click {
        AgentEvent.trackEvent50019()
        // 播放语音
        MediaPlayerConnector.getPlayer()?.run {
          setUrl("android.resource://com.tornebex.vcs.live/" + R.raw.lhxj)
          start()
        }
      }

      rightItem2.chatGuideItemllHistory.click {
        AgentEvent.trackEvent50019()
        // 播放语音
        MediaPlayerConnector.getPlayer()?.run {
          setUrl("android.resource://com.tornebex.vcs.live/" + R.raw.hahh)
          start()
        }
      }

      rightItem3.chatGuideItemllHistory.click {
        AgentEvent.trackEvent50019()
        rightItem3.chatGuideItemViewRedTip.visibility = View.GONE
        val tvTranslate6Str = chatGuideTvTranslate6.text.toString()
        // Text equal to the scripted line plays its bundled clip. Anything else, whether typed or
        // recognised, is replayed by the chosen voice.
        if (tvTranslate6Str == "哎呀，我让打了，哎呀，完了完了") {
          // 播放语音
          MediaPlayerConnector.getPlayer()?.run {
            setUrl("android.resource://com.tornebex.vcs.live/" + R.raw.agar)
            start()
          }
        } else {
          if (voiceName == "normal") {
            // 自录
            // playPCMRecord blocks until the file has played: off the main thread.
            Thread { PcmPlay.playPCMRecord(recordedPath) }.start()
          } else {
            // 文字转语音
            startTts(chatGuideTvTranslate6.text.toString()) {}
          }
        }
      }

      switchToVoice.click {
        // 文字转语音
        userViewModel.uploadEvent("Free_trial_switch_voice_changer_action_to_voice")
        AgentEvent.trackEvent50021("文字转语音")
        // The two switches toggle the text and voice panels so that exactly one of them is
        // visible.
        chatGuidellText.visibility = View.GONE
        chatGuideLlVoice.visibility = View.VISIBLE
      }

      switchToText.click {
        userViewModel.uploadEvent("Free_trial_switch_voice_changer_action_to_text")
        // 语音转文字
        AgentEvent.trackEvent50021("语音转文字")
        chatGuidellText.visibility = View.VISIBLE
        chatGuideLlVoice.visibility = View.GONE
      }

      speakingBtn.setOnTouchListener { v, event ->
        val action = event.action

        // On press, the permission request callback shows the tips dialog only if the permission
        // is still missing afterwards.
        if (action == MotionEvent.ACTION_DOWN) {
          // 进行事件点1
          userViewModel.uploadEvent("Free_trial_click_to_record")
          // 进行事件点2
          AgentEvent.trackEvent50022()

          // 请求录音权限
          splashFragment.requestAudioPermission("免费试用", true) {
            if (!PermissionHelper.hasPermissions(Manifest.permission.RECORD_AUDIO)) {
              DialogHelper.showTipsDialog(splashFragment)
            }
          }
          // Nothing is recorded while the permission is still asked for; a later press records.
          if (!PermissionHelper.hasPermissions(Manifest.permission.RECORD_AUDIO)) return@setOnTouchListener true

          // The dialog is kept in the field so that ACTION_UP or ACTION_CANCEL can close it.
          dialogFragment = DialogHelper.showVoiceInputDialog(splashFragment)

          // The previous recognition result is cleared, so the text set in onResult comes only
          // from this recording.
          SpeechUtils.clearResult()
          SpeechUtils.startSelfRecord(
            context
          )

          // A fresh recording replaces any typed text, so voice3 may select raw playback again.
          typedTextShown = false

          // Recognition starts before the recorder, whose data listener pushes each PCM chunk into
          // SpeechUtils.writeAudio.
          recordManager.start()
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
          // Both UP and CANCEL end the session; the result listener set in initRecorder then
          // receives the finished file.
          FlyDialogHelper.safeCloseDialog(dialogFragment)
          recordManager.stop()

          SpeechUtils.stopListening()
        }

        // 如果返回true，它将一直持有所有事件。如果返回false，它将不断释放事件。
        true
      }

      voice1.click {
        AgentEvent.trackEvent50023(0)
        voiceName = "x2_xiaofang"
        highlightMaskCircles(1)
      }

      voice2.click {
        AgentEvent.trackEvent50023(1)
        voiceName = "x2_xiaohou"
        highlightMaskCircles(2)
      }

      voice3.click {
        AgentEvent.trackEvent50023(2)
        // While typed text is shown, voice3 is ignored, because recordedPath would not match the
        // bubble's text.
        if (!typedTextShown) {
          voiceName = "normal"
          highlightMaskCircles(3)
        }
      }

      chatGuideTvVIP.click {
        userViewModel.uploadEvent("Free_trial_Unlock_weekly_membership")
        if (!PrefsStore.isFirstChatGuidePay) {
          AgentEvent.trackEvent50024("首次")
          PrefsStore.isFirstChatGuidePay = true
        } else {
          AgentEvent.trackEvent50024("每日一次")
        }
        // openMain is true only when isJumpMainByRecharged is false.
        val openMain: Boolean = if (!AppState.appConfig.isJumpMainByRecharged) {
          true
        } else {
          false
        }
        splashFragment.jumpToRecharge(bundleOf("RECHARGE_OPEN_TYPE" to 1), true, openMain)
      }
    }
  }

  private fun initRecorder() {
    // The recorder writes PCM files into SpeechUtils' audio directory and also streams each chunk
    // to recognition through the data listener.
    recordManager.init(Utils.getApp(), false)
    recordManager.changeFormat(RecordConfig.RecordFormat.PCM)
    val audioDir = SpeechUtils.getAudioDir()
    recordManager.changeRecordDir(audioDir)
    // 录音数据交给语音识别
    recordManager.setRecordDataListener { bytes -> SpeechUtils.writeAudio(bytes, 0, bytes.size) }
    recordManager.setRecordResultListener(object : RecordResultListener {
      override fun onResult(file: File) {
        // The path is kept for raw playback, and the recognised text fills the last bubble, which
        // is then revealed with its red tip and scrolled into view.
        recordedPath = file.absolutePath
        binding.chatGuideTvTranslate6.text = SpeechUtils.resultStr.toString()

        with(binding) {
          chatGuideGroup6.visibility = View.VISIBLE
          rightItem3.chatGuideItemViewRedTip.visibility = View.VISIBLE
          splashFragment.postDelayed(Runnable { chatGuideNsv.fullScroll(View.FOCUS_DOWN) }, 500L)
        }
      }
    })
  }


  @SuppressLint("SetTextI18n")
  private fun initView() {
    with(splashFl) {
      // The container is cleared so that only this guide's layout remains in it.
      if (childCount != 0) {
        removeAllViews()
      }
      addView(binding.root)
    }

    if (!PrefsStore.isFirstShowChatGuide) {
      AgentEvent.trackEvent50033("首次")
      PrefsStore.isFirstShowChatGuide = true
    } else {
      AgentEvent.trackEvent50033("每日一次")
    }

    // The back button mirrors the VIP logic: with isJumpMainByRecharged it calls onBackAction,
    // otherwise it goes straight to main.
    binding.titleBar.setLeftClickListener(false) {
      if (AppState.appConfig.isJumpMainByRecharged) {
        onBackAction?.invoke()
      } else {
        splashFragment.jumpMain()
      }
    }
    // Timeline after show(): the tips appear at 1 s and the chat loop starts at 2 s.
    splashFragment.postDelayed({
      binding.tvTips.visibility = View.VISIBLE
    }, 1000L)
    splashFragment.postDelayed({
      runSpeakingLoop()
    }, 2000L)

    binding.chatGuideTvVIP.visibility = visibility
    binding.leftItem1.tvMessage.text = "哈喽，哈喽，小姐姐，你好呀！"
    binding.leftItem2.tvMessage.text = "你的枪法不错啊，我喜欢"
    binding.leftItem3.tvMessage.text = "好呀，小心门后面"
  }

  /**
   * Each call reveals historyList[currentStep] and schedules the next call. Steps 0, 2 and 4 play
   * the guide clip and advance after 1 s. Steps 1 and 3 also play a sample voice clip and advance
   * only when the player listener fires, followed by a further 500 ms.
   */
  private fun runSpeakingLoop() {
    // 定义一个局部函数来播放录音
    val playRecord = { url: String, tip: View ->
      MediaPlayerConnector.getPlayer()?.let { it ->
        splashFragment.postDelayed({
          tip.visibility = View.GONE
          it.setUrl(url)
          it.setElapsed()
          it.start()
          it.addVideoListener {
            currentStep++
            splashFragment.postDelayed({ runSpeakingLoop() }, 500L)
          }
        }, 500L)
      }
    }

    // 播放引导语音的局部函数
    val playGuideVoice = {
      MediaPlayerConnector.getPlayer()?.apply {
        setUrl("android.resource://com.tornebex.vcs.live/" + R.raw.chat_guide_voice_text)
        start()
      }
    }

    // Trace: step 0 shows group1; step 1 shows group2 and plays lhxj; step 3 plays hahh; step 4
    // also reveals bottomCl. Afterwards currentStep is 5, which is not less than 5, so nothing
    // more is scheduled.
    if (currentStep < historyList.size) {
      // 显示循环中的当前项
      historyList[currentStep].visibility = View.VISIBLE

      // 处理特殊项
      when (currentStep) {
        1 -> {
          playGuideVoice()
          // 使用封装的函数处理录音
          playRecord("android.resource://com.tornebex.vcs.live/" + R.raw.lhxj, binding.rightItem1.chatGuideItemViewRedTip)
        }

        3 -> {
          playGuideVoice()
          // 使用封装的函数处理录音
          playRecord("android.resource://com.tornebex.vcs.live/" + R.raw.hahh, binding.rightItem2.chatGuideItemViewRedTip)
        }

        5 -> {
          playGuideVoice()
          // 使用封装的函数处理录音
          playRecord("android.resource://com.tornebex.vcs.live/" + R.raw.agar, binding.rightItem3.chatGuideItemViewRedTip)
        }

        else -> {
          if (currentStep == 4) {
            binding.bottomCl.visibility = View.VISIBLE
          }
          playGuideVoice()
          splashFragment.postDelayed({
            currentStep++
            runSpeakingLoop()
          }, 1000L)
        }
      }
    }
  }

  /**
   * Empty hook called by show() between recorder setup and view setup.
   */
  private fun onPrepareHook() {}

  /**
   * Releases speech resources when this View leaves the window.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    SpeechUtils.release()
  }
}
