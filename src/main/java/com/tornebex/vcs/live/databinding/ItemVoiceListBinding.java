/*
 * Abstract binding for the item_voice_list layout, holding eight views as public final fields.
 * They comprise three image views, three text views, a LinearLayoutCompat and a RecyclerView. The
 * protected constructor takes them in alphabetical order of field name. The static inflate
 * overloads create the layout through inflateInternal. The bind overloads wrap an existing view
 * through the base class lookup. Both paths are keyed by R.layout.item_voice_list, and the
 * overloads without a component use DataBindingUtil's default component.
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
 * Binding of R.layout.item_voice_list in the data binding compiler's form: one final field per view
 * with an id, named after the id. Obtained through DataBindingUtil or the static methods below.
 */
public abstract class ItemVoiceListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemVoiceListCollect;

  @NonNull
  public final LinearLayoutCompat itemVoiceListLlAppIcon;

  @NonNull
  public final AppCompatImageView itemVoiceListPlay;

  /**
   * The RecyclerView is exposed directly, so callers attach its adapter and layout manager
   * themselves.
   */
  @NonNull
  public final RecyclerView itemVoiceListRvAppIcon;

  @NonNull
  public final AppCompatImageView itemVoiceListShare;

  @NonNull
  public final AppCompatTextView itemVoiceListTvName;

  @NonNull
  public final AppCompatTextView itemVoiceListTvNum;

  @NonNull
  public final AppCompatTextView itemVoiceListTvTime;

  /**
   * Subclasses must follow this parameter order. The three image views share a type, as do the
   * three text views, so a swap within either group compiles and silently misbinds.
   */
  protected ItemVoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemVoiceListCollect, LinearLayoutCompat itemVoiceListLlAppIcon, AppCompatImageView itemVoiceListPlay, RecyclerView itemVoiceListRvAppIcon, AppCompatImageView itemVoiceListShare, AppCompatTextView itemVoiceListTvName, AppCompatTextView itemVoiceListTvNum, AppCompatTextView itemVoiceListTvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemVoiceListCollect = itemVoiceListCollect;
    this.itemVoiceListLlAppIcon = itemVoiceListLlAppIcon;
    this.itemVoiceListPlay = itemVoiceListPlay;
    this.itemVoiceListRvAppIcon = itemVoiceListRvAppIcon;
    this.itemVoiceListShare = itemVoiceListShare;
    this.itemVoiceListTvName = itemVoiceListTvName;
    this.itemVoiceListTvNum = itemVoiceListTvNum;
    this.itemVoiceListTvTime = itemVoiceListTvTime;
  }

  @NonNull
  public static ItemVoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false and a non-null root, root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and root may be null when attachToRoot is
    // false.
    return ViewDataBinding.<ItemVoiceListBinding>inflateInternal(inflater, R.layout.item_voice_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view comes back with no parent, because null and false are passed.
    return ViewDataBinding.<ItemVoiceListBinding>inflateInternal(inflater, R.layout.item_voice_list, null, false, component);
  }

  public static ItemVoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_voice_list layout.
    return (ItemVoiceListBinding)bind(component, view, R.layout.item_voice_list);
  }
}
