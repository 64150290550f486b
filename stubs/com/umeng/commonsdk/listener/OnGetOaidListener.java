/*
 * Stand-in for Umeng common's com.umeng.commonsdk.listener.OnGetOaidListener (see UMConfigure for
 * why the served SDK is not used).
 */
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    /** The device's OAID, or null when the device has none to give. */
    void onGetOaid(String oaid);
}
