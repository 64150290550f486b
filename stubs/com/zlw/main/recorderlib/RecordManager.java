/*
 * Stand-in for the zlw ZlwAudioRecorder's com.zlw.main.recorderlib.RecordManager (not served by any
 * registry).
 *
 * A small working replacement: start() records from the microphone with android.media.AudioRecord
 * (16 kHz, mono, 16-bit) on a background thread into a new file record_yyyyMMdd_HHmmss.pcm in the
 * configured folder (default: the app's files/record). Each block read goes to the data listener on
 * that thread; stop() ends the recording and the result listener gets the file on the main thread.
 * Reads never run ahead of the sample clock (a host whose AudioRecord answers at once still gets
 * real-time-sized files). If recording can't start (no RECORD_AUDIO permission, no microphone) the
 * file is removed and no result comes.
 */
package com.zlw.main.recorderlib;

import android.app.Application;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.listener.RecordDataListener;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class RecordManager {
    private static final String TAG = "RecordManager";
    private static final RecordManager INSTANCE = new RecordManager();

    private final RecordConfig config = new RecordConfig();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Application app;
    private boolean showLog;
    private volatile RecordDataListener dataListener;
    private volatile RecordResultListener resultListener;
    private volatile Thread recording;
    private volatile boolean running;

    private RecordManager() {
    }

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, boolean showLog) {
        this.app = application;
        this.showLog = showLog;
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        config.setFormat(format);
    }

    public void changeRecordDir(String recordDir) {
        config.setRecordDir(recordDir);
    }

    public void setRecordDataListener(RecordDataListener listener) {
        dataListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        resultListener = listener;
    }

    /** Starts a new recording; does nothing while one is running. */
    public synchronized void start() {
        if (recording != null && recording.isAlive()) return;
        String dir = config.getRecordDir();
        if (dir == null || dir.isEmpty()) {
            if (app == null) {
                Log.w(TAG, "start: call init() or changeRecordDir() first");
                return;
            }
            dir = new File(app.getFilesDir(), "record").getPath();
        }
        String name = "record_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date())
                + config.getFormat().getExtension();
        final File file = new File(dir, name);
        running = true;
        recording = new Thread(() -> record(file), "RecordManager");
        recording.start();
    }

    /** Ends the recording under way; the file then goes to the result listener. */
    public void stop() {
        running = false;
    }

    private void record(File file) {
        int rate = config.getSampleRate();
        int bytesPerSecond = rate * 2;
        int min = AudioRecord.getMinBufferSize(rate, config.getChannelConfig(), config.getEncodingConfig());
        byte[] buffer = new byte[Math.max(min, bytesPerSecond / 10)];
        AudioRecord audio = null;
        long total = 0;
        boolean started = false;
        File dir = file.getParentFile();
        if (dir != null) dir.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            audio = new AudioRecord(MediaRecorder.AudioSource.MIC, rate, config.getChannelConfig(),
                    config.getEncodingConfig(), buffer.length);
            if (audio.getState() != AudioRecord.STATE_INITIALIZED) throw new IOException("AudioRecord not initialised");
            audio.startRecording();
            started = true;
            long begin = SystemClock.elapsedRealtime();
            log("recording into " + file);
            while (running) {
                int n = audio.read(buffer, 0, buffer.length);
                if (n < 0) throw new IOException("AudioRecord.read: " + n);
                if (n == 0) continue;
                out.write(buffer, 0, n);
                total += n;
                RecordDataListener l = dataListener;
                if (l != null) l.onData(Arrays.copyOf(buffer, n));
                long ahead = total * 1000 / bytesPerSecond - (SystemClock.elapsedRealtime() - begin);
                if (ahead > 0) Thread.sleep(ahead);
            }
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "recording failed: " + e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            if (audio != null) {
                if (started) {
                    try {
                        audio.stop();
                    } catch (IllegalStateException ignored) {
                    }
                }
                audio.release();
            }
        }
        if (!started) {
            file.delete();
            return;
        }
        log("recorded " + total + " bytes");
        main.post(() -> {
            RecordResultListener l = resultListener;
            if (l != null) l.onResult(file);
        });
    }

    private void log(String message) {
        if (showLog) Log.d(TAG, message);
    }
}
