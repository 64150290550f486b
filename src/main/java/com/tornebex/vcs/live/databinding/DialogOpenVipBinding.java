/*
 * Exposes the two text views of the dialog_open_vip layout as final fields. Static factories
 * inflate the layout or bind a view already inflated from it. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which give
 * R.layout.dialog_open_vip to ViewDataBinding.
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
 * Binding of R.layout.dialog_open_vip in the data binding compiler's form: one final field per view
 * with an id, named after the id. Obtained through DataBindingUtil or the static methods below.
 */
public abstract class DialogOpenVipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView openVipTvOpenVip;

  @NonNull
  public final AppCompatTextView openVipTvThink;

  /**
   * A subclass passes openVipTvOpenVip and then openVipTvThink, matching the field order.
   */
  protected DialogOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView openVipTvOpenVip, AppCompatTextView openVipTvThink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openVipTvOpenVip = openVipTvOpenVip;
    this.openVipTvThink = openVipTvThink;
  }

  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null but attachToRoot is false, root only contributes layout parameters.
    return ViewDataBinding.<DialogOpenVipBinding>inflateInternal(inflater, R.layout.dialog_open_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogOpenVipBinding>inflateInternal(inflater, R.layout.dialog_open_vip, null, false, component);
  }

  public static DialogOpenVipBinding bind(@NonNull View view) {
    // Uses the default component, so a component set through DataBindingUtil.setDefaultComponent
    // applies here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenVipBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the result is cast to this
    // type.
    return (DialogOpenVipBinding)bind(component, view, R.layout.dialog_open_vip);
  }
}
