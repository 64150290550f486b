/*
 * Gives typed access to six views of the fragment_login layout: a privacy check box and text,
 * three image icons and a background view. Views come from inflating the layout or from binding to
 * a view that already holds it. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_login, and both bind overloads end in ViewDataBinding.bind with that id. The
 * final fields are set once, by a constructor that FragmentLoginBindingImpl calls.
 */
package com.tornebex.vcs.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.vcs.live.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox privacyCheckBox;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView qqIcon;

  @NonNull
  public final AppCompatImageView weChatIcon;

  @NonNull
  public final AppCompatTextView privacyText;

  @NonNull
  public final View backgroundView;

  /**
   * Stores the views passed by position after handing the root to ViewDataBinding. qqIcon and
   * weChatIcon share a type, so swapping those parameters would compile but exchange the icons.
   */
  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox privacyCheckBox, AppCompatImageView closeIcon, AppCompatImageView qqIcon,
      AppCompatImageView weChatIcon, AppCompatTextView privacyText, View backgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyCheckBox = privacyCheckBox;
    this.closeIcon = closeIcon;
    this.qqIcon = qqIcon;
    this.weChatIcon = weChatIcon;
    this.privacyText = privacyText;
    this.backgroundView = backgroundView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent using the default component from DataBindingUtil, so the tree is
    // returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root, but the return value is still the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, _bindingComponent);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Gets the binding for a view inflated from fragment_login and casts the generic result to
    // this type.
    return (FragmentLoginBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_login);
  }
}
