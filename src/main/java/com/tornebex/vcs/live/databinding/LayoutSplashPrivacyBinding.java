/*
 * Exposes the four text views of the splash privacy layout as final fields, which the constructor
 * sets once when a concrete subclass calls it. Callers create an instance with an inflate
 * overload, which reaches ViewDataBinding.inflateInternal with R.layout.layout_splash_privacy, or
 * wrap an existing view with bind, which reaches ViewDataBinding.bind with the same id. The
 * overloads without a component argument look up DataBindingUtil.getDefaultComponent and forward,
 * and the ones that take a component are deprecated.
 */
package com.tornebex.vcs.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.vcs.live.R;

/**
 * Binding of R.layout.layout_splash_privacy in the data binding compiler's form: one final field per view
 * with an id, named after the id. Obtained through DataBindingUtil or the static methods below.
 */
public abstract class LayoutSplashPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView splashPrivacyTvAgree;

  @NonNull
  public final AppCompatTextView splashPrivacyTvDisAgree;

  @NonNull
  public final AppCompatTextView splashPrivacyTvPrompt;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * The text views arrive in alphabetical order of their field names, so splashPrivacyTvPrompt is
   * third and tvWelcome is last even though tvWelcome comes first in the layout table.
   */
  protected LayoutSplashPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView splashPrivacyTvAgree, AppCompatTextView splashPrivacyTvDisAgree, AppCompatTextView splashPrivacyTvPrompt, AppCompatTextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashPrivacyTvAgree = splashPrivacyTvAgree;
    this.splashPrivacyTvDisAgree = splashPrivacyTvDisAgree;
    this.splashPrivacyTvPrompt = splashPrivacyTvPrompt;
    this.tvWelcome = tvWelcome;
  }

  @NonNull
  public static LayoutSplashPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSplashPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSplashPrivacyBinding>inflateInternal(inflater, R.layout.layout_splash_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSplashPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSplashPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutSplashPrivacyBinding>inflateInternal(inflater, R.layout.layout_splash_privacy, null, false, component);
  }

  public static LayoutSplashPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSplashPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for layout_splash_privacy being of this type.
    return (LayoutSplashPrivacyBinding)bind(component, view, R.layout.layout_splash_privacy);
  }
}
