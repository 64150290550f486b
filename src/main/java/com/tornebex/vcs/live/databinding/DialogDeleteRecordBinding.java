/*
 * Holds the four text views of the dialog_delete_record layout (title, prompt, cancel and delete)
 * as final fields assigned once in the constructor. Static factories inflate the layout or wrap an
 * existing view. Each overload without a component resolves DataBindingUtil.getDefaultComponent()
 * and forwards to the deprecated overload that takes one. That overload passes
 * R.layout.dialog_delete_record to ViewDataBinding, so the inflated or bound tree is matched to
 * this layout.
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
 * Binding of R.layout.dialog_delete_record in the data binding compiler's form: one final field per view
 * with an id, named after the id. Obtained through DataBindingUtil or the static methods below.
 */
public abstract class DialogDeleteRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView deleteRecordTvCancel;

  @NonNull
  public final AppCompatTextView deleteRecordTvDelete;

  @NonNull
  public final AppCompatTextView deleteRecordTvPrompt;

  @NonNull
  public final AppCompatTextView deleteRecordTvTitle;

  /**
   * Arguments arrive in alphabetical field order, not in layout order, and a subclass has to pass
   * the views in this order.
   */
  protected DialogDeleteRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView deleteRecordTvCancel, AppCompatTextView deleteRecordTvDelete, AppCompatTextView deleteRecordTvPrompt, AppCompatTextView deleteRecordTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteRecordTvCancel = deleteRecordTvCancel;
    this.deleteRecordTvDelete = deleteRecordTvDelete;
    this.deleteRecordTvPrompt = deleteRecordTvPrompt;
    this.deleteRecordTvTitle = deleteRecordTvTitle;
  }

  @NonNull
  public static DialogDeleteRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated view to it; the binding is returned
    // either way.
    return ViewDataBinding.<DialogDeleteRecordBinding>inflateInternal(inflater, R.layout.dialog_delete_record, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteRecordBinding>inflateInternal(inflater, R.layout.dialog_delete_record, null, false, component);
  }

  public static DialogDeleteRecordBinding bind(@NonNull View view) {
    // Binding reuses the views already in the tree instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDeleteRecordBinding)bind(component, view, R.layout.dialog_delete_record);
  }
}
