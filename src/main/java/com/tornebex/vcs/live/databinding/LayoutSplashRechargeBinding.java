/*
 * Gives typed access to the seven id-bearing views of the splash recharge layout: a scroll
 * container, a list, a close image and four text views. Every static inflate and bind overload
 * reaches ViewDataBinding with R.layout.layout_splash_recharge, and the overloads without a
 * component first look up DataBindingUtil.getDefaultComponent. The instance returned is a concrete
 * subclass, whose constructor chain sets the final view fields once.
 */
package com.tornebex.vcs.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornebex.vcs.live.R;

/**
 * Binding of R.layout.layout_splash_recharge in the data binding compiler's form: one final field per view
 * with an id, named after the id. Obtained through DataBindingUtil or the static methods below.
 */
public abstract class LayoutSplashRechargeBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView splashRechargeIvClose;

  @NonNull
  public final RecyclerView splashRechargeRv;

  @NonNull
  public final AppCompatTextView splashRechargeTvLogin;

  @NonNull
  public final AppCompatTextView splashRechargeTvPrivacy;

  @NonNull
  public final AppCompatTextView splashRechargeTvUse;

  @NonNull
  public final AppCompatTextView tvDes;

  /**
   * The views are taken in alphabetical order of the field names, so tvDes comes after
   * splashRechargeTvUse and is last of the seven. Four parameters share the type
   * AppCompatTextView, so swapping two of them would still compile and would only bind the wrong
   * view, which is why a subclass must keep this exact order.
   */
  protected LayoutSplashRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, AppCompatImageView splashRechargeIvClose, RecyclerView splashRechargeRv, AppCompatTextView splashRechargeTvLogin, AppCompatTextView splashRechargeTvPrivacy, AppCompatTextView splashRechargeTvUse, AppCompatTextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.splashRechargeIvClose = splashRechargeIvClose;
    this.splashRechargeRv = splashRechargeRv;
    this.splashRechargeTvLogin = splashRechargeTvLogin;
    this.splashRechargeTvPrivacy = splashRechargeTvPrivacy;
    this.splashRechargeTvUse = splashRechargeTvUse;
    this.tvDes = tvDes;
  }

  @NonNull
  public static LayoutSplashRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards; the deprecated four-argument form below does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSplashRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSplashRechargeBinding>inflateInternal(inflater, R.layout.layout_splash_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSplashRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSplashRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<LayoutSplashRechargeBinding>inflateInternal(inflater, R.layout.layout_splash_recharge, null, false, component);
  }

  public static LayoutSplashRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSplashRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view that was already inflated from layout_splash_recharge.
    return (LayoutSplashRechargeBinding)bind(component, view, R.layout.layout_splash_recharge);
  }
}
