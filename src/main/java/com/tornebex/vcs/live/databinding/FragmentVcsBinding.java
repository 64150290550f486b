/*
 * Defines the typed holder for the vcs screen's seven views and the static methods that create it:
 * three image views, a RecyclerView, two text views and a WaveView. The inflate overloads without
 * a component pass DataBindingUtil's default component on to the overloads that give
 * R.layout.fragment_vcs to ViewDataBinding.inflateInternal. bind wraps a view that is already
 * inflated. The protected constructor takes the views in alphabetical order of their ids, and the
 * subclass must keep that order.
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

import com.tornebex.vcs.live.R;
import com.tornebex.vcs.live.ui.widget.WaveView;

/**
 * Binding of R.layout.fragment_vcs in the data binding compiler's form: one final field per view
 * with an id, named after the id. Obtained through DataBindingUtil or the static methods below.
 */
public abstract class FragmentVcsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView vcsIvDelete;

  @NonNull
  public final AppCompatImageView vcsIvRecord;

  @NonNull
  public final AppCompatImageView vcsIvSave;

  @NonNull
  public final RecyclerView vcsRecyclerview;

  @NonNull
  public final AppCompatTextView vcsTvRecordStatus;

  @NonNull
  public final AppCompatTextView vcsTvTime;

  /**
   * WaveView comes from this app's ui.widget package, and the binding only stores the reference.
   */
  @NonNull
  public final WaveView vcsWaveView;

  protected FragmentVcsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView vcsIvDelete, AppCompatImageView vcsIvRecord, AppCompatImageView vcsIvSave, RecyclerView vcsRecyclerview, AppCompatTextView vcsTvRecordStatus, AppCompatTextView vcsTvTime, WaveView vcsWaveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vcsIvDelete = vcsIvDelete;
    this.vcsIvRecord = vcsIvRecord;
    this.vcsIvSave = vcsIvSave;
    this.vcsRecyclerview = vcsRecyclerview;
    this.vcsTvRecordStatus = vcsTvRecordStatus;
    this.vcsTvTime = vcsTvTime;
    this.vcsWaveView = vcsWaveView;
  }

  @NonNull
  public static FragmentVcsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is looked up on each call and passed on as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVcsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVcsBinding>inflateInternal(inflater, R.layout.fragment_vcs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVcsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVcsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentVcsBinding>inflateInternal(inflater, R.layout.fragment_vcs, null, false, component);
  }

  public static FragmentVcsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVcsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base resolves the binding for fragment_vcs on the given view, and the result is cast to
    // this type.
    return (FragmentVcsBinding)bind(component, view, R.layout.fragment_vcs);
  }
}
