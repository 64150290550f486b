/*
 * Gives typed access to eight views of the fragment_collect_voice layout, either by inflating that
 * layout or by attaching to a view that already holds it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_collect_voice. Both bind overloads end in
 * ViewDataBinding.bind with the same id. The view fields are final and are set once by the
 * constructor, which FragmentCollectVoiceBindingImpl calls with the views it finds in the tree.
 */
package com.tornebex.vcs.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornebex.vcs.live.R;

public abstract class FragmentCollectVoiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat shareContainer;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView headerIcon;

  @NonNull
  public final AppCompatImageView useIcon;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View titleBar;

  @NonNull
  public final AppCompatTextView useText;

  /**
   * Passes the root and local field count to ViewDataBinding, then stores each view. A subclass
   * supplies the views by position, so the parameter order must match the slots it reads; swapping
   * two image view parameters would still compile but would swap the icons.
   */
  public FragmentCollectVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat shareContainer, AppCompatImageView backIcon,
      AppCompatImageView headerIcon, AppCompatImageView useIcon, AppCompatTextView nameText,
      RecyclerView recyclerView, View titleBar, AppCompatTextView useText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareContainer = shareContainer;
    this.backIcon = backIcon;
    this.headerIcon = headerIcon;
    this.useIcon = useIcon;
    this.nameText = nameText;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.useText = useText;
  }

  @NonNull
  public static FragmentCollectVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the overload that inflates without a parent, using the default component from
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, but the returned value is still
    // this binding, not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectVoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentCollectVoiceBinding>inflateInternal(inflater, R.layout.fragment_collect_voice, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentCollectVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false leaves the inflated root detached and without parent
    // layout params, so the caller must add it to a container.
    return ViewDataBinding.<FragmentCollectVoiceBinding>inflateInternal(inflater, R.layout.fragment_collect_voice, null, false, _bindingComponent);
  }

  public static FragmentCollectVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectVoiceBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Gets the binding for a view inflated from fragment_collect_voice and casts the library's
    // generic result to this type.
    return (FragmentCollectVoiceBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_collect_voice);
  }
}
