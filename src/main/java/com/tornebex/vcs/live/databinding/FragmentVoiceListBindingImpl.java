/*
 * Concrete binding for fragment_voice_list. It walks the inflated tree once and fills a 13-slot
 * array: the root FrameLayout goes at index 0 and the twelve id-bearing views at the indices set
 * in sViewsWithIds. It then hands these views to FragmentVoiceListBinding. It has no variables and
 * observes no fields, so its rebind cycle only moves mDirtyFlags between pending and clear. The
 * constructor's invalidateAll marks it pending and requests a rebind, and executeBindings clears
 * the flag without touching any view.
 */
package com.tornebex.vcs.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornebex.vcs.live.R;

public class FragmentVoiceListBindingImpl extends FragmentVoiceListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; these slot numbers must match the indices
   * the private constructor reads.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.VoiceList_nsv, 1);
    sViewsWithIds.put(R.id.voiceListTitleBar, 2);
    sViewsWithIds.put(R.id.VoiceListIvBack, 3);
    sViewsWithIds.put(R.id.VoiceListIvWarm, 4);
    sViewsWithIds.put(R.id.VoiceListIvUse, 5);
    sViewsWithIds.put(R.id.voiceListIvHeader, 6);
    sViewsWithIds.put(R.id.voiceListName, 7);
    sViewsWithIds.put(R.id.voiceListFlCollect, 8);
    sViewsWithIds.put(R.id.voiceListIvCollect, 9);
    sViewsWithIds.put(R.id.voiceListTvCollect, 10);
    sViewsWithIds.put(R.id.voiceListFlShare, 11);
    sViewsWithIds.put(R.id.voiceListRecyclerview, 12);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts at -1 so every bit counts as dirty until invalidateAll narrows it to the single bit
   * 0x1.
   */
  private long mDirtyFlags = -1;

  public FragmentVoiceListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the array size: slot 0 for the root plus slots 1 to 12 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentVoiceListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order. For example,
    // VoiceListIvUse sits in slot 5 but is the second view passed, while slot 4, VoiceListIvWarm,
    // is passed third.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[3],
        (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[4],
        (NestedScrollView) bindings[1], (LinearLayoutCompat) bindings[8],
        (LinearLayoutCompat) bindings[11], (AppCompatImageView) bindings[9],
        (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[7],
        (RecyclerView) bindings[12], (View) bindings[2],
        (AppCompatTextView) bindings[10]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root view's own tag before setRootTag records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Synchronized so that the check in hasPendingBindings and the clear in executeBindings see a
    // consistent flag value.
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
    // Accepts any id and reports it as set without storing anything; this class has no variables
    // to assign.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never leads to a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the pending flag, because there are no binding expressions to evaluate against
      // the views.
      mDirtyFlags = 0;
    }
  }
}
