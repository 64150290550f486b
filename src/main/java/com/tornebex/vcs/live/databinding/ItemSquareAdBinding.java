/*
 * Abstract binding for the item_square_ad layout, which exposes its single BannerAdLayout view as
 * a public final field. Every static inflate and bind overload ends in one of two library calls
 * keyed by R.layout.item_square_ad. The overloads without a component fill in DataBindingUtil's
 * default component. A subclass supplies the view through the protected constructor.
 */
package com.tornebex.vcs.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.topon.views.BannerAdLayout;
import com.tornebex.vcs.live.R;

/**
 * Binding of R.layout.item_square_ad in the data binding compiler's form: one final field per view
 * with an id, named after the id. Obtained through DataBindingUtil or the static methods below.
 */
public abstract class ItemSquareAdBinding extends ViewDataBinding {
  @NonNull
  public final BannerAdLayout squareAdBanner;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and
   * ItemSquareAdBindingImpl passes 0.
   */
  protected ItemSquareAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerAdLayout squareAdBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.squareAdBanner = squareAdBanner;
  }

  @NonNull
  public static ItemSquareAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. root may be null, in which case
    // the view is not attached.
    return ViewDataBinding.<ItemSquareAdBinding>inflateInternal(inflater, R.layout.item_square_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSquareAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is not attached and its root layout attributes
    // get no parent to apply to.
    return ViewDataBinding.<ItemSquareAdBinding>inflateInternal(inflater, R.layout.item_square_ad, null, false, component);
  }

  public static ItemSquareAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type, so view must be the root of an item_square_ad
    // layout.
    return (ItemSquareAdBinding)bind(component, view, R.layout.item_square_ad);
  }
}
