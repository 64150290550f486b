/*
 * Concrete binding for item_chat_left, where the root view is the message text view itself. No id
 * table exists, so the mapped array has only slot 0, which becomes tvMessage. Its rebind cycle
 * only sets mDirtyFlags in invalidateAll and clears it in executeBindings.
 */
package com.tornebex.vcs.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemChatLeftBindingImpl extends ItemChatLeftBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view below the root needs an id-based slot.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1;

  public ItemChatLeftBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 1 covers only the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemChatLeftBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The root itself fills tvMessage, so this cast fails if the root is not an AppCompatTextView.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[0]
      );
    // The text view is also the root, so its tag is cleared before setRootTag stores this binding
    // on it.
    this.tvMessage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
    // Reports every id as set while storing nothing; the class has no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this always returns false.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the pending flag; the text is never set here.
      mDirtyFlags = 0;
    }
  }
}
