/*
 * Builds a FragmentRechargeCenter2Binding from an inflated fragment_recharge_center2 tree.
 * mapBindings fills a 27-entry array: slot 0 is the root ConstraintLayout, and slots 1 to 26 are
 * the ids in viewIds. The private constructor casts each slot and passes it positionally to the
 * base constructor. The layout has no variables, so dirtyFlags only reports whether a rebind is
 * pending. It is 0x1 after invalidateAll and 0 after executeBindings, which never touches a view.
 */
package com.tornebex.vcs.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornebex.common.ui.views.TitleBarLayout;
import com.tornebex.vcs.live.R;

public class FragmentRechargeCenter2BindingImpl extends FragmentRechargeCenter2Binding  {

	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * Slots follow the layout's id list, not the base constructor's parameter order; the super
	 * call below is the only place the two orders are matched.
	 */
	@androidx.annotation.Nullable
	private static final SparseIntArray viewIds = new SparseIntArray();
static {
		viewIds.put(R.id.rechargeCenter2TitleBar, 1);
        viewIds.put(R.id.rechargeCenter2HeadView, 2);
        viewIds.put(R.id.rechargeCenter2IvHeader, 3);
        viewIds.put(R.id.rechargeCenter2TvName, 4);
        viewIds.put(R.id.rechargeCenter2TvEndTime, 5);
        viewIds.put(R.id.rechargeCenter2ViewCardBg, 6);
        viewIds.put(R.id.rechargeCenter2TvOpenTitle, 7);
        viewIds.put(R.id.rechargeCenter2LlVipItem1, 8);
        viewIds.put(R.id.rechargeCenter2LlVipItem2, 9);
        viewIds.put(R.id.rechargeCenter2IvBag2, 10);
        viewIds.put(R.id.rechargeCenter2LlVipItem3, 11);
        viewIds.put(R.id.rechargeCenter2LlVipItem4, 12);
        viewIds.put(R.id.rechargeCenter2TvVipTitle, 13);
        viewIds.put(R.id.rechargeCenter2Recyclerview, 14);
        viewIds.put(R.id.rechargeCenter2AvWxPay, 15);
        viewIds.put(R.id.rechargeCenter2tvWxPay, 16);
        viewIds.put(R.id.rechargeCenter2ckWxPay, 17);
        viewIds.put(R.id.rechargeCenter2viewWxPay, 18);
        viewIds.put(R.id.rechargeCenter2AvAliPay, 19);
        viewIds.put(R.id.rechargeCenter2tvAliPay, 20);
        viewIds.put(R.id.rechargeCenter2ckAliPay, 21);
        viewIds.put(R.id.rechargeCenter2viewAliPay, 22);
        viewIds.put(R.id.rechargeCenter2TvOpenNow, 23);
        viewIds.put(R.id.rechargeCenter2Group, 24);
        viewIds.put(R.id.rechargeCenter2IvNewUser, 25);
        viewIds.put(R.id.rechargeCenter2TvNewUser, 26);
	}

	@androidx.annotation.NonNull
	private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1;

	public FragmentRechargeCenter2BindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComp,@androidx.annotation.NonNull View view){
        // 27 covers the root slot plus the 26 ids in viewIds; growing viewIds means raising this
        // count.
        this(bindingComp, view, mapBindings(bindingComp, view, 27, includes, viewIds));
	}

	private FragmentRechargeCenter2BindingImpl(DataBindingComponent bindingComp, View view,Object[] bindings){
        // Example: bag2Icon is bindings[10], the view with R.id.rechargeCenter2IvBag2, and
        // headerIcon is bindings[3], from R.id.rechargeCenter2IvHeader. Check every argument
        // against viewIds this way, because casts catch wrong types but not two same-typed views
        // in swapped slots.
        super(bindingComp, view, 0, (AppCompatImageView)bindings[19],(AppCompatImageView)bindings[15],
		(Group)bindings[24],(View)bindings[2],(AppCompatImageView)bindings[10],(AppCompatImageView)bindings[3],
		(AppCompatImageView)bindings[25],(LinearLayoutCompat)bindings[8],(LinearLayoutCompat)bindings[9],
		(LinearLayoutCompat)bindings[11],(LinearLayoutCompat)bindings[12],(RecyclerView)bindings[14],
		(TitleBarLayout)bindings[1],(AppCompatTextView)bindings[5],(AppCompatTextView)bindings[4],
		(AppCompatTextView)bindings[26],(AppCompatTextView)bindings[23],(AppCompatTextView)bindings[7],
		(AppCompatTextView)bindings[13],(AppCompatImageView)bindings[6],(AppCompatCheckBox)bindings[21],
		(AppCompatCheckBox)bindings[17],(AppCompatTextView)bindings[20],(AppCompatTextView)bindings[16],
		(View)bindings[22],(View)bindings[18]);

	// The root's tag is cleared after mapping, and setRootTag registers this binding on view so it
	// can be found from that root.
	this.rootLayout=(ConstraintLayout)bindings[0];
		this.rootLayout.setTag(null);
        setRootTag(view);

		// Marks the binding dirty at once, so a rebind is scheduled even though no variable exists
		// to set.
		invalidateAll();
	}

	@Override
	public void invalidateAll(){
        // Set under the monitor that hasPendingBindings and executeBindings also use, so the write
        // cannot interleave with their read or clear.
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

        // Clearing the flag is the whole update; hasPendingBindings reports false until the next
        // invalidateAll.
        synchronized(this) {
                dirtyFlags = 0;
        }
		// batch finished
	}
}
