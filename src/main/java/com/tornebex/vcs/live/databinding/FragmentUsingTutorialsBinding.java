/*
 * Defines the typed holder for the tutorials screen's RecyclerView and TitleBarLayout and the
 * static methods that create it. The three-argument and one-argument inflate overloads fill in
 * DataBindingUtil's default component. They then delegate to the overloads that give
 * R.layout.fragment_using_tutorials to ViewDataBinding.inflateInternal. bind wraps an already
 * inflated view in the same way, and a subclass supplies the two views through the protected
 * constructor.
 */
package com.tornebex.vcs.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornebex.common.ui.views.TitleBarLayout;
import com.tornebex.vcs.live.R;

/**
 * Binding of R.layout.fragment_using_tutorials in the data binding compiler's form: one final field per view
 * with an id, named after the id. Obtained through DataBindingUtil or the static methods below.
 */
public abstract class FragmentUsingTutorialsBinding extends ViewDataBinding {
  /**
   * Only the reference is held here, and the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView usingTutorialsRv;

  @NonNull
  public final TitleBarLayout usingTutorialsTitleBar;

  /**
   * Parameters come in alphabetical order of their ids, the list first and then the title bar, and
   * the subclass must pass them in that order.
   */
  protected FragmentUsingTutorialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView usingTutorialsRv, TitleBarLayout usingTutorialsTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.usingTutorialsRv = usingTutorialsRv;
    this.usingTutorialsTitleBar = usingTutorialsTitleBar;
  }

  @NonNull
  public static FragmentUsingTutorialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true the tree is added to root, but the returned binding still refers to
    // this layout's views and not to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsingTutorialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base which layout to inflate and which binding to build for it.
    return ViewDataBinding.<FragmentUsingTutorialsBinding>inflateInternal(inflater, R.layout.fragment_using_tutorials, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUsingTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsingTutorialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentUsingTutorialsBinding>inflateInternal(inflater, R.layout.fragment_using_tutorials, null, false, component);
  }

  public static FragmentUsingTutorialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsingTutorialsBinding bind(@NonNull View view, @Nullable Object component) {
    // The same layout id is used, so the binding is built for this layout's views.
    return (FragmentUsingTutorialsBinding)bind(component, view, R.layout.fragment_using_tutorials);
  }
}
