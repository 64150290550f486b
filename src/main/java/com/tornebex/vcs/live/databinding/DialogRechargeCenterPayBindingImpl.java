/*
 * Maps the dialog_recharge_center_pay views by id into slots and passes them up in the parent's
 * parameter order. The layout has no variables, so the rebind cycle touches only dirtyFlags.
 * invalidateAll marks it and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reads it, each inside a block synchronized on this object.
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

public class DialogRechargeCenterPayBindingImpl extends DialogRechargeCenterPayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The layout's views get slots in order, AliPay 1, WxPay 2, Cancel 3. Slot 0 holds the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rechargeCenterPay_tvAliPay, 1);
    sViewsWithIds.put(R.id.rechargeCenterPay_tvWxPay, 2);
    sViewsWithIds.put(R.id.rechargeCenterPay_tvCancel, 3);
  }

  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Starts with all bits set, so pending bindings are reported until executeBindings clears the
   * flag.
   */
  private long dirtyFlags = -1L;

  public DialogRechargeCenterPayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root and three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogRechargeCenterPayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered for the parent. cancelText takes bindings[3], the Cancel view, while
    // wxPayText takes bindings[2].
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Removes the tag mapBindings read from the root, then stores this binding on the root so it
    // can be retrieved from that view.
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
    // Claims success for every id without storing anything, since the layout declares no
    // variables.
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
