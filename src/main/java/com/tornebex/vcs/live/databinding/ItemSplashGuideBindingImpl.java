/*
 * Builds the splash guide item binding from an inflated view tree and tracks whether a rebind is
 * pending. mapBindings fills a slot array using the static id table. The constructor passes the
 * slots to the parent in alphabetical field order, sets the root tag, and calls invalidateAll.
 * executeBindings only clears the dirty flag, as no variables or observed fields exist here.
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

public class ItemSplashGuideBindingImpl extends ItemSplashGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splashGuideTvTitle1, 1);
        sViewsWithIds.put(R.id.splashGuideTvDesc1, 2);
        sViewsWithIds.put(R.id.splashGuideTvTitle2, 3);
        sViewsWithIds.put(R.id.splashGuideTvDesc2, 4);
        sViewsWithIds.put(R.id.splashGuideTvTitle3, 5);
        sViewsWithIds.put(R.id.splashGuideTvDesc3, 6);
        sViewsWithIds.put(R.id.splashGuideIvIcon, 7);
        // The map interleaves titles and descriptions: Title1 is slot 1, Desc1 slot 2, Title2 slot
        // 3, and so on. The icon and image take slots 7 and 8.
        sViewsWithIds.put(R.id.splashGuideIvImg, 8);
    }

    public ItemSplashGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 9 holds the root at index 0 and the eight mapped views at indexes 1 to
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemSplashGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments are in field order, so the slots read 7, 8, 2, 4, 6, 1, 3, 5. For example,
        // splashGuideTvDesc1 comes from slot 2 and splashGuideTvTitle1 from slot 1.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[8]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
        );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared after mapping, and setRootTag
        // then records this binding on it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 1, so a binding is reported pending until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true exactly while the dirty flag is nonzero, reading it under the object
            // lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flag to 0 and changes nothing on the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
