/*
 * Stand-in for iFlytek MSC's com.iflytek.cloud.SpeechRecognizer (not served by any registry).
 *
 * There is no recognition engine here (the SDK's cloud engine can't be had), so recognition
 * answers as the SDK does when its engine can't start: createRecognizer gives the object and
 * onInit(SUCCESS); every startListening then answers, on the main thread, onError with
 * SpeechError(ErrorCode.ERROR_ENGINE_INIT_FAIL = 21003, "引擎初始化失败"). No text is ever made up:
 * onResult is never called. Audio written with writeAudio is dropped.
 *
 * TEST-ONLY HOOK: testResult. Production code never sets it. While it holds a text, listening hears
 * that text as a push-to-talk engine does: startListening answers onBeginOfSpeech, and
 * stopListening answers onEndOfSpeech, then onResult with the text (IAT JSON: ws[].cw[].w) in
 * batches, as the engine streams it: one character a batch, the last one flagged as the last result.
 * Callbacks come on the main thread, after the call returns. null (the default) restores the
 * no-engine answer; tests reset it in @After.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    /** The description given with ERROR_ENGINE_INIT_FAIL. */
    public static final String NO_ENGINE = "引擎初始化失败 (no speech recognition engine available)";

    private static volatile SpeechRecognizer current;

    /** Test-only (see the file header): the text listening hears, or null for no engine. */
    public static volatile String testResult;

    /** The listener of the session under way while testResult is set. */
    private RecognizerListener heard;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    /** Token of the callbacks of the listening session under way. */
    private final Object listening = new Object();

    private SpeechRecognizer() {
    }

    /** null until SpeechUtility.createUtility has run, as in the SDK. */
    public static synchronized SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        if (SpeechUtility.getUtility() == null) return null;
        final SpeechRecognizer recognizer = new SpeechRecognizer();
        current = recognizer;
        if (listener != null) {
            recognizer.main.post(() -> listener.onInit(ErrorCode.SUCCESS));
        }
        return recognizer;
    }

    /** The recognizer made last and not destroyed, or null. */
    public static SpeechRecognizer getRecognizer() {
        return current;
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

    public int startListening(final RecognizerListener listener) {
        if (listener != null && testResult != null) {
            heard = listener;
            main.postAtTime(listener::onBeginOfSpeech, listening, SystemClock.uptimeMillis());
        } else if (listener != null) {
            main.postAtTime(() -> listener.onError(new SpeechError(ErrorCode.ERROR_ENGINE_INIT_FAIL, NO_ENGINE)),
                    listening, SystemClock.uptimeMillis());
        }
        return ErrorCode.SUCCESS;
    }

    /** Audio for the recognizer (AUDIO_SOURCE "-1"): with no engine it is dropped. */
    public int writeAudio(byte[] buffer, int offset, int length) {
        return ErrorCode.ERROR_ENGINE_INIT_FAIL;
    }

    public void stopListening() {
        final RecognizerListener listener = heard;
        final String text = testResult;
        heard = null;
        if (listener == null || text == null) return;
        final int count = Math.max(1, text.length());
        final RecognizerResult[] results = new RecognizerResult[count];
        for (int i = 0; i < count; i++) {
            String word = text.isEmpty() ? "" : text.substring(i, i + 1);
            try {
                results[i] = new RecognizerResult(new JSONObject().put("ls", i == count - 1).put("ws", new JSONArray()
                        .put(new JSONObject().put("cw", new JSONArray().put(new JSONObject().put("w", word))))).toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        main.postAtTime(() -> {
            listener.onEndOfSpeech();
            for (int i = 0; i < count; i++) listener.onResult(results[i], i == count - 1);
        }, listening, SystemClock.uptimeMillis());
    }

    public void cancel() {
        heard = null;
        main.removeCallbacksAndMessages(listening);
    }

    public boolean destroy() {
        cancel();
        synchronized (SpeechRecognizer.class) {
            if (current == this) current = null;
        }
        return true;
    }
}
