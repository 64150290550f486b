/*
 * Gives typed access to thirteen views of the fragment_home layout, including a Banner, a
 * BannerAdLayout, a constraint Group and a MagicIndicator. The layout is built either by inflating
 * it or by binding to a view that already holds it. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_home, and both bind overloads end in
 * ViewDataBinding.bind with that id. Fields are final and set once by the constructor.
 * FragmentHomeBindingImpl supplies the concrete views found in the tree.
 */
package com.tornebex.vcs.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornebex.topon.views.BannerAdLayout;
import com.tornebex.vcs.live.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final BannerAdLayout homeBannerAd;

  @NonNull
  public final Group homeGroup;

  @NonNull
  public final MagicIndicator homeIndicator;

  @NonNull
  public final AppCompatImageView openVipBgIcon;

  @NonNull
  public final AppCompatImageView openVipLeftIcon;

  @NonNull
  public final AppCompatImageView openVipRightIcon;

  @NonNull
  public final AppCompatImageView studyIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View titleBar;

  @NonNull
  public final AppCompatTextView openVipRightText;

  @NonNull
  public final AppCompatTextView openVipTagsText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The parameters banner, bannerAd, group and indicator are stored in homeBanner, homeBannerAd,
   * homeGroup and homeIndicator. The subclass passes all thirteen views by position. Reordering
   * parameters of the same type, such as the four image views or the three text views, would still
   * compile but would swap the views.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, BannerAdLayout bannerAd, Group group, MagicIndicator indicator,
      AppCompatImageView openVipBgIcon, AppCompatImageView openVipLeftIcon,
      AppCompatImageView openVipRightIcon, AppCompatImageView studyIcon, RecyclerView recyclerView,
      View titleBar, AppCompatTextView openVipRightText, AppCompatTextView openVipTagsText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBanner = banner;
    this.homeBannerAd = bannerAd;
    this.homeGroup = group;
    this.homeIndicator = indicator;
    this.openVipBgIcon = openVipBgIcon;
    this.openVipLeftIcon = openVipLeftIcon;
    this.openVipRightIcon = openVipRightIcon;
    this.studyIcon = studyIcon;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.openVipRightText = openVipRightText;
    this.openVipTagsText = openVipTagsText;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component from DataBindingUtil, so the tree comes
    // back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root, yet the result is this binding rather than
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent means the root gets no parent layout params until the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, _bindingComponent);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Gets the binding for a view inflated from fragment_home and casts the library's generic
    // result to this type.
    return (FragmentHomeBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_home);
  }
}
