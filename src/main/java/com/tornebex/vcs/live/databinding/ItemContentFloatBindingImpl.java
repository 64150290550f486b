/*
 * Builds the item binding from an inflated tree. A static table assigns the five ids to slots 1 to
 * 5. mapBindings fills a six-slot array with the root LinearLayoutCompat at slot 0, and the
 * private constructor casts the slots into the parent's fields in the parent's order. No variables
 * are declared, so binding work only sets and clears the dirty flag.
 */
package com.tornebex.vcs.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornebex.vcs.live.R;

public class ItemContentFloatBindingImpl extends ItemContentFloatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayoutCompat mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 hold num, name, vip end, time and play, and the constructor reads them back
        // in the parent's order 5, 2, 1, 4, 3.
        sViewsWithIds.put(R.id.itemVoiceListTvNum, 1);
        sViewsWithIds.put(R.id.itemVoiceListTvName, 2);
        sViewsWithIds.put(R.id.itemVoiceListTvVipEnd, 3);
        sViewsWithIds.put(R.id.itemVoiceListTvTime, 4);
        sViewsWithIds.put(R.id.itemVoiceListPlay, 5);
    }

    public ItemContentFloatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root at 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemContentFloatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // It returns true for any id without storing anything, because the layout declares no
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
        synchronized (this) {
            // Zeroing the flag is the whole pass, and no view is touched because there are no
            // expressions.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
