/*
 * Exposes the fragment_my_voice layout's title bar and RecyclerView as typed fields. Its static
 * inflate and bind factories all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_my_voice. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the two views the subclass
 * pulls out of the layout.
 */
package com.tornebex.vcs.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornebex.common.ui.views.TitleBarLayout;
import com.tornebex.vcs.live.R;

public abstract class FragmentMyVoiceBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayout titleBar;

  /**
   * Filled from R.id.myVoicerv through the constructor's voiceRecycler parameter.
   */
  @NonNull
  public final RecyclerView myVoicerv;

  public FragmentMyVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarLayout titleBar, RecyclerView voiceRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.myVoicerv = voiceRecycler;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentMyVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyVoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FragmentMyVoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_voice, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMyVoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_voice, null, false, component);
  }

  /**
   * Wraps an existing fragment_my_voice view rather than inflating a new one.
   */
  public static FragmentMyVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyVoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMyVoiceBinding)ViewDataBinding.bind(component, view, R.layout.fragment_my_voice);
  }
}
