/*
 * Wraps the iFlytek cloud speech SDK in one singleton that holds a recognizer, a synthesizer and
 * the state they share. initSpeech creates both engines, and their init listeners set the
 * readiness flags and apply engine parameters once init succeeds. startAsr records from the
 * microphone, while startSelfRecord takes audio pushed through writeAudio. recognizerListener
 * gathers the text into resultStr and reports the end through callback slots; each start call
 * overwrites those slots. startTts and speak then play typed text or resultStr, or synthesize
 * resultStr into a file.
 */
package com.tornebex.common.vcs.utils

import android.content.Context
import android.os.Bundle
import app.store.speech.result.json.ResultParser
import com.tornebex.common.vcs.config.Config
import com.iflytek.cloud.ErrorCode
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SynthesizerListener
import com.blankj.utilcode.util.TimeUtils

/**
 * @描述 基于科大讯飞的语音辅助使用类
 */
object SpeechUtils {

    private var bufferProgress = 0
    private var speakProgress = 0

    /**
     * A null recognizer means none has been created yet; initAsr and startSelfRecord test it, and
     * release sets it back to null.
     */
    private var recognizer: SpeechRecognizer? = null
    private var synthesizer: SpeechSynthesizer? = null

    /**
     * 识别引擎是否初始化成功
     */
    private var asrReady = false

    /**
     * 合成引擎是否初始化成功
     */
    private var ttsReady = false

    /**
     * The start is stamped at onBeginOfSpeech and the length in milliseconds is set on the last
     * result; both go into the generated pcm file names.
     */
    var recordStartTime = 0L
    var recordDuration = 0L
    /**
     * Set to 1 while speech is detected and reset to 0 by onEndOfSpeech or stopAsrWithCallback.
     */
    var recordState = 0

    private var selfRecord = false
    private var asrResultAction: ((String?) -> Unit)? = null

    /**
     * 使用一个发音人的名字来标记音色
     */
    var voiceName = "x2_xiaofang"

    /**
     * Holds the recognised text: cleared at each onBeginOfSpeech and by clearResult, appended once
     * per result batch, and read by startTts.
     */
    val resultStr by lazy { StringBuilder() }

    // 识别过程中的任务
    private var noSpeakingAction: (text: String, duration: Int) -> Unit = { _, _ -> }
    /**
     * The defaults do nothing until startAsr or startTts replace them; only the latest caller's
     * callbacks run.
     */
    private var asrStartAction: () -> Unit = {}
    private var recordEndAction: (success: Boolean, msg: String) -> Unit = { _, _ -> }
    private var voiceChangeAction: (buffer: ByteArray) -> Unit = {}

    private var stopAction: () -> Unit = {}

    /**
     * The same listener instance serves every startListening call, so it routes each end through
     * the callback slots current at that moment.
     */
    private val recognizerListener = object : RecognizerListener {
        override fun onBeginOfSpeech() {
            recordState = 1
            asrStartAction()
            recordStartTime = System.currentTimeMillis()
            // Clearing here stops text from an earlier session from being appended to or spoken
            // with the new one.
            resultStr.delete(0, resultStr.length)
        }

        override fun onEndOfSpeech() {
            recordState = 0
        }

        override fun onError(error: SpeechError) {
            recordEndAction(false, "录音有误，请重新录入")
            // The pending stop callback gets the error description and is then cleared, so it
            // fires at most once.
            asrResultAction?.invoke(error.errorDescription)
            asrResultAction = null
        }

        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {

        }

        override fun onResult(result: RecognizerResult?, isLast: Boolean) {
            // Results arrive as JSON because applyAsrParams sets RESULT_TYPE to json; each batch
            // is parsed and added to the buffer.
            val text = ResultParser.parser.parse(result?.resultString)
            resultStr.append(text)

            if (isLast) {
                // For example, a start at 1000 ms and a last result at 13345 ms give a
                // recordDuration of 12345.
                recordDuration = System.currentTimeMillis() - recordStartTime
                if (selfRecord) {
                    noSpeakingAction(resultStr.toString(), (recordDuration / 1000).toInt())
                    selfRecord = false
                    return
                } else {
                    // The audio path can only be built here, because it embeds the duration that
                    // is now known.
                    synthesizer?.setParameter(
                        "tts_audio_path",
                        getTtsAudioPath()
                    )
                    // 未设置识别结果回调时，提示录音已自动停止
                    if (asrResultAction == null) {
                        // This branch is reached only when recognition ended on its own rather
                        // than through stopAsrWithCallback; for example, 55000 ms gives the
                        // length-limit message and 12000 ms the silence message.
                        if (recordDuration > 50 * 1000) {
                            recordEndAction(false, "语音时长限制60秒，已自动停止录制")
                        } else {
                            recordEndAction(false, "太久未说话，已为您自动停止录音")
                        }
                    }
                }
            }
            // This runs for the final result batch only, except a self-record one, which returns
            // early. A callback set by stopAsrWithCallback therefore fires once with null, with
            // the whole text in resultStr, and is then dropped.
            if (!isLast) return
            asrResultAction?.invoke(null)
            stopAction()
            asrResultAction = null
        }

        override fun onVolumeChanged(volume: Int, data: ByteArray?) {
            // Volume events can come without data, so only non-null buffers are forwarded.
            data?.let { voiceChangeAction(it) }
        }
    }

    private val synthesizerListener = object : SynthesizerListener {
        // A null error means synthesis or playback finished, reported as (true, ""); any error is
        // reported as a failure with a fixed message.
        override fun onCompleted(error: SpeechError?) {
            error?.let {
                recordEndAction(false, "录音有误，请重新录入")
            } ?: let {
                recordEndAction(true, "")
            }
        }

        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
        }

        override fun onSpeakBegin() {
        }

        override fun onSpeakPaused() {
        }

        override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {
            speakProgress = percent
        }

        override fun onBufferProgress(percent: Int, beginPos: Int, endPos: Int, info: String) {
            bufferProgress = percent
        }

        override fun onSpeakResumed() {
        }
    }

    /**
     * Returns the same builder instance, now empty.
     */
    fun clearResult(): StringBuilder = resultStr.delete(0, resultStr.length)

    /**
     * 回收语音合成/识别器
     */
    fun release() {
        recognizer?.apply {
            // cancel comes before destroy so that a running session is stopped first.
            cancel()
            destroy()
        }
        // Let go, so the next initAsr (after the chat guide's release) makes a new recognizer.
        recognizer = null
        synthesizer?.apply {
            stopSpeaking()
            destroy()
        }
    }

    /**
     * 获取一个优美的文件名字,便于记录,返回完整路径
     */
    fun getSelfRecordFilePath() =
        Config.instance.historyPcmDir.plus("${TimeUtils.millis2String(recordStartTime)}_${recordDuration}").plus(".pcm")

    /**
     * 获取录音所在的文件夹
     */
    fun getAudioDir(): String = Config.instance.originalPcmDir

    /**
     * 获取合成发音所在的录音文件
     */
    fun getTtsAudioPath() =
        Config.instance.tempPcmDir.plus("${TimeUtils.millis2String(recordStartTime)}_$recordDuration").plus(".pcm")

    /**
     * 自主语音录入使用的录音方式，使用识别引擎
     */
    fun startSelfRecord(context: Context) {
        // 无识别器说明尚未初始化，先初始化再开始录音
        if (null == recognizer) {
            // With no recognizer yet, listening starts only after an asynchronous successful init;
            // if init fails, nothing is recorded and no callback fires.
            initAsr(context) {
                startListening()
            }
        } else {
            startListening()
        }
    }

    /**
     * 初始化语音识别与语音合成
     */
    fun initSpeech(context: Context, initAsrSucAction: () -> Unit = {}) {
        // initAsr does nothing when a recognizer already exists, so on a repeat call
        // initAsrSucAction is not run.
        initAsr(context) {
            initAsrSucAction()
        }
        // Unlike initAsr, this has no guard: every call creates a fresh synthesizer.
        initTts(context)
    }

    private fun initAsr(context: Context, initAsrSucAction: () -> Unit = {}) {
        if (null == recognizer) {
            // createRecognizer returns at once; the init outcome arrives later through
            // AsrInitListener.onInit.
            recognizer = SpeechRecognizer.createRecognizer(context, AsrInitListener(initAsrSucAction))
        }
    }

    /**
     * 初始化合成器
     */
    private fun initTts(context: Context) {
        synthesizer = SpeechSynthesizer.createSynthesizer(context, TtsInitListener)
    }

    /**
     * True only after both engines have reported a successful onInit.
     */
    fun isReady(): Boolean = asrReady && ttsReady

    fun isTtsReadyState(): Boolean = ttsReady

    // 识别引擎
    private class AsrInitListener(private val initAsrSucAction: () -> Unit) : InitListener {
        override fun onInit(code: Int) {
            // Every onInit overwrites the flag, and parameters are applied only on success.
            asrReady = code == ErrorCode.SUCCESS
            if (asrReady) {
                applyAsrParams()
                // 初始化成功之后的回调
                initAsrSucAction()
            }
        }
    }

    // 合成引擎
    private object TtsInitListener : InitListener {
        override fun onInit(code: Int) {
            ttsReady = code == ErrorCode.SUCCESS
            if (ttsReady) {
                applyTtsParams()
            }
        }
    }

    private fun applyAsrParams() {
        recognizer?.apply {
            // Uses the cloud engine with 10-second silence limits before and after speech, no
            // punctuation, and wav audio.
            setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD)
            // 设置返回结果格式，目前支持json,xml以及plain 三种格式，其中plain为纯听写文本内容
            setParameter(SpeechConstant.RESULT_TYPE, "json")
            //设置语音前端点,静音超时时间，单位ms，即用户多长时间不说话则当做超时处理
            //取值范围{1000～10000}
            setParameter(SpeechConstant.VAD_BOS, "10000")
            //设置语音后端点:后端点静音检测时间，单位ms，即用户停止说话多长时间内即认为不再输入，
            //自动停止录音，范围{0~10000}
            setParameter(SpeechConstant.VAD_EOS, "10000")
            //设置标点符号,取值0(不需要标点符号)或1(需要标点符号)
            setParameter(SpeechConstant.ASR_PTT, "0")
            //设置音频格式
            setParameter(SpeechConstant.AUDIO_FORMAT, "wav")
        }
    }

    /**
     * 使用外部写入的音频数据开始识别
     */
    private fun startListening() {
        recognizer?.let {
            // Source -1 makes the recognizer read audio passed in through writeAudio; startAsr
            // switches it back to 0 for the microphone.
            it.setParameter(SpeechConstant.AUDIO_SOURCE, "-1")
            it.startListening(recognizerListener)
        }
    }

    /**
     * @param voiceMan 发音人音色
     * @param asrStartAction 识别开始时的回调
     * @param voiceChangeAction 说话过程中的音量变化,实时获取,可计算音量并转化成百分比比例渲染动画
     * @param recordEndAction 识别停止时的回调，返回是否成功以及提示信息
     */
    fun startAsr(
        voiceMan: String = voiceName,
        asrStartAction: () -> Unit = {},
        voiceChangeAction: (buffer: ByteArray) -> Unit = {},
        recordEndAction: (success: Boolean, msg: String) -> Unit = { _, _ -> }
    ) {
        // The voice is set on the synthesizer now, so later playback of the recognised text uses
        // it.
        this.asrStartAction = asrStartAction
        this.recordEndAction = recordEndAction
        synthesizer?.setParameter(SpeechConstant.VOICE_NAME, voiceMan)
        this.voiceChangeAction = voiceChangeAction
        // 设置音频来源
        recognizer?.setParameter(SpeechConstant.AUDIO_SOURCE, "0")
        recognizer?.startListening(recognizerListener)
    }

    /**
     * 录音数据由外部手动传入
     */
    fun writeAudio(buffer: ByteArray?, offset: Int, length: Int) {
        // Pushed audio takes effect only while a session started by startListening with source -1
        // is running.
        recognizer?.writeAudio(buffer, offset, length)
    }

    /**
     * 播放 string 字符串，或将识别结果合成保存到音频文件中
     * @param text 空字符串时读取语音识别后的数据
     */
    fun startTts(
        voiceMan: String = voiceName,
        text: String = "",
        isSelfRecord: Boolean = true,
        recordEndAction: (success: Boolean, msg: String) -> Unit = { _, _ -> }
    ) {
        // With no synthesizer, nothing happens and recordEndAction is never called.
        synthesizer?.let {
            this.recordEndAction = recordEndAction
            it.setParameter(SpeechConstant.VOICE_NAME, voiceMan)
            // With non-blank text and isSelfRecord true, resultStr rather than text is synthesized
            // to getTtsAudioPath; with isSelfRecord false, text is spoken; with blank text,
            // resultStr is spoken or a failure is reported at once.
            if (text.isNotBlank()) {
                if (isSelfRecord) {
                    it.synthesizeToUri(resultStr.toString(), getTtsAudioPath(), synthesizerListener)
                } else {
                    it.startSpeaking(text, synthesizerListener)
                }
            } else {
                if (resultStr.toString().isNotBlank()) {
                    it.startSpeaking(resultStr.toString(), synthesizerListener)
                } else {
                    recordEndAction(false, "识别不到语音，请重新录入")
                }
            }
        }
    }


    fun stopAsrWithCallback(asrResultAction: (result: String?) -> Unit = {}) {
        // The stored callback is later invoked by recognizerListener: with null on the final
        // result, or with the error description on error.
        this.asrResultAction = asrResultAction
        recordState = 0
        // SpeechRecognizer.getRecognizer() is the SDK's current recognizer, which may be null,
        // hence the safe call.
        SpeechRecognizer.getRecognizer()?.stopListening()
    }

    fun stopListening() {
        // Stops both the held recognizer and the SDK's current one.
        recognizer?.stopListening()
        SpeechRecognizer.getRecognizer()?.stopListening()
    }

    // 参数设置
    private fun applyTtsParams() {
        // Clearing PARAMS first drops earlier settings before the full set is applied again.
        synthesizer?.apply {
            // 清空参数
            setParameter(SpeechConstant.PARAMS, null)
            // 根据合成引擎设置相应参数
            //设置合成发音人
            //设置合成语速
            //设置合成音调
            //设置合成音量
            //设置播放器音频流类型
            // 设置播放合成音频打断音乐播放，默认为true
            setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD)
            setParameter(SpeechConstant.TTS_DATA_NOTIFY, "1")
            // The voice is the value voiceName holds at init time; startAsr and startTts override
            // it per call.
            setParameter(SpeechConstant.VOICE_NAME, voiceName)
            setParameter(SpeechConstant.SPEED, "50")
            setParameter(SpeechConstant.PITCH, "50")
            setParameter(SpeechConstant.VOLUME, "100")
            // Stream type 3 matches Android's music stream constant.
            setParameter(SpeechConstant.STREAM_TYPE, "3")
            setParameter("request_audio_focus", "true")
            // The pcm format matches the .pcm extension used by getTtsAudioPath.
            setParameter(SpeechConstant.AUDIO_FORMAT, "pcm")
        }
    }

    /**
     * Speaks [text] in [voiceMan] as typed; blank text speaks the recognised [resultStr]. [recordEndAction] gets the
     * end: (success, message). This is [startTts] with isSelfRecord = false.
     */
    fun speak(
        voiceMan: String = voiceName,
        text: String = "",
        recordEndAction: (success: Boolean, msg: String) -> Unit = { _, _ -> }
    ) = startTts(voiceMan, text, false, recordEndAction)
}
