/*
 * Concrete binding for item_app_large_icon. It maps the tree into a 3-slot array: the root
 * ConstraintLayout goes at index 0, the icon at slot 1 and the text at slot 2. It then passes the
 * two child views to ItemAppLargeIconBinding. It has no variables or observed fields, so the
 * constructor's invalidateAll only marks it pending and requests a rebind, and executeBindings
 * only clears that mark.
 */
package com.tornebex.vcs.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornebex.vcs.live.R;

public class ItemAppLargeIconBindingImpl extends ItemAppLargeIconBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the two child ids to their array slots; the constructor reads slots 1 and 2 and relies on
   * these numbers.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.appLargeIconIv, 1);
    sViewsWithIds.put(R.id.appLargeIconTv, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1 sets every bit, so the binding counts as pending before invalidateAll runs.
   */
  private long mDirtyFlags = -1;

  public ItemAppLargeIconBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size of 3 is slot 0 for the root plus the two ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemAppLargeIconBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 1, appLargeIconIv, becomes ivIcon, and slot 2, appLargeIconTv, becomes tvText.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1],
        (AppCompatTextView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's own tag before setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests one rebind; it updates nothing except the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Synchronized so that flag updates from invalidateAll, hasPendingBindings and executeBindings
    // do not interleave.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is reported as set, but nothing is stored because the class has no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, because no expressions are bound to the views.
      mDirtyFlags = 0;
    }
  }
}
