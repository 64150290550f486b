/*
 * Builds the permission-request binding by mapping its four text views by id and passing them to
 * the parent in constructor order. The layout has no variables, so binding work is limited to
 * dirtyFlags. It is set by invalidateAll, which also calls requestRebind, cleared by
 * executeBindings, and read by hasPendingBindings, each under this object's lock.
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

public class DialogPermissionRequestBindingImpl extends DialogPermissionRequestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Numbers the views in layout order, title 1, prompt 2, cancel 3, request 4, with slot 0 left
   * for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.permissionTvTitle, 1);
    sViewsWithIds.put(R.id.permissionTvPrompt, 2);
    sViewsWithIds.put(R.id.permissionTvCancel, 3);
    sViewsWithIds.put(R.id.permissionTvRequest, 4);
  }

  @NonNull
  private final FrameLayout rootLayout;

  /**
   * All bits set at first, so hasPendingBindings is true until executeBindings runs.
   */
  private long dirtyFlags = -1L;

  public DialogPermissionRequestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogPermissionRequestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reorders the slots to match the parent's parameters. For example, cancelText takes
    // bindings[3], which is permissionTvCancel, and titleText takes bindings[1].
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Drops the tag mapBindings consumed from the root, then attaches this binding to the root
    // view so it can be found from that view again.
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
    // Any variable id is accepted and nothing is kept, because the layout declares none.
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
