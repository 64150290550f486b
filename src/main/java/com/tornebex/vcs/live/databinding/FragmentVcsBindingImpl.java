/*
 * Builds the vcs binding from an inflated tree. A static table gives each of the seven ids a slot
 * from 1 to 7. mapBindings fills an eight-slot array with the root ConstraintLayout at slot 0, and
 * the private constructor casts the slots into the parent's fields. No variables are declared, so
 * rebinding only clears the dirty flag.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornebex.vcs.live.R;
import com.tornebex.vcs.live.ui.widget.WaveView;

public class FragmentVcsBindingImpl extends FragmentVcsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Slot numbers do not follow the parent's field order: vcsIvDelete is slot 4 but is the
        // first view passed to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vcsRecyclerview, 1);
        sViewsWithIds.put(R.id.vcsTvTime, 2);
        sViewsWithIds.put(R.id.vcsWaveView, 3);
        sViewsWithIds.put(R.id.vcsIvDelete, 4);
        sViewsWithIds.put(R.id.vcsIvRecord, 5);
        sViewsWithIds.put(R.id.vcsIvSave, 6);
        sViewsWithIds.put(R.id.vcsTvRecordStatus, 7);
    }

    public FragmentVcsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 8 is the root slot plus seven ids, and the highest id slot is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentVcsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // In the parent's parameter order the slots are read as delete 4, record 5, save 6, list
        // 1, status 7, time 2 and wave 3.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (RecyclerView) bindings[1]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[2]
                , (WaveView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking the binding dirty and requesting a rebind here gives the first
        // executePendingBindings pass work to do once.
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
            // Zeroing the flag is the whole pass, because there are no expressions to apply to the
            // views.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
