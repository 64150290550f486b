/*
 * Exposes the six id-carrying views of the item_recharge_center2 layout as final fields and
 * inflates or attaches that layout. The views are a ConstraintLayout Group, two image views and
 * three text views. The deprecated overloads take an explicit binding component, and the others
 * pass DataBindingUtil's default component into the same library inflate or bind call keyed by
 * R.layout.item_recharge_center2.
 */
package com.tornebex.vcs.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.vcs.live.R;

/**
 * Binding of R.layout.item_recharge_center2 in the data binding compiler's form: one final field per view
 * with an id, named after the id. Obtained through DataBindingUtil or the static methods below.
 */
public abstract class ItemRechargeCenter2Binding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group holds no drawing of its own. Setting its visibility applies that
   * visibility to the views it references in the same ConstraintLayout.
   */
  @NonNull
  public final Group itemRechargeCenter2Group;

  @NonNull
  public final AppCompatImageView itemRechargeCenter2IvBg;

  @NonNull
  public final AppCompatImageView itemRechargeCenter2IvNewUser;

  /**
   * The three text fields, like the others, follow alphabetical id order: TvDes, TvPrice,
   * TvSubDes.
   */
  @NonNull
  public final AppCompatTextView itemRechargeCenter2TvDes;

  @NonNull
  public final AppCompatTextView itemRechargeCenter2TvPrice;

  @NonNull
  public final AppCompatTextView itemRechargeCenter2TvSubDes;

  /**
   * The subclass supplies the views in this exact parameter order. Three parameters share the
   * AppCompatTextView type and two share AppCompatImageView, so a swapped argument still compiles
   * but binds the wrong view.
   */
  protected ItemRechargeCenter2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Group itemRechargeCenter2Group, AppCompatImageView itemRechargeCenter2IvBg, AppCompatImageView itemRechargeCenter2IvNewUser, AppCompatTextView itemRechargeCenter2TvDes, AppCompatTextView itemRechargeCenter2TvPrice, AppCompatTextView itemRechargeCenter2TvSubDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRechargeCenter2Group = itemRechargeCenter2Group;
    this.itemRechargeCenter2IvBg = itemRechargeCenter2IvBg;
    this.itemRechargeCenter2IvNewUser = itemRechargeCenter2IvNewUser;
    this.itemRechargeCenter2TvDes = itemRechargeCenter2TvDes;
    this.itemRechargeCenter2TvPrice = itemRechargeCenter2TvPrice;
    this.itemRechargeCenter2TvSubDes = itemRechargeCenter2TvSubDes;
  }

  /**
   * With attachToRoot true, the layout is added under root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemRechargeCenter2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeCenter2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRechargeCenter2Binding>inflateInternal(inflater, R.layout.item_recharge_center2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves attaching getRoot() to the caller.
   */
  @NonNull
  public static ItemRechargeCenter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeCenter2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRechargeCenter2Binding>inflateInternal(inflater, R.layout.item_recharge_center2, null, false, component);
  }

  /**
   * The lookup uses R.layout.item_recharge_center2, so the view has to be the root of that layout.
   */
  public static ItemRechargeCenter2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeCenter2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRechargeCenter2Binding)bind(component, view, R.layout.item_recharge_center2);
  }
}
