/*
 * Defines the typed holder for the splash layout's single FrameLayout and the static methods that
 * create it. The inflate overloads without a component pass DataBindingUtil's default component to
 * the overloads that take one. Those overloads give R.layout.fragment_splash to
 * ViewDataBinding.inflateInternal. The bind methods do the same for a view tree that is already
 * inflated, and the concrete subclass fills the field through the protected constructor.
 */
package com.tornebex.vcs.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.vcs.live.R;

/**
 * Binding of R.layout.fragment_splash in the data binding compiler's form: one final field per view
 * with an id, named after the id. Obtained through DataBindingUtil or the static methods below.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {
  /**
   * The FrameLayout with id splashFl, assigned once in the constructor and final after that.
   */
  @NonNull
  public final FrameLayout splashFl;

  /**
   * The base constructor records the component and root and sizes its observer slots by
   * _localFieldCount, and only then is the view stored.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout splashFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashFl = splashFl;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater returns the root unattached and
    // drops its layout_ params.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view, and the result is
    // cast to this type.
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }
}
