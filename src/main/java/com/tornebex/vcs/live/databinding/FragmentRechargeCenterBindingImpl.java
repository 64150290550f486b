/*
 * Builds the fragment_recharge_center binding from an inflated tree. mapBindings fills a ten-slot
 * array: the root ConstraintLayout at 0 and the title bar, header, name, end time, open title,
 * open subtitle, list, price and open-now views at 1 to 9. The private constructor reorders the
 * nine views into the parent's alphabetical parameter order. No variables or observed fields
 * exist, so the update cycle is a dirty flag that invalidateAll sets before requesting a rebind,
 * hasPendingBindings reads and executeBindings clears.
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

import com.tornebex.common.ui.views.TitleBarLayout;
import com.tornebex.vcs.live.R;

public class FragmentRechargeCenterBindingImpl extends FragmentRechargeCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rechargeCenterTitleBar, 1);
        sViewsWithIds.put(R.id.rechargeCenterIvHeader, 2);
        sViewsWithIds.put(R.id.rechargeCenterTvName, 3);
        sViewsWithIds.put(R.id.rechargeCenterTvEndTime, 4);
        sViewsWithIds.put(R.id.rechargeCenterTvOpenTitle, 5);
        sViewsWithIds.put(R.id.rechargeCenterTvOpenSubTitle, 6);
        sViewsWithIds.put(R.id.rechargeCenterRecyclerview, 7);
        sViewsWithIds.put(R.id.rechargeCenterTvPrice, 8);
        // The nine ids take slots 1 to 9, and each number has to match the index read for that
        // view in the private constructor.
        sViewsWithIds.put(R.id.rechargeCenterTvOpenNow, 9);
    }

    public FragmentRechargeCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is 1 root slot plus 9 id slots; adding an id to the table means raising this
        // count, or the array is too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentRechargeCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Example: rechargeCenterIvHeader is the first parent parameter and
        // R.id.rechargeCenterIvHeader maps to 2, so bindings[2] goes first. The distinct casts
        // catch a misplaced image, list or title bar, but the six text views would swap without
        // any error.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (RecyclerView) bindings[7]
                , (TitleBarLayout) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[8]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag that the mapping used to find the root.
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
