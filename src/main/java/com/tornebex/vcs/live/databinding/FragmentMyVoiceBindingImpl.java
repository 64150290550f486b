/*
 * Builds a FragmentMyVoiceBinding from an inflated fragment_my_voice tree. mapBindings fills a
 * three-slot array: the root ConstraintLayout at 0, the title bar at 1 and the RecyclerView at 2.
 * The private constructor casts these into the base fields. The layout binds no variables, so
 * dirtyFlags only moves between 0x1, set by invalidateAll, and 0, set by executeBindings.
 */
package com.tornebex.vcs.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornebex.common.ui.views.TitleBarLayout;
import com.tornebex.vcs.live.R;

public class FragmentMyVoiceBindingImpl extends FragmentMyVoiceBinding  {

	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@androidx.annotation.Nullable
	private static final SparseIntArray viewIds = new SparseIntArray();
static {
		viewIds.put(R.id.myVoiceTitleBar, 1);
        viewIds.put(R.id.myVoicerv, 2);
	}

	@androidx.annotation.NonNull
	private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

	public FragmentMyVoiceBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComp,@androidx.annotation.NonNull View view){
        // 3 covers slot 0 for the root plus the two ids in viewIds.
        this(bindingComp, view, mapBindings(bindingComp, view, 3, includes, viewIds));
	}

	private FragmentMyVoiceBindingImpl(DataBindingComponent bindingComp, View view,Object[] bindings){
        // bindings[1] is the view with R.id.myVoiceTitleBar and must be a TitleBarLayout, or the
        // cast throws during construction.
        super(bindingComp, view, 0, (TitleBarLayout)bindings[1],(RecyclerView)bindings[2]);

	this.rootLayout=(ConstraintLayout)bindings[0];
		// The root tag is cleared after mapping, and setRootTag registers this binding on view so
		// it can be looked up from the root.
		this.rootLayout.setTag(null);
        setRootTag(view);

		invalidateAll();
	}

	@Override
	public void invalidateAll(){
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
	    requestRebind();
	}


	@Override
	public boolean hasPendingBindings(){
        // True from construction until executeBindings runs, because the constructor calls
        // invalidateAll.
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

        synchronized(this) {
                // Nothing is written to the views; clearing the flag alone ends the pending
                // rebind.
                dirtyFlags = 0;
        }
		// batch finished
	}
}
