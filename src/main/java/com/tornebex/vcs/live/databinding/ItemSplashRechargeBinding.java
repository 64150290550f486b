/*
 * Exposes four id-carrying views of the item_splash_recharge layout, a plain View and three text
 * views, and inflates or attaches that layout. All inflate and bind overloads end in one library
 * call keyed by R.layout.item_splash_recharge. Callers that omit the component get
 * DataBindingUtil's default component.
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
 * Binding of R.layout.item_splash_recharge in the data binding compiler's form: one final field per view
 * with an id, named after the id. Obtained through DataBindingUtil or the static methods below.
 */
public abstract class ItemSplashRechargeBinding extends ViewDataBinding {
  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View splashRechargeLayout;

  /**
   * The three text fields follow alphabetical id order: TvDay, TvPrice, TvTitle.
   */
  @NonNull
  public final AppCompatTextView splashRechargeTvDay;

  @NonNull
  public final AppCompatTextView splashRechargeTvPrice;

  @NonNull
  public final AppCompatTextView splashRechargeTvTitle;

  /**
   * The subclass passes the plain View first and then the three text views in the order above.
   * Swapping any two text views still compiles but binds the wrong field.
   */
  protected ItemSplashRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View splashRechargeLayout, AppCompatTextView splashRechargeTvDay, AppCompatTextView splashRechargeTvPrice, AppCompatTextView splashRechargeTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashRechargeLayout = splashRechargeLayout;
    this.splashRechargeTvDay = splashRechargeTvDay;
    this.splashRechargeTvPrice = splashRechargeTvPrice;
    this.splashRechargeTvTitle = splashRechargeTvTitle;
  }

  /**
   * attachToRoot true adds the inflated layout under root. With false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ItemSplashRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSplashRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSplashRechargeBinding>inflateInternal(inflater, R.layout.item_splash_recharge, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, leaving the caller to attach getRoot().
   */
  @NonNull
  public static ItemSplashRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSplashRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSplashRechargeBinding>inflateInternal(inflater, R.layout.item_splash_recharge, null, false, component);
  }

  /**
   * The lookup is keyed by R.layout.item_splash_recharge, so the view has to be the root of that
   * layout.
   */
  public static ItemSplashRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSplashRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSplashRechargeBinding)bind(component, view, R.layout.item_splash_recharge);
  }
}
