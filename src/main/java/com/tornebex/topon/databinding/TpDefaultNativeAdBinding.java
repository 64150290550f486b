/*
 * Gives typed access to an inflated tp_default_native_ad tree. The abstract class holds its three
 * id-bearing views as final fields. Every static inflate or bind routes through ViewDataBinding's
 * inflateInternal or bind with this layout id, and the module's mapper answers that with a
 * TpDefaultNativeAdBindingImpl. Overloads without a component pass DataBindingUtil's default one.
 */
package com.tornebex.topon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.topon.R;

/**
 * Binding of R.layout.tp_default_native_ad in the data binding compiler's form: one final field per view
 * with an id, named after the id. Obtained through DataBindingUtil or the static methods below.
 */
public abstract class TpDefaultNativeAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout q;

  @NonNull
  public final FrameLayout r;

  @NonNull
  public final AppCompatImageView s;

  /**
   * Subclasses pass views they have already located in the tree. _localFieldCount, the number of
   * observed local fields, is forwarded unchanged.
   */
  protected TpDefaultNativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout q, FrameLayout r, AppCompatImageView s) {
    super(_bindingComponent, _root, _localFieldCount);
    this.q = q;
    this.r = r;
    this.s = s;
  }

  @NonNull
  public static TpDefaultNativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so it behaves like the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TpDefaultNativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the tree is added to root; otherwise root
    // only supplies layout params.
    return ViewDataBinding.<TpDefaultNativeAdBinding>inflateInternal(inflater, R.layout.tp_default_native_ad, root, attachToRoot, component);
  }

  @NonNull
  public static TpDefaultNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TpDefaultNativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the XML layout params of the root are not applied until the view
    // is added to one.
    return ViewDataBinding.<TpDefaultNativeAdBinding>inflateInternal(inflater, R.layout.tp_default_native_ad, null, false, component);
  }

  public static TpDefaultNativeAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TpDefaultNativeAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds a TpDefaultNativeAdBindingImpl for this layout id.
    // A view whose tag does not match makes the mapper throw instead.
    return (TpDefaultNativeAdBinding)bind(component, view, R.layout.tp_default_native_ad);
  }
}
