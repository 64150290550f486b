/*
 * Holds typed references to the agree, description and disagree text views of the
 * dialog_privacy_policy layout. It supplies static inflate and bind factories that return this
 * type. The overloads without a component use DataBindingUtil.getDefaultComponent() and forward to
 * the overloads that take one. Those forwarded calls reach ViewDataBinding with
 * R.layout.dialog_privacy_policy and cast what comes back. A concrete subclass looks up the views
 * and passes them to the constructor, the only place the fields are set.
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

public abstract class DialogPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView agreeText;

  @NonNull
  public final AppCompatTextView desText;

  /**
   * Filled from the constructor's unAgreeText parameter. The field name and parameter name differ,
   * but both refer to the disagree view.
   */
  @NonNull
  public final AppCompatTextView privacyUnAgree;

  /**
   * Views are positional, agreeText then desText then unAgreeText. Swapping two arguments would
   * bind the wrong widgets without any error.
   */
  public DialogPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView agreeText, AppCompatTextView desText, AppCompatTextView unAgreeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeText = agreeText;
    this.desText = desText;
    this.privacyUnAgree = unAgreeText;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot as given. If attachToRoot is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPrivacyPolicyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the returned hierarchy stands alone until a dialog
    // or container adds it.
    return (DialogPrivacyPolicyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy_policy, null, false, component);
  }

  public static DialogPrivacyPolicyBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyPolicyBinding bind(@NonNull View root,
      @Nullable Object component) {
    // Goes through the inherited static bind using the dialog_privacy_policy layout id, then
    // narrows the result to this type.
    return (DialogPrivacyPolicyBinding)bind(component, root, R.layout.dialog_privacy_policy);
  }
}
