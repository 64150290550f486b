/*
 * Gives typed access to the single image view of the item_app_icon layout. Bind and inflate
 * overloads without a component use DataBindingUtil's default component. They end in
 * ViewDataBinding.bind or inflateInternal with R.layout.item_app_icon, and ItemAppIconBindingImpl
 * supplies the view.
 */
package com.tornebex.vcs.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.vcs.live.R;

public abstract class ItemAppIconBinding extends ViewDataBinding {
  /**
   * In ItemAppIconBindingImpl this is the layout's root view itself, not a child of it.
   */
  @NonNull
  public final AppCompatImageView ivIcon;

  public ItemAppIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  public static ItemAppIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding resolved for item_app_icon is an ItemAppIconBinding.
    return (ItemAppIconBinding)bind(component, view, R.layout.item_app_icon);
  }

  @NonNull
  public static ItemAppIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument inflate, which passes a null parent and attach false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAppIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and it becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAppIconBinding)inflateInternal(inflater, R.layout.item_app_icon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAppIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root has no layout params from a container until it is added
    // to one.
    return (ItemAppIconBinding)inflateInternal(inflater, R.layout.item_app_icon, null, false, component);
  }
}
