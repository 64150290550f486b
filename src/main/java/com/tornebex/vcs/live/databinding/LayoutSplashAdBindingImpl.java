/*
 * Binds the splash-ad layout's views and keeps one lock-guarded flag that says whether a rebind is
 * pending. The layout has no variables or observed fields, so a binding pass does nothing but
 * reset that flag. The public constructor has mapBindings sort the inflated views into five slots:
 * the root goes in slot 0 and the four id-mapped views in slots 1 to 4. The private constructor
 * then hands those slots to the superclass.
 */
package com.tornebex.vcs.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornebex.vcs.live.R;

public class LayoutSplashAdBindingImpl extends LayoutSplashAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Each number is the slot index that the constructor reads back from the mapped array.
        viewIdMap.put(R.id.splashAd_flAd, 1);
        viewIdMap.put(R.id.splashAd_ivIcon, 2);
        viewIdMap.put(R.id.splashAd_tvTitle, 3);
        viewIdMap.put(R.id.splashAd_tvDes, 4);
    }

    private long dirtyFlags = -1L;

    public LayoutSplashAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private LayoutSplashAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed before slot 3, so these casts follow the superclass parameter order
        // rather than slot order; reordering them would put views into different positions.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (com.tornebex.topon.views.SplashAdLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // Clears the root tag used during mapping, and setRootTag then records this binding on
        // root so a lookup on that view finds this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        // Clearing the flag makes hasPendingBindings return false until invalidateAll sets it
        // again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
