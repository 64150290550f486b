/*
 * Builds a FragmentMyBinding from an inflated fragment_my view tree by matching view ids to fixed
 * slots and casting each slot to the type the base constructor expects. The public constructor has
 * mapBindings fill a 24-entry array and hands it to the private constructor: slot 0 is the root
 * FrameLayout, and slots 1 to 23 come from viewIds. The layout has no variables. The dirtyFlags
 * cycle therefore only tracks whether a rebind is due and never writes to a view: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.tornebex.vcs.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornebex.common.ui.views.StripCardView;
import com.tornebex.vcs.live.R;

public class FragmentMyBindingImpl extends FragmentMyBinding  {

	/**
	 * The layout includes no other layouts, so mapBindings receives null here.
	 */
	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * Maps each layout id to its slot in the bindings array; slots must stay unique and below the
	 * array size passed to mapBindings.
	 */
	@androidx.annotation.Nullable
	private static final SparseIntArray viewIds = new SparseIntArray();
static {
		viewIds.put(R.id.myNsv, 1);
        viewIds.put(R.id.myTitleBar, 2);
        viewIds.put(R.id.myTvTitle, 3);
        viewIds.put(R.id.myIvCollect, 4);
        viewIds.put(R.id.myIvHeader, 5);
        viewIds.put(R.id.myTvName, 6);
        viewIds.put(R.id.myIvVipBg, 7);
        viewIds.put(R.id.myTvVipShip, 8);
        viewIds.put(R.id.myTvVipDesLeft, 9);
        viewIds.put(R.id.myTvVipDesRight, 10);
        viewIds.put(R.id.myLlVipItem1, 11);
        viewIds.put(R.id.myLlVipItem2, 12);
        viewIds.put(R.id.myLlVipItem3, 13);
        viewIds.put(R.id.myLlVipItem4, 14);
        viewIds.put(R.id.myScvFloat, 15);
        viewIds.put(R.id.myCbFloat, 16);
        viewIds.put(R.id.myScvDelayPlay, 17);
        viewIds.put(R.id.myScvShare, 18);
        viewIds.put(R.id.myScvMyVoice, 19);
        viewIds.put(R.id.myScvPrivacy, 20);
        viewIds.put(R.id.myScvVersion, 21);
        viewIds.put(R.id.myScvContactUs, 22);
        viewIds.put(R.id.myTvSignOut, 23);
	}

	@androidx.annotation.NonNull
	private final FrameLayout rootLayout;

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * 0x1.
     */
    private long dirtyFlags = -1;

	public FragmentMyBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComp,@androidx.annotation.NonNull View view){
        // 24 covers slot 0 for the root plus the 23 ids in viewIds; adding an id means raising
        // this count.
        this(bindingComp, view, mapBindings(bindingComp, view, 24, includes, viewIds));
	}

	private FragmentMyBindingImpl(DataBindingComponent bindingComp, View view,Object[] bindings){
        // Example: R.id.myCbFloat maps to 16, so bindings[16] becomes the first argument, cbFloat,
        // and lands in myCbFloat. Each slot must match the position of its parameter in the base
        // constructor.
        super(bindingComp, view, 0, (AppCompatCheckBox)bindings[16],(AppCompatImageView)bindings[4],
		(AppCompatImageView)bindings[5],(AppCompatImageView)bindings[7],(LinearLayoutCompat)bindings[11],
		(LinearLayoutCompat)bindings[12],(LinearLayoutCompat)bindings[13],
		(LinearLayoutCompat)bindings[14],(NestedScrollView)bindings[1],
		(StripCardView)bindings[22],(StripCardView)bindings[17],(StripCardView)bindings[15],
		(StripCardView)bindings[19],(StripCardView)bindings[20],(StripCardView)bindings[18],
		(StripCardView)bindings[21],(View)bindings[2],(AppCompatTextView)bindings[6],
		(AppCompatTextView)bindings[23],(AppCompatTextView)bindings[3],(AppCompatTextView)bindings[9],
		(AppCompatTextView)bindings[10],(AppCompatTextView)bindings[8]);

	// Slot 0 is the layout root. Its tag is cleared once mapping is done, and setRootTag registers
	// this binding on view so it can be found again from that root.
	this.rootLayout=(FrameLayout)bindings[0];
		this.rootLayout.setTag(null);
        setRootTag(view);

		// Marks the binding dirty at once, so a rebind is scheduled even though nothing has been
		// set.
		invalidateAll();
	}

	@Override
	public void invalidateAll(){
        // Written under the same monitor that hasPendingBindings and executeBindings use, so a set
        // here cannot interleave with their read or clear.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
	    requestRebind();
	}


	@Override
	public boolean hasPendingBindings(){
        synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
        }
        return false;
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable){
      boolean variableSet = true;

		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId){
		switch(localFieldId){
default:
break;
}
return false;
	}

	@Override
	public void executeBindings(){

        // Clearing the flag is the whole update, since there is no variable to compute from.
        // hasPendingBindings then reports false until the next invalidateAll.
        synchronized(this) {
                dirtyFlags = 0;
        }
		// batch finished
	}
}
