/*
 * Holds typed references to three text views of the dialog_recharge_center_pay layout: aliPayText,
 * cancelText and wxPayText. Static factories inflate that layout or bind a view that already
 * exists, casting the result to this type. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and hand off to the component overloads. Those overloads
 * give ViewDataBinding the R.layout.dialog_recharge_center_pay id. A concrete subclass resolves
 * the views and passes them through the constructor, where the fields are assigned once.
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

public abstract class DialogRechargeCenterPayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView aliPayText;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView wxPayText;

  /**
   * The order is aliPayText, cancelText, wxPayText, alphabetical by field rather than the layout's
   * view order. The subclass reorders its slots to match.
   */
  public DialogRechargeCenterPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView aliPayText, AppCompatTextView cancelText,
      AppCompatTextView wxPayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPayText = aliPayText;
    this.cancelText = cancelText;
    this.wxPayText = wxPayText;
  }

  @NonNull
  public static DialogRechargeCenterPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRechargeCenterPayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. A non-null root with attachToRoot false only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeCenterPayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (DialogRechargeCenterPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_recharge_center_pay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRechargeCenterPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the result is a detached hierarchy with no
    // parent layout params.
    return (DialogRechargeCenterPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_recharge_center_pay, null, false, component);
  }

  public static DialogRechargeCenterPayBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRechargeCenterPayBinding bind(@NonNull View root,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id, then casts the result to
    // this type.
    return (DialogRechargeCenterPayBinding)bind(component, root, R.layout.dialog_recharge_center_pay);
  }
}
