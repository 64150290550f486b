/*
 * Binds dialog_out by finding its views by id and handing them to the abstract parent. It also
 * tracks whether a rebind is pending. The layout has no variables or observed fields, so the
 * rebind cycle only moves dirtyFlags between set and cleared: invalidateAll sets it and calls
 * requestRebind, executeBindings clears it, and hasPendingBindings reads it. Every flag access
 * holds this object's monitor.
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

public class DialogOutBindingImpl extends DialogOutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each view id its slot in the array that mapBindings returns. Slot 0 is the root, so
   * outTvThink, for example, lands in bindings[2] and becomes thinkText.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.outTvOut, 1);
    sViewsWithIds.put(R.id.outTvThink, 2);
    sViewsWithIds.put(R.id.signOutTv, 3);
  }

  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Starts at -1, with all bits set, so the binding reads as dirty until the constructor's
   * invalidateAll sets it to 1.
   */
  private long dirtyFlags = -1L;

  public DialogOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 4 covers the root slot plus the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // The cast requires the layout's root to be a FrameLayout.
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the tag that mapBindings read from the root. setRootTag then stores this binding on
    // the view so it can be looked up from it later.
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
    // Reports every id as set while storing nothing, since the layout declares no variables.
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
