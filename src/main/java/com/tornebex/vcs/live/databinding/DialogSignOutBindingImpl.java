/*
 * Maps the dialog_sign_out views by id into slots and passes them to the abstract parent in its
 * parameter order. The layout has no variables, so the only binding state is dirtyFlags.
 * invalidateAll sets it and calls requestRebind, executeBindings zeroes it, and hasPendingBindings
 * checks it, each under the object's monitor.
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

public class DialogSignOutBindingImpl extends DialogSignOutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers follow the layout order, signOutTvThink 1, signOutTvSignOut 2, signOutTv 3, with
   * slot 0 for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.signOutTvThink, 1);
    sViewsWithIds.put(R.id.signOutTvSignOut, 2);
    sViewsWithIds.put(R.id.signOutTv, 3);
  }

  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Every bit starts set, so the binding reads as dirty until invalidateAll sets it to 1 and
   * executeBindings clears it.
   */
  private long dirtyFlags = -1L;

  public DialogSignOutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogSignOutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order is reversed against the slots. signOutText takes bindings[3], signOutTv,
    // signOutButtonText takes bindings[2], and thinkText takes bindings[1].
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the tag that mapBindings used, then records this binding on the root view so it can
    // be looked up from it.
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
    // Reports every id as handled while holding nothing, because no layout variables exist.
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
