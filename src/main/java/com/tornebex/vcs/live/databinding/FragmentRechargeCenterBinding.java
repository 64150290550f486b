/*
 * Holds nine views of the fragment_recharge_center layout as final fields assigned once in the
 * constructor: a header image, a RecyclerView, a TitleBarLayout and six text views. Static
 * factories inflate the layout or bind an existing view. The component-less overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which hand
 * R.layout.fragment_recharge_center to ViewDataBinding.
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

import com.tornebex.common.ui.views.TitleBarLayout;
import com.tornebex.vcs.live.R;

/**
 * Binding of R.layout.fragment_recharge_center in the data binding compiler's form: one final field per view
 * with an id, named after the id. Obtained through DataBindingUtil or the static methods below.
 */
public abstract class FragmentRechargeCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView rechargeCenterIvHeader;

  /**
   * Nothing in the binding sets this list's adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rechargeCenterRecyclerview;

  /**
   * The subclass casts slot 1 to TitleBarLayout, so the layout has to use that class for this id.
   */
  @NonNull
  public final TitleBarLayout rechargeCenterTitleBar;

  @NonNull
  public final AppCompatTextView rechargeCenterTvEndTime;

  @NonNull
  public final AppCompatTextView rechargeCenterTvName;

  @NonNull
  public final AppCompatTextView rechargeCenterTvOpenNow;

  @NonNull
  public final AppCompatTextView rechargeCenterTvOpenSubTitle;

  @NonNull
  public final AppCompatTextView rechargeCenterTvOpenTitle;

  @NonNull
  public final AppCompatTextView rechargeCenterTvPrice;

  /**
   * The nine view parameters come in alphabetical field order, which differs from the order of the
   * ids in the slot table; for instance rechargeCenterIvHeader comes first here but sits in slot
   * 2.
   */
  protected FragmentRechargeCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView rechargeCenterIvHeader, RecyclerView rechargeCenterRecyclerview, TitleBarLayout rechargeCenterTitleBar, AppCompatTextView rechargeCenterTvEndTime, AppCompatTextView rechargeCenterTvName, AppCompatTextView rechargeCenterTvOpenNow, AppCompatTextView rechargeCenterTvOpenSubTitle, AppCompatTextView rechargeCenterTvOpenTitle, AppCompatTextView rechargeCenterTvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rechargeCenterIvHeader = rechargeCenterIvHeader;
    this.rechargeCenterRecyclerview = rechargeCenterRecyclerview;
    this.rechargeCenterTitleBar = rechargeCenterTitleBar;
    this.rechargeCenterTvEndTime = rechargeCenterTvEndTime;
    this.rechargeCenterTvName = rechargeCenterTvName;
    this.rechargeCenterTvOpenNow = rechargeCenterTvOpenNow;
    this.rechargeCenterTvOpenSubTitle = rechargeCenterTvOpenSubTitle;
    this.rechargeCenterTvOpenTitle = rechargeCenterTvOpenTitle;
    this.rechargeCenterTvPrice = rechargeCenterTvPrice;
  }

  @NonNull
  public static FragmentRechargeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the layout is added to root at once.
    return ViewDataBinding.<FragmentRechargeCenterBinding>inflateInternal(inflater, R.layout.fragment_recharge_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout_ attributes from the XML are not applied on inflation.
    return ViewDataBinding.<FragmentRechargeCenterBinding>inflateInternal(inflater, R.layout.fragment_recharge_center, null, false, component);
  }

  public static FragmentRechargeCenterBinding bind(@NonNull View view) {
    // Reuses an existing tree, and no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for the layout id is of this type.
    return (FragmentRechargeCenterBinding)bind(component, view, R.layout.fragment_recharge_center);
  }
}
