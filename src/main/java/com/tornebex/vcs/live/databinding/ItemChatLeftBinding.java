/*
 * Gives typed access to the message text view of the item_chat_left layout. Overloads without a
 * component use DataBindingUtil's default component. They end in ViewDataBinding.bind or
 * inflateInternal with R.layout.item_chat_left, and ItemChatLeftBindingImpl supplies the view.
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

public abstract class ItemChatLeftBinding extends ViewDataBinding {
  /**
   * In ItemChatLeftBindingImpl this is the layout's root view itself.
   */
  @NonNull
  public final AppCompatTextView tvMessage;

  public ItemChatLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  public static ItemChatLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding resolved for item_chat_left is an ItemChatLeftBinding.
    return (ItemChatLeftBinding)bind(component, view, R.layout.item_chat_left);
  }

  @NonNull
  public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument inflate, which passes a null parent and attach false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and it becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChatLeftBinding)inflateInternal(inflater, R.layout.item_chat_left, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned view has no container layout params until the caller adds
    // it somewhere.
    return (ItemChatLeftBinding)inflateInternal(inflater, R.layout.item_chat_left, null, false, component);
  }
}
