/*
 * Holds typed references to the icon and text views of the item_app_large_icon layout. Overloads
 * that omit the component use DataBindingUtil's default. They reach ViewDataBinding.bind or
 * inflateInternal with R.layout.item_app_large_icon, and ItemAppLargeIconBindingImpl finds the two
 * views and passes them to the constructor.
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

public abstract class ItemAppLargeIconBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * Both views are stored in fields of the same names; the image view must come first.
   */
  public ItemAppLargeIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, AppCompatTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  public static ItemAppLargeIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppLargeIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding for item_app_large_icon is an ItemAppLargeIconBinding.
    return (ItemAppLargeIconBinding)bind(component, view, R.layout.item_app_large_icon);
  }

  @NonNull
  public static ItemAppLargeIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument inflate, which inflates with a null parent and attach false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAppLargeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and it becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppLargeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_app_large_icon, then builds the binding for the new tree.
    return (ItemAppLargeIconBinding)inflateInternal(inflater, R.layout.item_app_large_icon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAppLargeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller has to add the returned root to a container.
    return (ItemAppLargeIconBinding)inflateInternal(inflater, R.layout.item_app_large_icon, null, false, component);
  }
}
