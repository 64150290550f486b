/*
 * Gives typed access to the three views with ids in the web page layout: the title bar
 * webTitleBar, the close icon webIvClose and the container webContainer. The static inflate and
 * bind methods all resolve to R.layout.activity_web, using DataBindingUtil's default component
 * unless one is passed. The concrete binding for that layout fills the fields through the
 * protected constructor.
 */
package com.tornebex.vcs.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.common.ui.views.TitleBarLayout;
import com.tornebex.vcs.live.R;

/**
 * Binding of R.layout.activity_web in the data binding compiler's form: one final field per view
 * with an id, named after the id. Obtained through DataBindingUtil or the static methods below.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat webContainer;

  @NonNull
  public final AppCompatImageView webIvClose;

  @NonNull
  public final TitleBarLayout webTitleBar;

  /**
   * The views are taken in field order (container, close icon, title bar), not in the order of
   * their slots in the bindings array.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat webContainer, AppCompatImageView webIvClose, TitleBarLayout webTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webContainer = webContainer;
    this.webIvClose = webIvClose;
    this.webTitleBar = webTitleBar;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a root and attachToRoot false, the root only supplies layout params; the inflated view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: there is no parent, so no layout params are generated.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by R.layout.activity_web, so view is expected to be the root of
    // that layout.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
