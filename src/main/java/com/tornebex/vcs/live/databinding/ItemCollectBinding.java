/*
 * Defines the typed holder for the collect item's name text and image and the static methods that
 * create it. The inflate overloads without a component pass DataBindingUtil's default component to
 * the overloads that give R.layout.item_collect to ViewDataBinding.inflateInternal. bind wraps a
 * view that is already inflated. A subclass provides both views through the protected constructor,
 * text first and image second.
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
 * Binding of R.layout.item_collect in the data binding compiler's form: one final field per view
 * with an id, named after the id. Obtained through DataBindingUtil or the static methods below.
 */
public abstract class ItemCollectBinding extends ViewDataBinding {
  /**
   * This is the text view with id collectTvName, and because it is declared before the image it is
   * the first constructor argument.
   */
  @NonNull
  public final AppCompatTextView collectTvName;

  @NonNull
  public final AppCompatImageView itemCollectIv;

  protected ItemCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView collectTvName, AppCompatImageView itemCollectIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectTvName = collectTvName;
    this.itemCollectIv = itemCollectIv;
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is handed to inflateInternal, so binding adapters can come from it instead of
    // from the default.
    return ViewDataBinding.<ItemCollectBinding>inflateInternal(inflater, R.layout.item_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemCollectBinding>inflateInternal(inflater, R.layout.item_collect, null, false, component);
  }

  public static ItemCollectBinding bind(@NonNull View view) {
    // bind does not inflate anything, so the view must already be the root of an item_collect
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The base resolves the binding for item_collect on the given view, and the result is cast to
    // this type.
    return (ItemCollectBinding)bind(component, view, R.layout.item_collect);
  }
}
