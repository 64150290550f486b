/*
 * Exposes the five id-bearing views of the splash video layout as final fields that are set once
 * through the constructor; among them are a VideoView, a scroll container and a close image. The
 * static inflate overloads reach ViewDataBinding.inflateInternal and the bind overloads reach
 * ViewDataBinding.bind, both with R.layout.layout_splash_video. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent and forward to the deprecated forms.
 */
package com.tornebex.vcs.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.vcs.live.R;

/**
 * Binding of R.layout.layout_splash_video in the data binding compiler's form: one final field per view
 * with an id, named after the id. Obtained through DataBindingUtil or the static methods below.
 */
public abstract class LayoutSplashVideoBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView splashRechargeFreeUse;

  @NonNull
  public final AppCompatImageView splashVideoIvClose;

  @NonNull
  public final AppCompatTextView splashVideoTvUnLock;

  /**
   * Nothing in this class sets a source on the VideoView or starts or stops it.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * The parameters follow the alphabetical order of the field names. That is why
   * splashRechargeFreeUse sits between scrollView and splashVideoIvClose, and why videoView comes
   * last.
   */
  protected LayoutSplashVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, AppCompatTextView splashRechargeFreeUse, AppCompatImageView splashVideoIvClose, AppCompatTextView splashVideoTvUnLock, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.splashRechargeFreeUse = splashRechargeFreeUse;
    this.splashVideoIvClose = splashVideoIvClose;
    this.splashVideoTvUnLock = splashVideoTvUnLock;
    this.videoView = videoView;
  }

  @NonNull
  public static LayoutSplashVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSplashVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSplashVideoBinding>inflateInternal(inflater, R.layout.layout_splash_video, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSplashVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSplashVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This passes no parent and attachToRoot false, so the caller has to attach the returned root.
    return ViewDataBinding.<LayoutSplashVideoBinding>inflateInternal(inflater, R.layout.layout_splash_video, null, false, component);
  }

  public static LayoutSplashVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSplashVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated layout_splash_video, and the cast assumes that the
    // binding found for that layout is of this type.
    return (LayoutSplashVideoBinding)bind(component, view, R.layout.layout_splash_video);
  }
}
