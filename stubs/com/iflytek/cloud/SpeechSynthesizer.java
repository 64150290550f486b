/*
 * Stand-in for iFlytek MSC's com.iflytek.cloud.SpeechSynthesizer (not served by any registry).
 *
 * There is no speech engine here, so "synthesis" makes placeholder audio in the SDK's PCM format
 * (16 kHz, mono, 16-bit little-endian) whose length follows the text: MS_PER_CHAR ms for each
 * character (code point) of the text, a short soft tone then silence, so no speech is pretended.
 * - startSpeaking(text, l): no sound is played; the audio is written to the "tts_audio_path"
 *   parameter's file when that is set. The listener hears, on the main thread, onSpeakBegin,
 *   onBufferProgress(100), onSpeakProgress at 25/50/75/100 % spread over the audio's duration
 *   (main-looper time), then onCompleted(null).
 * - synthesizeToUri(text, path, l): writes the audio to the file at path (parent folders made),
 *   then the same callbacks at once, in the same order. A file that can't be written gives
 *   onCompleted(SpeechError(ERROR_FILE_ACCESS)).
 * - Empty text answers onCompleted(SpeechError(ERROR_INVALID_PARAM)).
 * stopSpeaking / destroy drop the callbacks not yet delivered (a new start does too).
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    public static final int SAMPLE_RATE = 16000;
    public static final int MS_PER_CHAR = 200;
    static final String TTS_AUDIO_PATH = "tts_audio_path";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    /** Token of the callbacks of the synthesis under way. */
    private final Object speaking = new Object();

    private SpeechSynthesizer() {
    }

    /** null until SpeechUtility.createUtility has run, as in the SDK. */
    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        if (SpeechUtility.getUtility() == null) return null;
        final SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            synthesizer.main.post(() -> listener.onInit(ErrorCode.SUCCESS));
        }
        return synthesizer;
    }

    /** Sets one parameter; PARAMS with null clears them all. */
    public boolean setParameter(String key, String value) {
        synchronized (params) {
            if (SpeechConstant.PARAMS.equals(key) && value == null) {
                params.clear();
            } else {
                params.put(key, value);
            }
        }
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        String path;
        synchronized (params) {
            path = params.get(TTS_AUDIO_PATH);
        }
        return synthesize(text, path, listener, true);
    }

    public int synthesizeToUri(String text, String uri, SynthesizerListener listener) {
        return synthesize(text, uri, listener, false);
    }

    public void stopSpeaking() {
        main.removeCallbacksAndMessages(speaking);
    }

    public boolean destroy() {
        stopSpeaking();
        return true;
    }

    private int synthesize(String text, String path, final SynthesizerListener listener, boolean realTime) {
        stopSpeaking();
        if (text == null || text.isEmpty()) {
            complete(listener, new SpeechError(ErrorCode.ERROR_INVALID_PARAM, "合成文本为空 (empty text)"));
            return ErrorCode.ERROR_INVALID_PARAM;
        }
        byte[] pcm = placeholderPcm(text.codePointCount(0, text.length()));
        if (path != null && !path.isEmpty()) {
            try {
                write(new File(path), pcm);
            } catch (IOException e) {
                complete(listener, new SpeechError(ErrorCode.ERROR_FILE_ACCESS, "文件读写失败 " + path));
                return ErrorCode.ERROR_FILE_ACCESS;
            }
        }
        if (listener == null) return ErrorCode.SUCCESS;
        final int length = pcm.length;
        final long durationMs = (long) length * 1000 / (SAMPLE_RATE * 2);
        later(() -> {
            listener.onSpeakBegin();
            listener.onBufferProgress(100, 0, length, "");
        }, 0);
        for (int step = 1; step <= 4; step++) {
            final int percent = step * 25;
            later(() -> listener.onSpeakProgress(percent, 0, length * percent / 100),
                    realTime ? durationMs * step / 4 : 0);
        }
        later(() -> listener.onCompleted(null), realTime ? durationMs : 0);
        return ErrorCode.SUCCESS;
    }

    private void complete(final SynthesizerListener listener, final SpeechError error) {
        if (listener != null) later(() -> listener.onCompleted(error), 0);
    }

    private void later(Runnable r, long delayMs) {
        main.postAtTime(r, speaking, SystemClock.uptimeMillis() + delayMs);
    }

    /** chars x MS_PER_CHAR ms of 16-bit mono PCM: per character a soft 440 Hz tone, then silence. */
    static byte[] placeholderPcm(int chars) {
        int perChar = SAMPLE_RATE * MS_PER_CHAR / 1000;
        int toneSamples = perChar * 3 / 4;
        byte[] out = new byte[chars * perChar * 2];
        for (int c = 0; c < chars; c++) {
            for (int i = 0; i < toneSamples; i++) {
                double fade = Math.min(1.0, Math.min(i, toneSamples - i) / 160.0);
                short s = (short) (3000 * fade * Math.sin(2 * Math.PI * 440 * i / SAMPLE_RATE));
                int at = (c * perChar + i) * 2;
                out[at] = (byte) s;
                out[at + 1] = (byte) (s >> 8);
            }
        }
        return out;
    }

    private static void write(File file, byte[] pcm) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(pcm);
        }
    }
}
