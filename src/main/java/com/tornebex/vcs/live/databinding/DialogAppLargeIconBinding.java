/*
 * Gives typed access to the single view with an id in the large-icon dialog layout, the
 * RecyclerView appLargeIconRv. The inflate overloads without a component pass DataBindingUtil's
 * default component on, so all inflation reaches inflateInternal with
 * R.layout.dialog_app_large_icon. bind resolves the same layout id, and a concrete binding for
 * that layout sets the field through the protected constructor.
 */
package com.tornebex.vcs.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornebex.vcs.live.R;

/**
 * Binding of R.layout.dialog_app_large_icon in the data binding compiler's form: one final field per view
 * with an id, named after the id. Obtained through DataBindingUtil or the static methods below.
 */
public abstract class DialogAppLargeIconBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView appLargeIconRv;

  /**
   * appLargeIconRv arrives already located in the inflated tree; the count of observed fields goes
   * unchanged to ViewDataBinding.
   */
  protected DialogAppLargeIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView appLargeIconRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLargeIconRv = appLargeIconRv;
  }

  @NonNull
  public static DialogAppLargeIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppLargeIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<DialogAppLargeIconBinding>inflateInternal(inflater, R.layout.dialog_app_large_icon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppLargeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppLargeIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the dialog's root view gets no layout params until it is added to a
    // view group.
    return ViewDataBinding.<DialogAppLargeIconBinding>inflateInternal(inflater, R.layout.dialog_app_large_icon, null, false, component);
  }

  public static DialogAppLargeIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppLargeIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by R.layout.dialog_app_large_icon, so view is expected to be the root
    // of that layout.
    return (DialogAppLargeIconBinding)bind(component, view, R.layout.dialog_app_large_icon);
  }
}
