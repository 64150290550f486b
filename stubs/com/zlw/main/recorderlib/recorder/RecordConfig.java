/*
 * Stand-in for the zlw ZlwAudioRecorder's com.zlw.main.recorderlib.recorder.RecordConfig (not
 * served by any registry). What the replacement
 * RecordManager records: 16 kHz, mono, 16-bit PCM, into recordDir.
 */
package com.zlw.main.recorderlib.recorder;

import android.media.AudioFormat;

public class RecordConfig {
    /** The file formats: only raw PCM is written here. */
    public enum RecordFormat {
        PCM(".pcm");

        private final String extension;

        RecordFormat(String extension) {
            this.extension = extension;
        }

        public String getExtension() {
            return extension;
        }
    }

    private RecordFormat format = RecordFormat.PCM;
    private String recordDir;

    public RecordFormat getFormat() {
        return format;
    }

    public void setFormat(RecordFormat format) {
        this.format = format;
    }

    public String getRecordDir() {
        return recordDir;
    }

    public void setRecordDir(String recordDir) {
        this.recordDir = recordDir;
    }

    public int getSampleRate() {
        return 16000;
    }

    public int getChannelConfig() {
        return AudioFormat.CHANNEL_IN_MONO;
    }

    public int getEncodingConfig() {
        return AudioFormat.ENCODING_PCM_16BIT;
    }
}
