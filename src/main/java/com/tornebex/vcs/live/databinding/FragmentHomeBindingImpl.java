/*
 * Fills the FragmentHomeBinding fields from an inflated fragment_home tree and keeps one dirty
 * flag for binding passes. sViewsWithIds maps each view id to a slot, and mapBindings places the
 * views of root into an array by those slots. The private constructor then casts each slot to its
 * base field. No variables or observed fields exist, so a binding pass only resets the flag.
 */
package com.tornebex.vcs.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornebex.vcs.live.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.homeTitleBar, 1);
    sViewsWithIds.put(R.id.homeTvTitle, 2);
    sViewsWithIds.put(R.id.homeIvStudy, 3);
    sViewsWithIds.put(R.id.homeBanner, 4);
    sViewsWithIds.put(R.id.homeGroup, 5);
    sViewsWithIds.put(R.id.homeIvOpenVipBg, 6);
    sViewsWithIds.put(R.id.homeIvOpenVipLeft, 7);
    sViewsWithIds.put(R.id.homeTvOpenVipTags, 8);
    sViewsWithIds.put(R.id.homeIvOpenVipRight, 9);
    sViewsWithIds.put(R.id.homeTvOpenVipRight, 10);
    sViewsWithIds.put(R.id.homeBannerAd, 11);
    sViewsWithIds.put(R.id.homeIndicator, 12);
    sViewsWithIds.put(R.id.homeRv, 13);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots cover the root plus the thirteen mapped ids; a smaller size would leave
    // mapped slots with no place in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.youth.banner.Banner) bindings[4]
        , (com.tornebex.topon.views.BannerAdLayout) bindings[11]
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.view.View) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag. setRootTag then links the root view to this binding for later
    // bind(view) lookups.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit marks the single pending state; requestRebind asks the library to schedule a
        // pass that reaches executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings sets the flags to zero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as set without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the local field count passed up is 0, so no observed field can change.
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
