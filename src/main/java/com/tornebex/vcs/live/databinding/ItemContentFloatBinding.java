/*
 * Defines the typed holder for a list item's play image and four text views and the static methods
 * that create it. The inflate overloads without a component pass DataBindingUtil's default
 * component to the overloads that give R.layout.item_content_float to
 * ViewDataBinding.inflateInternal. bind wraps a view that is already inflated. The protected
 * constructor takes the five views in alphabetical order of their ids, and the subclass must
 * follow that order.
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
 * Binding of R.layout.item_content_float in the data binding compiler's form: one final field per view
 * with an id, named after the id. Obtained through DataBindingUtil or the static methods below.
 */
public abstract class ItemContentFloatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemVoiceListPlay;

  @NonNull
  public final AppCompatTextView itemVoiceListTvName;

  @NonNull
  public final AppCompatTextView itemVoiceListTvNum;

  @NonNull
  public final AppCompatTextView itemVoiceListTvTime;

  @NonNull
  public final AppCompatTextView itemVoiceListTvVipEnd;

  /**
   * The image view comes first, then the four text views in name, number, time and vip-end order.
   */
  protected ItemContentFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemVoiceListPlay, AppCompatTextView itemVoiceListTvName, AppCompatTextView itemVoiceListTvNum, AppCompatTextView itemVoiceListTvTime, AppCompatTextView itemVoiceListTvVipEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemVoiceListPlay = itemVoiceListPlay;
    this.itemVoiceListTvName = itemVoiceListTvName;
    this.itemVoiceListTvNum = itemVoiceListTvNum;
    this.itemVoiceListTvTime = itemVoiceListTvTime;
    this.itemVoiceListTvVipEnd = itemVoiceListTvVipEnd;
  }

  @NonNull
  public static ItemContentFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true the tree is added to root, but the binding still refers to this
    // layout's views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the base inflate item_content_float and build this binding for
    // it.
    return ViewDataBinding.<ItemContentFloatBinding>inflateInternal(inflater, R.layout.item_content_float, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so LayoutInflater drops the root's layout_ params and the caller must
    // attach the view itself.
    return ViewDataBinding.<ItemContentFloatBinding>inflateInternal(inflater, R.layout.item_content_float, null, false, component);
  }

  public static ItemContentFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // The base resolves the binding for item_content_float on the given view, and the result is
    // cast to this type.
    return (ItemContentFloatBinding)bind(component, view, R.layout.item_content_float);
  }
}
