/*
 * Exposes three id-carrying views of the item_recharge_center layout: a plain View and two text
 * views. It inflates or attaches that layout through overloads that all end in one library call
 * keyed by R.layout.item_recharge_center. Overloads without a component argument supply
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
 * Binding of R.layout.item_recharge_center in the data binding compiler's form: one final field per view
 * with an id, named after the id. Obtained through DataBindingUtil or the static methods below.
 */
public abstract class ItemRechargeCenterBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View itemRechargeCenterLayout;

  @NonNull
  public final AppCompatTextView itemRechargeCenterTvPrice;

  @NonNull
  public final AppCompatTextView itemRechargeCenterTvTitle;

  /**
   * The subclass passes the plain View first and then the two text views in alphabetical id order.
   * Swapping the two text views would compile but bind the price to the title field.
   */
  protected ItemRechargeCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemRechargeCenterLayout, AppCompatTextView itemRechargeCenterTvPrice, AppCompatTextView itemRechargeCenterTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRechargeCenterLayout = itemRechargeCenterLayout;
    this.itemRechargeCenterTvPrice = itemRechargeCenterTvPrice;
    this.itemRechargeCenterTvTitle = itemRechargeCenterTvTitle;
  }

  /**
   * attachToRoot true adds the inflated layout under root. With false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ItemRechargeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRechargeCenterBinding>inflateInternal(inflater, R.layout.item_recharge_center, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, and the caller attaches getRoot().
   */
  @NonNull
  public static ItemRechargeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRechargeCenterBinding>inflateInternal(inflater, R.layout.item_recharge_center, null, false, component);
  }

  /**
   * The view has to be the root of an inflated item_recharge_center layout, because the lookup is
   * keyed by that layout id.
   */
  public static ItemRechargeCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRechargeCenterBinding)bind(component, view, R.layout.item_recharge_center);
  }
}
