/*
 * Holds the three text views of the unlock-by-ad dialog layout and creates bindings for
 * R.layout.dialog_unlock_by_ad. The inflate overloads all reach ViewDataBinding.inflateInternal
 * and the bind overloads reach the base bind. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogUnlockByAdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView openVipText;

  @NonNull
  public final AppCompatTextView thinkText;

  @NonNull
  public final AppCompatTextView watchAdText;

  /**
   * Arguments are stored as given. The subclass passes slots 2, 3 and 1 of its mapped array for
   * openVipText, thinkText and watchAdText.
   */
  public DialogUnlockByAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView openVipText, AppCompatTextView thinkText, AppCompatTextView watchAdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openVipText = openVipText;
    this.thinkText = thinkText;
    this.watchAdText = watchAdText;
  }

  @NonNull
  public static DialogUnlockByAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUnlockByAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockByAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogUnlockByAdBinding>inflateInternal(inflater, R.layout.dialog_unlock_by_ad, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogUnlockByAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the root detached.
    return ViewDataBinding.<DialogUnlockByAdBinding>inflateInternal(inflater, R.layout.dialog_unlock_by_ad, null, false, bindingComponent);
  }

  public static DialogUnlockByAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnlockByAdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of a dialog_unlock_by_ad layout.
    return (DialogUnlockByAdBinding)bind(bindingComponent, view, R.layout.dialog_unlock_by_ad);
  }
}
