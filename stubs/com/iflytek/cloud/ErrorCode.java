/*
 * Stand-in for iFlytek MSC's com.iflytek.cloud.ErrorCode (not served by any registry): the codes
 * the speech stand-ins answer with, at the SDK's published values.
 */
package com.iflytek.cloud;

public final class ErrorCode {
    public static final int SUCCESS = 0;
    /** A file could not be written (synthesizeToUri). */
    public static final int ERROR_FILE_ACCESS = 20010;
    /** Empty text given to synthesis. */
    public static final int ERROR_INVALID_PARAM = 20012;
    /** The speech engine could not be started: what recognition answers here, with no engine. */
    public static final int ERROR_ENGINE_INIT_FAIL = 21003;

    private ErrorCode() {
    }
}
