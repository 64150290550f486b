/*
 * Wraps the dialog_feedback layout's content text, close image and copy text views in final fields
 * set by the constructor. Static methods inflate the layout or bind an existing view of it. The
 * plain overloads pass DataBindingUtil.getDefaultComponent() to the deprecated overloads with a
 * component, which call ViewDataBinding with R.layout.dialog_feedback.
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
 * Binding of R.layout.dialog_feedback in the data binding compiler's form: one final field per view
 * with an id, named after the id. Obtained through DataBindingUtil or the static methods below.
 */
public abstract class DialogFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatImageView dialogFeedbackIvClose;

  @NonNull
  public final AppCompatTextView dialogFeedbackTvCopy;

  /**
   * Parameters follow the field names alphabetically, so a subclass passes contentText first even
   * though its mapped slot is 2.
   */
  protected DialogFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contentText, AppCompatImageView dialogFeedbackIvClose, AppCompatTextView dialogFeedbackTvCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.dialogFeedbackIvClose = dialogFeedbackIvClose;
    this.dialogFeedbackTvCopy = dialogFeedbackTvCopy;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFeedbackBinding>inflateInternal(inflater, R.layout.dialog_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to inflating with a null root and attachToRoot false.
    return ViewDataBinding.<DialogFeedbackBinding>inflateInternal(inflater, R.layout.dialog_feedback, null, false, component);
  }

  public static DialogFeedbackBinding bind(@NonNull View view) {
    // Wraps views that already exist rather than creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a dialog_feedback binding.
    return (DialogFeedbackBinding)bind(component, view, R.layout.dialog_feedback);
  }
}
