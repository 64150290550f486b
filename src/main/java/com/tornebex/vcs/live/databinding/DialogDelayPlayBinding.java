/*
 * Exposes the three views of the dialog_delay_play layout, two text views and a
 * ConstellationPicker, as final fields that the constructor sets once. Static factories either
 * inflate the layout or bind a view that was already inflated. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated component
 * overloads, which hand the layout id to ViewDataBinding for inflation or binding.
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

import com.tornebex.common.vcs.ui.picker.ConstellationPicker;
import com.tornebex.vcs.live.R;

/**
 * Binding of R.layout.dialog_delay_play in the data binding compiler's form: one final field per view
 * with an id, named after the id. Obtained through DataBindingUtil or the static methods below.
 */
public abstract class DialogDelayPlayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView delayPlayTvCancel;

  @NonNull
  public final AppCompatTextView delayPlayTvOk;

  @NonNull
  public final ConstellationPicker picker;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass in this
   * package passes 0.
   */
  protected DialogDelayPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView delayPlayTvCancel, AppCompatTextView delayPlayTvOk, ConstellationPicker picker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delayPlayTvCancel = delayPlayTvCancel;
    this.delayPlayTvOk = delayPlayTvOk;
    this.picker = picker;
  }

  @NonNull
  public static DialogDelayPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDelayPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a given parent only supplies layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<DialogDelayPlayBinding>inflateInternal(inflater, R.layout.dialog_delay_play, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDelayPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDelayPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<DialogDelayPlayBinding>inflateInternal(inflater, R.layout.dialog_delay_play, null, false, component);
  }

  public static DialogDelayPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDelayPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind finds for this layout id is a
    // DialogDelayPlayBinding.
    return (DialogDelayPlayBinding)bind(component, view, R.layout.dialog_delay_play);
  }
}
