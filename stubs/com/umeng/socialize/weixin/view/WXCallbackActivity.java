/*
 * Stand-in for Umeng share's com.umeng.socialize.weixin.view.WXCallbackActivity (not served by any
 * registry), the base of the app's wxapi.WXEntryActivity. The WeChat client starts that activity to
 * hand back a sign-in or share result; no WeChat client is installed here, so there is never a
 * result to hand on, and the activity just closes.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
