/*
 * Gives typed access to the dialog_discount layout's buy text view and close image view through
 * final fields. Static entry points inflate that layout or attach to a view already built from it.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and defer to the
 * deprecated overloads, which pass R.layout.dialog_discount to ViewDataBinding.
 */
package com.tornebex.vcs.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.vcs.live.R;

/**
 * Binding of R.layout.dialog_discount in the data binding compiler's form: one final field per view
 * with an id, named after the id. Obtained through DataBindingUtil or the static methods below.
 */
public abstract class DialogDiscountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView discountIvBuy;

  @NonNull
  public final AppCompatImageView discountIvClose;

  /**
   * discountIvBuy is typed AppCompatTextView and discountIvClose is typed AppCompatImageView; a
   * subclass passes them in that order.
   */
  protected DialogDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView discountIvBuy, AppCompatImageView discountIvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountIvBuy = discountIvBuy;
    this.discountIvClose = discountIvClose;
  }

  @NonNull
  public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root, and root may be null.
    return ViewDataBinding.<DialogDiscountBinding>inflateInternal(inflater, R.layout.dialog_discount, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root has no parent until the caller adds it somewhere.
    return ViewDataBinding.<DialogDiscountBinding>inflateInternal(inflater, R.layout.dialog_discount, null, false, component);
  }

  public static DialogDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the layout id and cast to DialogDiscountBinding.
    return (DialogDiscountBinding)bind(component, view, R.layout.dialog_discount);
  }
}
