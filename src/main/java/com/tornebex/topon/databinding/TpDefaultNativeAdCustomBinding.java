/*
 * Gives typed access to an inflated tp_default_native_ad_custom tree. The abstract class holds six
 * id-bearing views as final fields: two FrameLayouts, an AppCompatImageView and three
 * AppCompatTextViews. Every static inflate or bind routes through ViewDataBinding's
 * inflateInternal or bind with this layout id, and the module's mapper answers that with a
 * TpDefaultNativeAdCustomBindingImpl. Overloads without a component pass DataBindingUtil's default
 * one.
 */
package com.tornebex.topon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.topon.R;

/**
 * Binding of R.layout.tp_default_native_ad_custom in the data binding compiler's form: one final field per view
 * with an id, named after the id. Obtained through DataBindingUtil or the static methods below.
 */
public abstract class TpDefaultNativeAdCustomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout q;

  @NonNull
  public final FrameLayout r;

  @NonNull
  public final AppCompatImageView s;

  @NonNull
  public final AppCompatTextView t;

  @NonNull
  public final AppCompatTextView u;

  @NonNull
  public final AppCompatTextView v;

  /**
   * Subclasses pass the views already located in the tree, in the declared order q to v.
   * _localFieldCount, the number of observed local fields, is forwarded unchanged.
   */
  protected TpDefaultNativeAdCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout q, FrameLayout r, AppCompatImageView s, AppCompatTextView t, AppCompatTextView u, AppCompatTextView v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
  }

  @NonNull
  public static TpDefaultNativeAdCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, matching the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TpDefaultNativeAdCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the tree is added to root; otherwise root
    // only supplies layout params.
    return ViewDataBinding.<TpDefaultNativeAdCustomBinding>inflateInternal(inflater, R.layout.tp_default_native_ad_custom, root, attachToRoot, component);
  }

  @NonNull
  public static TpDefaultNativeAdCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TpDefaultNativeAdCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the XML layout params of the root take effect only once the view
    // is added to one.
    return ViewDataBinding.<TpDefaultNativeAdCustomBinding>inflateInternal(inflater, R.layout.tp_default_native_ad_custom, null, false, component);
  }

  public static TpDefaultNativeAdCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TpDefaultNativeAdCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds a TpDefaultNativeAdCustomBindingImpl for this
    // layout id. A view with another tag makes the mapper throw instead.
    return (TpDefaultNativeAdCustomBinding)bind(component, view, R.layout.tp_default_native_ad_custom);
  }
}
