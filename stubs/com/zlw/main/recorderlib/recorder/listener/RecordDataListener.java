/*
 * Stand-in for the zlw recorder's com.zlw.main.recorderlib.recorder.listener.RecordDataListener
 * (not served by any registry).
 */
package com.zlw.main.recorderlib.recorder.listener;

public interface RecordDataListener {
    /** Each block of PCM as it is read, on the recording thread. */
    void onData(byte[] data);
}
