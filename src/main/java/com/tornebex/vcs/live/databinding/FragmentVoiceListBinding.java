/*
 * Holds typed references to the twelve views of the fragment_voice_list layout and gives static
 * ways to get an instance, either from a view that is already inflated (bind) or by inflating the
 * layout (inflate). Each shorter overload fills in DataBindingUtil's default component and
 * forwards to a longer one. As a result, every path ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.fragment_voice_list. This class only stores the views;
 * FragmentVoiceListBindingImpl finds them in the tree and passes them to the constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornebex.vcs.live.R;

public abstract class FragmentVoiceListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView VoiceListIvBack;

  @NonNull
  public final AppCompatImageView VoiceListIvUse;

  @NonNull
  public final AppCompatImageView VoiceListIvWarm;

  @NonNull
  public final NestedScrollView VoiceListNsv;

  @NonNull
  public final LinearLayoutCompat flCollect;

  @NonNull
  public final LinearLayoutCompat flShare;

  @NonNull
  public final AppCompatImageView voiceListIvCollect;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final RecyclerView voiceListRecyclerview;

  /**
   * Typed as a plain View, so callers need a cast to use any widget-specific method on the title
   * bar.
   */
  @NonNull
  public final View voiceListTitleBar;

  @NonNull
  public final AppCompatTextView tvCollect;

  /**
   * Each view argument is stored in the field of the same name, except that ivCollect goes to
   * voiceListIvCollect and voiceListTvCollect goes to tvCollect. Several parameters share a type,
   * so passing them in the wrong order compiles but wires the wrong views.
   */
  public FragmentVoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView VoiceListIvBack, AppCompatImageView VoiceListIvUse,
      AppCompatImageView VoiceListIvWarm, NestedScrollView VoiceListNsv,
      LinearLayoutCompat flCollect, LinearLayoutCompat flShare, AppCompatImageView ivCollect,
      AppCompatImageView ivHeader, AppCompatTextView tvName, RecyclerView voiceListRecyclerview,
      View voiceListTitleBar, AppCompatTextView voiceListTvCollect) {
    // The base class takes the binding component, the root view and the count of observed local
    // fields before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.VoiceListIvBack = VoiceListIvBack;
    this.VoiceListIvUse = VoiceListIvUse;
    this.VoiceListIvWarm = VoiceListIvWarm;
    this.VoiceListNsv = VoiceListNsv;
    this.flCollect = flCollect;
    this.flShare = flShare;
    this.voiceListIvCollect = ivCollect;
    this.ivHeader = ivHeader;
    this.tvName = tvName;
    this.voiceListRecyclerview = voiceListRecyclerview;
    this.voiceListTitleBar = voiceListTitleBar;
    this.tvCollect = voiceListTvCollect;
  }

  public static FragmentVoiceListBinding bind(@NonNull View view) {
    // Forwards to the two-argument overload with the default component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoiceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding ViewDataBinding.bind returns for this layout id is a
    // FragmentVoiceListBinding.
    return (FragmentVoiceListBinding)bind(component, view, R.layout.fragment_voice_list);
  }

  @NonNull
  public static FragmentVoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument inflate, so the result has no parent and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With LayoutInflater rules, root supplies layout params, and it becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_voice_list through the given inflater, then builds the
    // binding for the new view tree.
    return (FragmentVoiceListBinding)inflateInternal(inflater, R.layout.fragment_voice_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the view without parent layout params, so the caller
    // must add it to a container itself.
    return (FragmentVoiceListBinding)inflateInternal(inflater, R.layout.fragment_voice_list, null, false, component);
  }
}
