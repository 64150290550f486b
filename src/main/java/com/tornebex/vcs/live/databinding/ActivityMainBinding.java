/*
 * Gives typed access to the two views with ids in the main activity layout: the splash ad
 * container mainFlAd and the navigation host navHostFragment. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_main, and bind goes through
 * ViewDataBinding.bind with the same layout id. The concrete binding for that layout then fills
 * both fields through the protected constructor.
 */
package com.tornebex.vcs.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tornebex.topon.views.SplashAdLayout;
import com.tornebex.vcs.live.R;

/**
 * Binding of R.layout.activity_main in the data binding compiler's form: one final field per view
 * with an id, named after the id. Obtained through DataBindingUtil or the static methods below.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final SplashAdLayout mainFlAd;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * The views arrive already found by id in the inflated tree; _localFieldCount is the number of
   * observed fields, passed unchanged to ViewDataBinding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SplashAdLayout mainFlAd, FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFlAd = mainFlAd;
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes on DataBindingUtil's default component, which stays null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params and the
    // caller must add it to a view group itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
