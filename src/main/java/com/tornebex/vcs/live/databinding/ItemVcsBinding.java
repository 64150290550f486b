/*
 * Abstract binding for the item_vcs layout, holding two image views and one text view as public
 * final fields. The protected constructor takes the views in alphabetical order of field name. The
 * static inflate overloads create the layout through inflateInternal. The bind overloads wrap an
 * existing view through the base class lookup. Both paths are keyed by R.layout.item_vcs, and the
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.vcs.live.R;

/**
 * Binding of R.layout.item_vcs in the data binding compiler's form: one final field per view
 * with an id, named after the id. Obtained through DataBindingUtil or the static methods below.
 */
public abstract class ItemVcsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemVcsIv;

  @NonNull
  public final AppCompatImageView itemVcsIvCircle;

  @NonNull
  public final AppCompatTextView itemVcsTv;

  /**
   * The subclass must pass the views in parameter order: itemVcsIv, itemVcsIvCircle, then
   * itemVcsTv. The two image views share a type, so a swap would compile.
   */
  protected ItemVcsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemVcsIv, AppCompatImageView itemVcsIvCircle, AppCompatTextView itemVcsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemVcsIv = itemVcsIv;
    this.itemVcsIvCircle = itemVcsIvCircle;
    this.itemVcsTv = itemVcsTv;
  }

  @NonNull
  public static ItemVcsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVcsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to a non-null root. Otherwise root at most
    // supplies layout params.
    return ViewDataBinding.<ItemVcsBinding>inflateInternal(inflater, R.layout.item_vcs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVcsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVcsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view is returned unattached.
    return ViewDataBinding.<ItemVcsBinding>inflateInternal(inflater, R.layout.item_vcs, null, false, component);
  }

  public static ItemVcsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVcsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_vcs layout.
    return (ItemVcsBinding)bind(component, view, R.layout.item_vcs);
  }
}
