/*
 * Creates a FragmentCollectBinding from a fragment_collect view tree whose root is a
 * ConstraintLayout. sViewsWithIds gives each of ten ids a slot, and mapBindings fills an 11-entry
 * array from the tree. The private constructor casts the slots into the parent's fields before
 * marking the binding dirty. executeBindings only resets the dirty flag, because nothing is bound
 * to variables or observed fields.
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

import com.tornebex.topon.views.BannerAdLayout;
import com.tornebex.vcs.live.R;

public class FragmentCollectBindingImpl extends FragmentCollectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 10 in this order, with slot 0 for the root. For example,
        // homeTitleBar is slot 1 and ends up in titleBar, and collectBannerAd is slot 10 and ends
        // up in collectBannerAd.
        sViewsWithIds.put(R.id.homeTitleBar, 1);
        sViewsWithIds.put(R.id.collectTvTitle, 2);
        sViewsWithIds.put(R.id.collectViewSingleBg, 3);
        sViewsWithIds.put(R.id.collectTvSubTitle, 4);
        sViewsWithIds.put(R.id.collectRecyclerview, 5);
        sViewsWithIds.put(R.id.collectTempView, 6);
        sViewsWithIds.put(R.id.collectViewMulBg, 7);
        sViewsWithIds.put(R.id.collectIvRight, 8);
        sViewsWithIds.put(R.id.collectIvDown, 9);
        sViewsWithIds.put(R.id.collectBannerAd, 10);
    }

    private FragmentCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are read as 10, 9, 8, 5, 6, 4,
        // 2, 7, 3, 1. The four View-typed slots accept any view, so a misplaced slot there is not
        // caught by a cast.
        super(bindingComponent, root, 0
                , (BannerAdLayout) bindings[10]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[8]
                , (RecyclerView) bindings[5]
                , (View) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (View) bindings[7]
                , (View) bindings[3]
                , (View) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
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
        // Accepts every variable id and keeps nothing, as there are no variable fields.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
