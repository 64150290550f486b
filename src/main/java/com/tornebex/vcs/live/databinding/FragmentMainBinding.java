/*
 * Gives typed access to the two views of the fragment_main layout: a TabBarLayout and a
 * ViewPager2. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_main, and both bind overloads end in ViewDataBinding.bind with that id.
 * FragmentMainBindingImpl calls the constructor with the views it finds.
 */
package com.tornebex.vcs.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tornebex.common.ui.views.tabview.TabBarLayout;
import com.tornebex.vcs.live.R;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final TabBarLayout tabBarLayout;

  @NonNull
  public final ViewPager2 mainViewPager;

  /**
   * The parameter viewPager is stored as mainViewPager; both fields are final and set only here.
   */
  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabBarLayout tabBarLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBarLayout = tabBarLayout;
    this.mainViewPager = viewPager;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the caller must attach the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root, yet the result is this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, _bindingComponent);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Casts the library's generic binding for a fragment_main view to this type.
    return (FragmentMainBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_main);
  }
}
