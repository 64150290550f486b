/*
 * Exposes the eight id-carrying views of the item_splash_guide layout as final fields: two image
 * views and six text views in three title and description pairs. It also inflates or attaches that
 * layout. Each overload ends in one library inflate or bind call keyed by
 * R.layout.item_splash_guide. The overloads without a component argument pass DataBindingUtil's
 * default component.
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
 * Binding of R.layout.item_splash_guide in the data binding compiler's form: one final field per view
 * with an id, named after the id. Obtained through DataBindingUtil or the static methods below.
 */
public abstract class ItemSplashGuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView splashGuideIvIcon;

  @NonNull
  public final AppCompatImageView splashGuideIvImg;

  /**
   * The description fields come before the title fields because all fields follow alphabetical id
   * order, not layout order.
   */
  @NonNull
  public final AppCompatTextView splashGuideTvDesc1;

  @NonNull
  public final AppCompatTextView splashGuideTvDesc2;

  @NonNull
  public final AppCompatTextView splashGuideTvDesc3;

  @NonNull
  public final AppCompatTextView splashGuideTvTitle1;

  @NonNull
  public final AppCompatTextView splashGuideTvTitle2;

  @NonNull
  public final AppCompatTextView splashGuideTvTitle3;

  /**
   * The subclass supplies views in exactly this order. Six parameters share the AppCompatTextView
   * type, so mixing up a title and a description compiles but binds the wrong text view.
   */
  protected ItemSplashGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView splashGuideIvIcon, AppCompatImageView splashGuideIvImg, AppCompatTextView splashGuideTvDesc1, AppCompatTextView splashGuideTvDesc2, AppCompatTextView splashGuideTvDesc3, AppCompatTextView splashGuideTvTitle1, AppCompatTextView splashGuideTvTitle2, AppCompatTextView splashGuideTvTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashGuideIvIcon = splashGuideIvIcon;
    this.splashGuideIvImg = splashGuideIvImg;
    this.splashGuideTvDesc1 = splashGuideTvDesc1;
    this.splashGuideTvDesc2 = splashGuideTvDesc2;
    this.splashGuideTvDesc3 = splashGuideTvDesc3;
    this.splashGuideTvTitle1 = splashGuideTvTitle1;
    this.splashGuideTvTitle2 = splashGuideTvTitle2;
    this.splashGuideTvTitle3 = splashGuideTvTitle3;
  }

  /**
   * With attachToRoot true, the layout is added under root. With false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ItemSplashGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSplashGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSplashGuideBinding>inflateInternal(inflater, R.layout.item_splash_guide, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds getRoot() to a container.
   */
  @NonNull
  public static ItemSplashGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSplashGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSplashGuideBinding>inflateInternal(inflater, R.layout.item_splash_guide, null, false, component);
  }

  /**
   * The view has to be the root of an inflated item_splash_guide layout, since the lookup uses
   * that layout id.
   */
  public static ItemSplashGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSplashGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSplashGuideBinding)bind(component, view, R.layout.item_splash_guide);
  }
}
