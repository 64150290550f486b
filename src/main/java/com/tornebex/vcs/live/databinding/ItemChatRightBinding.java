/*
 * Defines the typed holder for the chat row layout's LinearLayoutCompat and plain View and the
 * static methods that create it. Overloads without a component pass DataBindingUtil's default
 * component along. The overloads that take a component give R.layout.item_chat_right to
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated view. The subclass passes
 * the two views through the protected constructor.
 */
package com.tornebex.vcs.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.vcs.live.R;

/**
 * Binding of R.layout.item_chat_right in the data binding compiler's form: one final field per view
 * with an id, named after the id. Obtained through DataBindingUtil or the static methods below.
 */
public abstract class ItemChatRightBinding extends ViewDataBinding {
  /**
   * This field is typed as a plain View, so only general View calls such as visibility or
   * background apply to it.
   */
  @NonNull
  public final View chatGuideItemViewRedTip;

  @NonNull
  public final LinearLayoutCompat chatGuideItemllHistory;

  /**
   * The plain View comes before the LinearLayoutCompat in this parameter list, and the subclass
   * must keep that order.
   */
  protected ItemChatRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View chatGuideItemViewRedTip, LinearLayoutCompat chatGuideItemllHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatGuideItemViewRedTip = chatGuideItemViewRedTip;
    this.chatGuideItemllHistory = chatGuideItemllHistory;
  }

  @NonNull
  public static ItemChatRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent is used only to build the root's layout params, and the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatRightBinding>inflateInternal(inflater, R.layout.item_chat_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, LayoutInflater drops the layout_ params on the root.
    return ViewDataBinding.<ItemChatRightBinding>inflateInternal(inflater, R.layout.item_chat_right, null, false, component);
  }

  public static ItemChatRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatRightBinding)bind(component, view, R.layout.item_chat_right);
  }
}
