/*
 * Stand-in for the zlw recorder's com.zlw.main.recorderlib.recorder.listener.RecordResultListener
 * (not served by any registry).
 */
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

public interface RecordResultListener {
    /** The finished recording, on the main thread. */
    void onResult(File result);
}
