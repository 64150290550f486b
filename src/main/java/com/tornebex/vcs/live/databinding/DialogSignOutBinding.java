/*
 * Holds typed references to the three text views of the dialog_sign_out layout. It offers static
 * factories that inflate the layout or bind an existing view and return this type. The overloads
 * without a component parameter use DataBindingUtil.getDefaultComponent() and delegate to the
 * forms that take one. Only those forms name R.layout.dialog_sign_out when calling
 * ViewDataBinding. The concrete subclass finds the views by id and supplies them to the
 * constructor, which is the only place the fields are written.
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

public abstract class DialogSignOutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView signOutText;

  @NonNull
  public final AppCompatTextView signOutButtonText;

  @NonNull
  public final AppCompatTextView thinkText;

  /**
   * Expects signOutText, signOutButtonText and thinkText in that order. The subclass maps its
   * slots to these positions, not to the layout's view order.
   */
  public DialogSignOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView signOutText, AppCompatTextView signOutButtonText,
      AppCompatTextView thinkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signOutText = signOutText;
    this.signOutButtonText = signOutButtonText;
    this.thinkText = thinkText;
  }

  @NonNull
  public static DialogSignOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged. Passing true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSignOutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sign_out, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, giving a detached view tree with no
    // parent layout params.
    return (DialogSignOutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sign_out, null, false, component);
  }

  public static DialogSignOutBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignOutBinding bind(@NonNull View root,
      @Nullable Object component) {
    // Uses the inherited static bind with the dialog_sign_out layout id and casts its result to
    // this type.
    return (DialogSignOutBinding)bind(component, root, R.layout.dialog_sign_out);
  }
}
