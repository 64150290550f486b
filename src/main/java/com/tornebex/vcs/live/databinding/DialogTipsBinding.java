/*
 * Holds a typed reference to the single tipsText view of the dialog_tips layout. Static factories
 * inflate that layout or bind an existing view, and the result is cast to this type. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the component-taking forms,
 * which call ViewDataBinding with R.layout.dialog_tips. A concrete subclass supplies the view
 * through the constructor, where the field is set only once.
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

public abstract class DialogTipsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tipsText;

  /**
   * The subclass passes in the one text view it found. The local field count goes straight to
   * ViewDataBinding.
   */
  public DialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsText = tipsText;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot as given. With attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached and without parent layout params.
    return (DialogTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tips, null, false, component);
  }

  public static DialogTipsBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipsBinding bind(@NonNull View root, @Nullable Object component) {
    // Goes through ViewDataBinding's static bind with the dialog_tips layout id, then casts the
    // result to this type.
    return (DialogTipsBinding)bind(component, root, R.layout.dialog_tips);
  }
}
