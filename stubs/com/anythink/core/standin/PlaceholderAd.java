/*
 * Part of the stand-in for the AnyThink (TopOn) ad SDK, com.anythink.* (not served by any registry).
 * Not an SDK class: what every stand-in ad shares. No network is used; nothing is requested.
 * - create(...): the placeholder ad view, a solid-colour frame with the word "广告" and a close button
 *   ("×", content description and tag CLOSE). A tap on the frame reports a click, a tap on the close
 *   button closes the ad.
 * - showFullScreen(...): a full-screen ad (interstitial, rewarded video) is the placeholder laid over the
 *   activity's content; its close button removes it.
 * - post(...): every SDK callback is delivered on the main thread, posted (never inside the caller's
 *   call), as the real SDK delivers its asynchronous results.
 * - fill: whether loads fill (default true). TEST-ONLY HOOK: a test may set it to false, and every later
 *   load fails with AdError NO_FILL instead ("no fill", as the SDK answers when no network has an ad).
 */
package com.anythink.core.standin;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public final class PlaceholderAd {
    /** The word the placeholder ad view shows. */
    public static final String LABEL = "广告";
    /** Content description and tag of the placeholder's close button. */
    public static final String CLOSE = "关闭广告";
    /** Network firm id of stand-in ads (no real network: none of the ids the app maps). */
    public static final int NETWORK_FIRM_ID = -1;
    public static final String NO_FILL = "4001";

    /** TEST-ONLY HOOK: false makes every later load fail with NO_FILL. */
    public static volatile boolean fill = true;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlaceholderAd() {
    }

    /** Runs r on the main thread, after the current call. */
    public static void post(Runnable r) {
        MAIN.post(r);
    }

    /** Runs r on the main thread after delayMs (until cancel(r)). */
    public static void postDelayed(Runnable r, long delayMs) {
        MAIN.postDelayed(r, delayMs);
    }

    public static void cancel(Runnable r) {
        MAIN.removeCallbacks(r);
    }

    public static ATAdInfo adInfo(String placementId) {
        return new ATAdInfo(placementId, NETWORK_FIRM_ID, "standin-" + placementId);
    }

    public static AdError noFill() {
        return new AdError(NO_FILL, "No fill: the ad SDK stand-in has its fill switched off");
    }

    /** The placeholder ad view: onClick runs on a tap on it, onClose on a tap on its close button. */
    public static View create(Context context, Runnable onClick, Runnable onClose) {
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(0xFFFFE0B2);
        root.setOnClickListener(v -> {
            if (onClick != null) onClick.run();
        });

        TextView label = new TextView(context);
        label.setText(LABEL);
        label.setTextColor(0xFF6D4C41);
        label.setTextSize(18);
        root.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(0xFF6D4C41);
        close.setTextSize(20);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        close.setPadding(pad, 0, pad, 0);
        close.setContentDescription(CLOSE);
        close.setTag(CLOSE);
        close.setOnClickListener(v -> {
            if (onClose != null) onClose.run();
        });
        root.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return root;
    }

    /**
     * Lays the placeholder over the whole content of activity (above the page, taking its touches);
     * a tap on its close button removes it, then runs onClose. Returns the view.
     */
    public static View showFullScreen(Activity activity, Runnable onClick, Runnable onClose) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View[] shown = new View[1];
        shown[0] = create(activity, onClick, () -> {
            ViewGroup parent = (ViewGroup) shown[0].getParent();
            if (parent == null) return;
            parent.removeView(shown[0]);
            if (onClose != null) onClose.run();
        });
        shown[0].setElevation(1000f);
        content.addView(shown[0], new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return shown[0];
    }
}
