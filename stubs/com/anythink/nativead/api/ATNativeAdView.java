/*
 * Stand-in for the AnyThink (TopOn) ad SDK's com.anythink.nativead.api.ATNativeAdView (not served by any
 * registry): the frame a native ad is rendered into.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }

    public ATNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
