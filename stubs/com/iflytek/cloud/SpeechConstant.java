/*
 * Stand-in for iFlytek MSC's com.iflytek.cloud.SpeechConstant (not served by any registry): the
 * parameter names the app sets, spelled as the SDK's documented parameters.
 */
package com.iflytek.cloud;

public final class SpeechConstant {
    public static final String PARAMS = "params";
    public static final String ENGINE_TYPE = "engine_type";
    public static final String TYPE_CLOUD = "cloud";
    public static final String RESULT_TYPE = "result_type";
    public static final String VAD_BOS = "vad_bos";
    public static final String VAD_EOS = "vad_eos";
    public static final String ASR_PTT = "asr_ptt";
    public static final String AUDIO_FORMAT = "audio_format";
    public static final String AUDIO_SOURCE = "audio_source";
    public static final String VOICE_NAME = "voice_name";
    public static final String TTS_DATA_NOTIFY = "tts_data_notify";
    public static final String SPEED = "speed";
    public static final String PITCH = "pitch";
    public static final String VOLUME = "volume";
    public static final String STREAM_TYPE = "stream_type";

    private SpeechConstant() {
    }
}
