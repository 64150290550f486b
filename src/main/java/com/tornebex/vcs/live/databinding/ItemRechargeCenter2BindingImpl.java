/*
 * Builds the second recharge item binding from an inflated view tree and tracks whether a rebind
 * is pending. mapBindings fills an array by the static id-to-slot table. The constructor passes
 * those slots to the parent in field order, clears and sets the root tag, and calls invalidateAll.
 * executeBindings only resets the dirty flag, since nothing is bound to variables or observed
 * fields.
 */
package com.tornebex.vcs.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornebex.vcs.live.R;

public class ItemRechargeCenter2BindingImpl extends ItemRechargeCenter2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemRechargeCenter2TvDes, 1);
        sViewsWithIds.put(R.id.itemRechargeCenter2TvSubDes, 2);
        sViewsWithIds.put(R.id.itemRechargeCenter2IvNewUser, 3);
        sViewsWithIds.put(R.id.itemRechargeCenter2Group, 4);
        sViewsWithIds.put(R.id.itemRechargeCenter2IvBg, 5);
        // The slots follow this map, and the parent's fields are alphabetical. For example,
        // itemRechargeCenter2Group is the first constructor argument but sits in slot 4.
        sViewsWithIds.put(R.id.itemRechargeCenter2TvPrice, 6);
    }

    public ItemRechargeCenter2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 7 holds the root at index 0 and the six mapped views at indexes 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemRechargeCenter2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each cast has to match the view type stored at that slot. Slot 5 is cast to an image
        // view for IvBg, and slot 6 to a text view for TvPrice.
        super(bindingComponent, root, 0
                , (Group) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[2]
        );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared after mapping, and setRootTag
        // then attaches this binding to it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones, and this call replaces it with 1. A
        // binding is therefore reported pending until the first executeBindings.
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
            // Returns true while any dirty bit is set, which holds from construction or
            // invalidateAll until executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and answers true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always returns false, matching the zero observed fields passed to the parent constructor.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
