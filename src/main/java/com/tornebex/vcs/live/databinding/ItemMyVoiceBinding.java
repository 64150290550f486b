/*
 * Exposes the seven id-carrying views of the item_my_voice layout as final fields: four text
 * views, one image view, a LinearLayoutCompat and a RecyclerView. It also inflates or attaches
 * that layout. Each inflate and bind overload ends in one library call keyed by
 * R.layout.item_my_voice. Overloads without a component argument fill in DataBindingUtil's default
 * component before delegating.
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

/**
 * Binding of R.layout.item_my_voice in the data binding compiler's form: one final field per view
 * with an id, named after the id. Obtained through DataBindingUtil or the static methods below.
 */
public abstract class ItemMyVoiceBinding extends ViewDataBinding {
  /**
   * The fields are declared in alphabetical order of their ids, not in layout order. The
   * constructor parameters follow this same order.
   */
  @NonNull
  public final LinearLayoutCompat itemMyVoiceLlAppIcon;

  /**
   * This class sets neither an adapter nor a layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView itemMyVoiceRvAppIcon;

  @NonNull
  public final AppCompatTextView itemMyVoiceTvName;

  @NonNull
  public final AppCompatTextView itemMyVoiceTvShare;

  @NonNull
  public final AppCompatTextView itemMyVoiceTvTime;

  @NonNull
  public final AppCompatTextView itemVoiceTvDelete;

  @NonNull
  public final AppCompatImageView itemVoiceTvPlay;

  /**
   * The subclass passes each view in exactly this parameter order. Four parameters share the
   * AppCompatTextView type, so swapping two of them still compiles but assigns the wrong views to
   * the fields.
   */
  protected ItemMyVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemMyVoiceLlAppIcon, RecyclerView itemMyVoiceRvAppIcon, AppCompatTextView itemMyVoiceTvName, AppCompatTextView itemMyVoiceTvShare, AppCompatTextView itemMyVoiceTvTime, AppCompatTextView itemVoiceTvDelete, AppCompatImageView itemVoiceTvPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMyVoiceLlAppIcon = itemMyVoiceLlAppIcon;
    this.itemMyVoiceRvAppIcon = itemMyVoiceRvAppIcon;
    this.itemMyVoiceTvName = itemMyVoiceTvName;
    this.itemMyVoiceTvShare = itemMyVoiceTvShare;
    this.itemMyVoiceTvTime = itemMyVoiceTvTime;
    this.itemVoiceTvDelete = itemVoiceTvDelete;
    this.itemVoiceTvPlay = itemVoiceTvPlay;
  }

  /**
   * With attachToRoot true, the inflated layout becomes a child of root. With false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemMyVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyVoiceBinding>inflateInternal(inflater, R.layout.item_my_voice, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static ItemMyVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMyVoiceBinding>inflateInternal(inflater, R.layout.item_my_voice, null, false, component);
  }

  /**
   * The view has to be the root of an inflated item_my_voice layout, because the lookup uses that
   * layout id.
   */
  public static ItemMyVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyVoiceBinding)bind(component, view, R.layout.item_my_voice);
  }
}
