/*
 * Holds the five id-bearing views of the splash ad layout, the root ConstraintLayout among them,
 * as final fields that are set once by the constructor of a concrete subclass. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.layout_splash_ad, and every bind
 * overload ends in ViewDataBinding.bind with the same id. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent and forward to the deprecated forms.
 */
package com.tornebex.vcs.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.topon.views.SplashAdLayout;
import com.tornebex.vcs.live.R;

/**
 * Binding of R.layout.layout_splash_ad: the splash ad holder and the app's icon, name and slogan
 * under it. The parameter order is the one LayoutSplashAdBindingImpl passes (root first, then the
 * views by id-derived name); the Impl clears the root's tag through rootLayout.
 */
public abstract class LayoutSplashAdBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SplashAdLayout splashAdFlAd;

  @NonNull
  public final AppCompatImageView splashAdIvIcon;

  @NonNull
  public final AppCompatTextView splashAdTvDes;

  @NonNull
  public final AppCompatTextView splashAdTvTitle;

  /**
   * The view parameters follow the alphabetical order of the field names, not the order of the
   * views in the layout, so each caller must pass every view in its matching slot.
   */
  protected LayoutSplashAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, SplashAdLayout splashAdFlAd, AppCompatImageView splashAdIvIcon,
      AppCompatTextView splashAdTvDes, AppCompatTextView splashAdTvTitle) {
    // The superclass is set up before any view field is stored; _localFieldCount is the number of
    // observed fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.splashAdFlAd = splashAdFlAd;
    this.splashAdIvIcon = splashAdIvIcon;
    this.splashAdTvDes = splashAdTvDes;
    this.splashAdTvTitle = splashAdTvTitle;
  }

  @NonNull
  public static LayoutSplashAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSplashAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSplashAdBinding>inflateInternal(inflater, R.layout.layout_splash_ad, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSplashAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This passes a null parent with attachToRoot false, so the returned root is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<LayoutSplashAdBinding>inflateInternal(inflater, R.layout.layout_splash_ad, null, false, component);
  }

  public static LayoutSplashAdBinding bind(@NonNull View view) {
    // view must be the root of an inflated layout_splash_ad, because the cast in the overload
    // below expects this binding type for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSplashAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSplashAdBinding)bind(component, view, R.layout.layout_splash_ad);
  }
}
