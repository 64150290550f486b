/*
 * Holds ten view handles of the collect fragment layout and offers static inflate and bind entry
 * points for R.layout.fragment_collect. The handles are a RecyclerView, a banner ad layout, two
 * image views, two text views and four plain views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and both bind overloads end in the base bind. Overloads without
 * a component supply DataBindingUtil.getDefaultComponent(). The constructor only stores its
 * arguments, so the caller decides which view lands in each field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornebex.topon.views.BannerAdLayout;
import com.tornebex.vcs.live.R;

public abstract class FragmentCollectBinding extends ViewDataBinding {
  @NonNull
  public final BannerAdLayout collectBannerAd;

  @NonNull
  public final AppCompatImageView ivDown;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final RecyclerView collectRecyclerview;

  @NonNull
  public final View tempView;

  @NonNull
  public final AppCompatTextView subTitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View viewMulBg;

  @NonNull
  public final View viewSingleBg;

  @NonNull
  public final View titleBar;

  /**
   * Two parameter names differ from their fields: bannerAd goes to collectBannerAd and
   * recyclerView goes to collectRecyclerview. Argument order must match the declaration, because
   * tempView, viewMulBg, viewSingleBg and titleBar all have the type View and a swap among them
   * still compiles.
   */
  public FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerAdLayout bannerAd, AppCompatImageView ivDown, AppCompatImageView ivRight,
      RecyclerView recyclerView, View tempView, AppCompatTextView subTitleText,
      AppCompatTextView titleText, View viewMulBg, View viewSingleBg, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectBannerAd = bannerAd;
    this.ivDown = ivDown;
    this.ivRight = ivRight;
    this.collectRecyclerview = recyclerView;
    this.tempView = tempView;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.viewMulBg = viewMulBg;
    this.viewSingleBg = viewSingleBg;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, null, false, bindingComponent);
  }

  public static FragmentCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of a fragment_collect layout.
    return (FragmentCollectBinding)bind(bindingComponent, view, R.layout.fragment_collect);
  }
}
