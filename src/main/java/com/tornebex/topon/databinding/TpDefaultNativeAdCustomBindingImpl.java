/*
 * Serves as the concrete binding of tp_default_native_ad_custom, whose root is a ConstraintLayout.
 * The public constructor has mapBindings fill a 7-slot array: slot 0 holds the root, and slots 1
 * to 6 hold the views listed in sViewsWithIds. The private constructor casts those slots into the
 * superclass fields. Nothing is bound, so executeBindings only clears the dirty flag.
 */
package com.tornebex.topon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornebex.topon.R;

public class TpDefaultNativeAdCustomBindingImpl extends TpDefaultNativeAdCustomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, not the field order: r gets 1, s gets 2, q gets 3, v gets 4, u
        // gets 5 and t gets 6. Changing a number requires the same change in the casts below.
        sViewsWithIds.put(R.id.r, 1);
        sViewsWithIds.put(R.id.s, 2);
        sViewsWithIds.put(R.id.q, 3);
        sViewsWithIds.put(R.id.v, 4);
        sViewsWithIds.put(R.id.u, 5);
        sViewsWithIds.put(R.id.t, 6);
    }

    public TpDefaultNativeAdCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TpDefaultNativeAdCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each argument reads the slot its id received above, so q takes bindings[3], t takes
        // bindings[6] and v takes bindings[4].
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the layout tag and calling setRootTag leave the root tagged with this binding,
        // so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the sole flag, meaning everything; hasPendingBindings treats any nonzero value
            // as pending.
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
        // The local field count passed up is 0, so no observed field exists to report a change.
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
