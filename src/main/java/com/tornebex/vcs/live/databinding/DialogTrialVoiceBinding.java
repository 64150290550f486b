/*
 * Declares the view handles of the trial voice dialog layout and the static entry points that
 * create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_trial_voice. Both bind overloads go through the base bind with the same layout
 * id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies the views to the constructor, which only stores them.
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

import com.tornebex.topon.views.BannerAdLayout;
import com.tornebex.vcs.live.R;

public abstract class DialogTrialVoiceBinding extends ViewDataBinding {
  @NonNull
  public final BannerAdLayout adView;

  @NonNull
  public final AppCompatImageView animImage;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView openVipText;

  @NonNull
  public final AppCompatTextView subTitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView trialVoiceTvTrial;

  /**
   * The last parameter, trialText, is stored in trialVoiceTvTrial. Callers must pass views in the
   * declared order, since each field takes the argument at its position and several share the type
   * AppCompatTextView.
   */
  public DialogTrialVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerAdLayout adView, AppCompatImageView animImage, AppCompatImageView headerImage,
      AppCompatTextView cancelText, AppCompatTextView openVipText, AppCompatTextView subTitleText,
      AppCompatTextView titleText, AppCompatTextView trialText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.animImage = animImage;
    this.headerImage = headerImage;
    this.cancelText = cancelText;
    this.openVipText = openVipText;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.trialVoiceTvTrial = trialText;
  }

  @NonNull
  public static DialogTrialVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTrialVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTrialVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogTrialVoiceBinding>inflateInternal(inflater, R.layout.dialog_trial_voice, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogTrialVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogTrialVoiceBinding>inflateInternal(inflater, R.layout.dialog_trial_voice, null, false, bindingComponent);
  }

  public static DialogTrialVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTrialVoiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of a dialog_trial_voice layout.
    return (DialogTrialVoiceBinding)bind(bindingComponent, view, R.layout.dialog_trial_voice);
  }
}
