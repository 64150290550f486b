/*
 * Concrete binding for fragment_wechat_bind. It maps the view tree into a 9-slot array: the root
 * ConstraintLayout goes at index 0 and the eight views with ids at slots 1 to 8 from
 * sViewsWithIds. It then passes them to FragmentWechatBindBinding in that class's parameter order.
 * With no variables or observed fields, invalidateAll only marks the binding pending and requests
 * a rebind, and executeBindings only clears the flag.
 */
package com.tornebex.vcs.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornebex.common.ui.views.TitleBarLayout;
import com.tornebex.vcs.live.R;

public class FragmentWechatBindBindingImpl extends FragmentWechatBindBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each view id its slot in the bindings array; the indices the private constructor reads
   * rely on these numbers.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.weChatBind_titleBar, 1);
    sViewsWithIds.put(R.id.weChatBind_ivIcon, 2);
    sViewsWithIds.put(R.id.weChatBind_tvDescription, 3);
    sViewsWithIds.put(R.id.weChatBind_tvLogin, 4);
    sViewsWithIds.put(R.id.weChatBind_ck, 5);
    sViewsWithIds.put(R.id.weChatBind_viewCk, 6);
    sViewsWithIds.put(R.id.weChatBind_tvAgree, 7);
    sViewsWithIds.put(R.id.weChatBind_tvPrivacyPolicy, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1 sets every bit, so the binding counts as pending from construction onward.
   */
  private long mDirtyFlags = -1;

  public FragmentWechatBindBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: index 0 for the root plus the eight ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentWechatBindBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are reordered to match the parent's parameters. For example, weChatBind_ck sits in
    // slot 5 but is passed first and ends up in weChatBindCk, while slot 1, the title bar, is
    // passed third.
    super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[5],
        (AppCompatImageView) bindings[2], (TitleBarLayout) bindings[1],
        (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[8],
        (View) bindings[6]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's own tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding pending and requests one rebind, which only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Synchronized so that flag reads and writes across these methods do not interleave.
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
    // Returns true for every id without storing anything; no variables exist here.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so this never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view is updated; the method only resets the pending flag.
      mDirtyFlags = 0;
    }
  }
}
