/*
 * Maps the dialog_privacy_policy views by id and hands them to the abstract parent in its
 * parameter order. The layout has no variables or observable fields. Rebinding therefore only
 * flips dirtyFlags: invalidateAll sets it and schedules requestRebind, executeBindings clears it,
 * and hasPendingBindings tests it. All three hold the object's lock.
 */
package com.tornebex.vcs.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornebex.vcs.live.R;

public class DialogPrivacyPolicyBindingImpl extends DialogPrivacyPolicyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers for the mapped views. Slot 0 is the root, privacy_des is 1, privacy_agree is 2
   * and privacy_unAgree is 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.privacy_des, 1);
    sViewsWithIds.put(R.id.privacy_agree, 2);
    sViewsWithIds.put(R.id.privacy_unAgree, 3);
  }

  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Begins as -1, with every bit set, so the binding is dirty before the constructor's
   * invalidateAll sets it to 1.
   */
  private long dirtyFlags = -1L;

  public DialogPrivacyPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogPrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The first argument is agreeText and takes bindings[2], privacy_agree. desText takes
    // bindings[1], privacy_des.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the tag that mapBindings read and records this binding on the root view for later
    // lookup.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and keeps nothing, because there are no layout variables to hold.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
