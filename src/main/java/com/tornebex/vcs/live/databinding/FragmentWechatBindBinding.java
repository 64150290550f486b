/*
 * Holds typed references to the eight views of the fragment_wechat_bind layout: a check box, an
 * icon, a title bar, four text views and a plain View. The static bind and inflate overloads fill
 * in DataBindingUtil's default component where it is left out, then reach ViewDataBinding.bind or
 * inflateInternal with R.layout.fragment_wechat_bind. FragmentWechatBindBindingImpl locates the
 * views and passes them to the constructor.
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

import com.tornebex.common.ui.views.TitleBarLayout;
import com.tornebex.vcs.live.R;

public abstract class FragmentWechatBindBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox weChatBindCk;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * TitleBarLayout comes from the shared common UI package, not from androidx.
   */
  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  /**
   * Typed as a plain View, so nothing widget-specific is available on it without a cast.
   */
  @NonNull
  public final View viewCk;

  /**
   * The check box arrives as cbAgree and is stored in weChatBindCk; every other argument goes to
   * the field of the same name. Four parameters are AppCompatTextView, so their order cannot be
   * checked by the compiler.
   */
  public FragmentWechatBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbAgree, AppCompatImageView ivIcon, TitleBarLayout titleBar,
      AppCompatTextView tvAgree, AppCompatTextView tvDescription, AppCompatTextView tvLogin,
      AppCompatTextView tvPrivacyPolicy, View viewCk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weChatBindCk = cbAgree;
    this.ivIcon = ivIcon;
    this.titleBar = titleBar;
    this.tvAgree = tvAgree;
    this.tvDescription = tvDescription;
    this.tvLogin = tvLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.viewCk = viewCk;
  }

  public static FragmentWechatBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWechatBindBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for fragment_wechat_bind is a
    // FragmentWechatBindBinding.
    return (FragmentWechatBindBinding)bind(component, view, R.layout.fragment_wechat_bind);
  }

  @NonNull
  public static FragmentWechatBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and attach false, so the caller must place the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWechatBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and it becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWechatBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWechatBindBinding)inflateInternal(inflater, R.layout.fragment_wechat_bind, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWechatBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return (FragmentWechatBindBinding)inflateInternal(inflater, R.layout.fragment_wechat_bind, null, false, component);
  }
}
