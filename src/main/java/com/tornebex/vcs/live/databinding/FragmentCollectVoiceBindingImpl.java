/*
 * Fills the FragmentCollectVoiceBinding fields by locating views in an inflated tree, and tracks
 * whether a binding pass is pending. sViewsWithIds gives each view id a slot. mapBindings walks
 * the root and puts each view in its slot, and the private constructor casts the slots into the
 * base fields. No variables or observed fields exist, so a binding pass only clears the dirty
 * flag.
 */
package com.tornebex.vcs.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornebex.vcs.live.R;

public class FragmentCollectVoiceBindingImpl extends FragmentCollectVoiceBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.collectSingleTitleBar, 1);
    sViewsWithIds.put(R.id.collectSingleIvBack, 2);
    sViewsWithIds.put(R.id.collectSingleIvUse, 3);
    sViewsWithIds.put(R.id.collectSingleTvUse, 4);
    sViewsWithIds.put(R.id.collectSingleIvHeader, 5);
    sViewsWithIds.put(R.id.collectSingleName, 6);
    sViewsWithIds.put(R.id.collectSingleFlShare, 7);
    sViewsWithIds.put(R.id.collectSingleRecyclerview, 8);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout rootFrame;

  public FragmentCollectVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine is the array size: the root in slot 0 plus the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentCollectVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.view.View) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    // Clears the root's layout tag once its slot is taken. setRootTag then links the root view to
    // this binding, which bind(view) relies on.
    this.rootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One set bit is enough because no variable or field here needs a flag of its own;
        // requestRebind then asks the library to schedule the pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction until executeBindings zeroes the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as set, whatever its value, without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered (the local field count is 0).
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
