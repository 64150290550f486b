/*
 * Abstract binding for the item_square layout, holding eight views as public final fields. The
 * protected constructor takes them in alphabetical order of field name, and subclasses must pass
 * the matching views in that order. The static inflate overloads create the layout through
 * inflateInternal. The bind overloads wrap an existing view through the base class lookup. Both
 * paths are keyed by R.layout.item_square, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.tornebex.vcs.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.vcs.live.R;

/**
 * Binding of R.layout.item_square in the data binding compiler's form: one final field per view
 * with an id, named after the id. Obtained through DataBindingUtil or the static methods below.
 */
public abstract class ItemSquareBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so a caller needs a cast to use anything more specific.
   */
  @NonNull
  public final View squareCardView;

  /**
   * A container within the layout, separate from the root, so it can be shown or hidden as one
   * group.
   */
  @NonNull
  public final ConstraintLayout squareClHotNum;

  @NonNull
  public final AppCompatImageView squareIvAdCorner;

  @NonNull
  public final AppCompatImageView squareIvCard;

  @NonNull
  public final AppCompatImageView squareIvHot;

  @NonNull
  public final AppCompatImageView squareIvVipCorner;

  @NonNull
  public final AppCompatTextView squareTvHotNum;

  @NonNull
  public final AppCompatTextView squareTvName;

  /**
   * Parameter order is what the subclass relies on: a swap of two same-typed ImageViews here would
   * still compile and put the wrong view in each field.
   */
  protected ItemSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View squareCardView, ConstraintLayout squareClHotNum, AppCompatImageView squareIvAdCorner, AppCompatImageView squareIvCard, AppCompatImageView squareIvHot, AppCompatImageView squareIvVipCorner, AppCompatTextView squareTvHotNum, AppCompatTextView squareTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.squareCardView = squareCardView;
    this.squareClHotNum = squareClHotNum;
    this.squareIvAdCorner = squareIvAdCorner;
    this.squareIvCard = squareIvCard;
    this.squareIvHot = squareIvHot;
    this.squareIvVipCorner = squareIvVipCorner;
    this.squareTvHotNum = squareTvHotNum;
    this.squareTvName = squareTvName;
  }

  @NonNull
  public static ItemSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false and a non-null root, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSquareBinding>inflateInternal(inflater, R.layout.item_square, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<ItemSquareBinding>inflateInternal(inflater, R.layout.item_square, null, false, component);
  }

  public static ItemSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_square layout.
    return (ItemSquareBinding)bind(component, view, R.layout.item_square);
  }
}
