/*
 * Exposes the picture-guide layout's banner, frame, image and text views as final fields set by
 * the constructor. Static factories inflate layout_splash_pic_guide or bind an existing view to
 * it. The non-deprecated inflate overloads supply the default component and end in
 * inflateInternal, and the bind overloads end in the base class bind with the same layout id.
 */
package com.tornebex.vcs.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.vcs.live.R;
import com.youth.banner.Banner;

/**
 * Abstract because a concrete subclass maps the inflated views and passes them here.
 */
public abstract class LayoutSplashPicGuideBinding extends ViewDataBinding {
    @NonNull
    public final Banner splashGuideBanner;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView textView;

    /**
     * Arguments are positional; the banner parameter is stored as splashGuideBanner, the only
     * field whose name differs from its parameter.
     */
    public LayoutSplashPicGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner banner, FrameLayout frameLayout, AppCompatImageView imageView, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashGuideBanner = banner;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public static LayoutSplashPicGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSplashPicGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSplashPicGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with the given parent and attach flag and returns
        // its binding.
        return ViewDataBinding.<LayoutSplashPicGuideBinding>inflateInternal(inflater, R.layout.layout_splash_pic_guide, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutSplashPicGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutSplashPicGuideBinding>inflateInternal(inflater, R.layout.layout_splash_pic_guide, null, false, component);
    }

    @Deprecated
    public static LayoutSplashPicGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from layout_splash_pic_guide.
        return (LayoutSplashPicGuideBinding)bind(component, view, R.layout.layout_splash_pic_guide);
    }

    public static LayoutSplashPicGuideBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
}
