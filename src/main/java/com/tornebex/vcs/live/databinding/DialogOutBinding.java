/*
 * Holds typed references to the three text views of the dialog_out layout and offers static
 * factories that either inflate that layout or bind a view that is already inflated. The short
 * overloads fill in DataBindingUtil.getDefaultComponent() and hand off to the longer forms, which
 * pass R.layout.dialog_out to ViewDataBinding and cast the result to this type. A concrete
 * subclass finds the views and passes them up through the constructor, and the fields are set only
 * there.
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

public abstract class DialogOutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView outText;

  @NonNull
  public final AppCompatTextView thinkText;

  @NonNull
  public final AppCompatTextView signOutText;

  /**
   * Views arrive in the order outText, thinkText, signOutText, so a subclass must pass them in
   * that order or each field would point at the wrong widget.
   */
  public DialogOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView outText, AppCompatTextView thinkText, AppCompatTextView signOutText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outText = outText;
    this.thinkText = thinkText;
    this.signOutText = signOutText;
  }

  @NonNull
  public static DialogOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
  ) {
    return (DialogOutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_out, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component
  ) {
    // With a null parent and attachToRoot false, the inflated view comes back detached and gets no
    // layout params from a container.
    return (DialogOutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_out, null, false, component);
  }

  public static DialogOutBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOutBinding bind(@NonNull View root, @Nullable Object component
  ) {
    // Uses the inherited static ViewDataBinding.bind, which checks root against the dialog_out
    // layout id before the cast here.
    return (DialogOutBinding)bind(component, root, R.layout.dialog_out);
  }
}
