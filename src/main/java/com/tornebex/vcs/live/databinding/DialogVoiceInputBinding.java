/*
 * Exposes the WaveView of the voice input dialog layout and the static ways to create a binding
 * for R.layout.dialog_voice_input. Inflation goes through ViewDataBinding.inflateInternal, and
 * binding an existing view goes through the base bind. DataBindingUtil.getDefaultComponent() is
 * used wherever no component is given.
 */
package com.tornebex.vcs.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.vcs.live.R;
import com.tornebex.vcs.live.ui.widget.WaveView;

public abstract class DialogVoiceInputBinding extends ViewDataBinding {
  @NonNull
  public final WaveView waveView;

  /**
   * Only stores the view; the subclass passes slot 1 of its mapped array.
   */
  public DialogVoiceInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.waveView = waveView;
  }

  @NonNull
  public static DialogVoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogVoiceInputBinding>inflateInternal(inflater, R.layout.dialog_voice_input, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogVoiceInputBinding>inflateInternal(inflater, R.layout.dialog_voice_input, null, false, bindingComponent);
  }

  public static DialogVoiceInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVoiceInputBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of a dialog_voice_input layout.
    return (DialogVoiceInputBinding)bind(bindingComponent, view, R.layout.dialog_voice_input);
  }
}
