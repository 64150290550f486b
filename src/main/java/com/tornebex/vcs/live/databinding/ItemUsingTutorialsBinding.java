/*
 * Abstract binding for the item_using_tutorials layout, exposing its one text view as a public
 * final field. The static inflate overloads create the layout through inflateInternal. The bind
 * overloads wrap an existing view through the base class lookup. Both paths are keyed by
 * R.layout.item_using_tutorials, and the overloads without a component use DataBindingUtil's
 * default component.
 */
package com.tornebex.vcs.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.vcs.live.R;

/**
 * Binding of R.layout.item_using_tutorials in the data binding compiler's form: one final field per view
 * with an id, named after the id. Obtained through DataBindingUtil or the static methods below.
 */
public abstract class ItemUsingTutorialsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemUsingTutorialsTvName;

  /**
   * The subclass passes 0 for _localFieldCount, so the base class tracks no observable fields.
   */
  protected ItemUsingTutorialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemUsingTutorialsTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemUsingTutorialsTvName = itemUsingTutorialsTvName;
  }

  @NonNull
  public static ItemUsingTutorialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is resolved at each call and passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsingTutorialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new view is added to root. With a null root
    // it stays detached.
    return ViewDataBinding.<ItemUsingTutorialsBinding>inflateInternal(inflater, R.layout.item_using_tutorials, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUsingTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsingTutorialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned view always lacks a parent.
    return ViewDataBinding.<ItemUsingTutorialsBinding>inflateInternal(inflater, R.layout.item_using_tutorials, null, false, component);
  }

  public static ItemUsingTutorialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUsingTutorialsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_using_tutorials layout.
    return (ItemUsingTutorialsBinding)bind(component, view, R.layout.item_using_tutorials);
  }
}
