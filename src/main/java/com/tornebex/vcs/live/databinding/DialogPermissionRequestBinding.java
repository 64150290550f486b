/*
 * Holds typed references to the four text views of the dialog_permission_request layout: title,
 * prompt, cancel and request. Static factories inflate that layout or bind an existing view, and
 * each result is cast to this type. The overloads without a component parameter pass
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking forms. Only those
 * forms name R.layout.dialog_permission_request. The view instances come from a concrete subclass
 * through the constructor and are assigned only there.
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

public abstract class DialogPermissionRequestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView promptText;

  @NonNull
  public final AppCompatTextView requestText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameters run cancel, prompt, request, title, an order that differs from the one the subclass
   * uses to number the view ids. Callers must match by position, not by id order.
   */
  public DialogPermissionRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cancelText, AppCompatTextView promptText,
      AppCompatTextView requestText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.promptText = promptText;
    this.requestText = requestText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments are passed through unchanged. When attachToRoot is true,
    // the inflated hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (DialogPermissionRequestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission_request, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPermissionRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the dialog's root view is returned detached and keeps no
    // parent layout params.
    return (DialogPermissionRequestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission_request, null, false, component);
  }

  public static DialogPermissionRequestBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionRequestBinding bind(@NonNull View root,
      @Nullable Object component) {
    // Resolves through ViewDataBinding's static bind for the dialog_permission_request layout id
    // and casts the result to this type.
    return (DialogPermissionRequestBinding)bind(component, root, R.layout.dialog_permission_request);
  }
}
