/*
 * Builds the chat-guide binding by mapping the inflated layout into 48 slots. Slot 0 is the root,
 * slots 1 to 6 are frames that each include a chat-item layout, slots 7 to 12 hold those included
 * bindings, and slots 13 to 47 come from view ids. The constructor links each included binding to
 * this one and then invalidates everything, so construction always leaves a full rebind pending. A
 * lock-guarded bit mask records what changed: invalidateAll, onFieldChange and executeBindings set
 * or clear it. Those methods, along with hasPendingBindings and setLifecycleOwner, also forward to
 * the six included bindings.
 */
package com.tornebex.vcs.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class LayoutSplashChatGuideBindingImpl extends LayoutSplashChatGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 48 slots that mapBindings fills. Each setIncludes call names a parent slot,
        // the included layout's name, the slot its binding goes into and its layout id; for
        // example, frame slot 1 holds item_chat_left, whose binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        sIncludes.setIncludes(1,
            new String[] {"item_chat_left"},
            new int[] {7},
            new int[] {com.tornebex.vcs.live.R.layout.item_chat_left});
        sIncludes.setIncludes(2,
            new String[] {"item_chat_right"},
            new int[] {8},
            new int[] {com.tornebex.vcs.live.R.layout.item_chat_right});
        sIncludes.setIncludes(3,
            new String[] {"item_chat_left"},
            new int[] {9},
            new int[] {com.tornebex.vcs.live.R.layout.item_chat_left});
        sIncludes.setIncludes(4,
            new String[] {"item_chat_right"},
            new int[] {10},
            new int[] {com.tornebex.vcs.live.R.layout.item_chat_right});
        sIncludes.setIncludes(5,
            new String[] {"item_chat_left"},
            new int[] {11},
            new int[] {com.tornebex.vcs.live.R.layout.item_chat_left});
        sIncludes.setIncludes(6,
            new String[] {"item_chat_right"},
            new int[] {12},
            new int[] {com.tornebex.vcs.live.R.layout.item_chat_right});
        // Ids map to slots 13 to 47, continuing after the include slots. Each number is the array
        // index the constructor reads, so changing one here means changing the matching bindings
        // cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuideTitleBar, 13);
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuideNsv, 14);
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuideIvTips, 15);
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuideGroup1, 16);
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuideIvHistory1, 17);
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuideGroup2, 18);
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuideIvHistory2, 19);
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuideTvTranslate2, 20);
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuideGroup3, 21);
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuideIvHistory3, 22);
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuideGroup4, 23);
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuideIvHistory4, 24);
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuideTvTranslate4, 25);
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuideGroup5, 26);
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuideIvHistory5, 27);
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuideGroup6, 28);
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuideIvHistory6, 29);
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuideTvTranslate6, 30);
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuideBottomCl, 31);
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuidellText, 32);
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuideSwitchToVoice, 33);
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuideEt, 34);
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuideTvToVoice, 35);
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuideLlVoice, 36);
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuideSwitchToText, 37);
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuideSpeakingBtn, 38);
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuideSmileBtn, 39);
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuideAddBtn, 40);
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuideVoice1, 41);
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuideMaskCircle1, 42);
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuideVoice2, 43);
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuideMaskCircle2, 44);
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuideVoice3, 45);
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuideMaskCircle3, 46);
        sViewsWithIds.put(com.tornebex.vcs.live.R.id.chatGuideTvVIP, 47);
    }

    // one bit per included binding; 0x40 requests a full rebind
    private long mDirtyFlags = -1L;

    public LayoutSplashChatGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns an array of 48 entries: views
        // for tagged and id-mapped nodes, and child bindings for includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    /**
     * Private so only the public constructor, which supplies the mapped array, can reach it.
     */
    private LayoutSplashChatGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields, matching the six localFieldId cases in
        // onFieldChange. Casts follow the superclass parameter order, not slot order; for example,
        // leftItem2 comes from slot 9, the item_chat_left included in frame slot 3.
        super(bindingComponent, root, 6
                , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[34]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[6]
                , (androidx.constraintlayout.widget.Group) bindings[16]
                , (androidx.constraintlayout.widget.Group) bindings[18]
                , (androidx.constraintlayout.widget.Group) bindings[21]
                , (androidx.constraintlayout.widget.Group) bindings[23]
                , (androidx.constraintlayout.widget.Group) bindings[26]
                , (androidx.constraintlayout.widget.Group) bindings[28]
                , (com.tornebex.vcs.live.databinding.ItemChatLeftBinding) bindings[7]
                , (com.tornebex.vcs.live.databinding.ItemChatRightBinding) bindings[8]
                , (com.tornebex.vcs.live.databinding.ItemChatLeftBinding) bindings[9]
                , (com.tornebex.vcs.live.databinding.ItemChatRightBinding) bindings[10]
                , (com.tornebex.vcs.live.databinding.ItemChatLeftBinding) bindings[11]
                , (com.tornebex.vcs.live.databinding.ItemChatRightBinding) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
                , (androidx.core.widget.NestedScrollView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
                , (com.tornebex.common.ui.views.TitleBarLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                );
        // Registers each included binding with this one, so a rebind request from a child is
        // routed through this binding instead of being scheduled on its own.
        setContainedBinding(this.leftItem1);
        setContainedBinding(this.leftItem2);
        setContainedBinding(this.leftItem3);
        setContainedBinding(this.rightItem1);
        setContainedBinding(this.rightItem2);
        setContainedBinding(this.rightItem3);
        // The root and the frames carried tags that let mapBindings find them; these are cleared
        // here, and setRootTag then records this binding on root.
        this.rootLayout.setTag(null);
        this.frame1.setTag(null);
        this.frame2.setTag(null);
        this.frame3.setTag(null);
        this.frame4.setTag(null);
        this.frame5.setTag(null);
        this.frame6.setTag(null);
        setRootTag(root);
        // Runs last, after all fields and child links exist, because invalidateAll touches every
        // included binding.
        invalidateAll();
    }

    /**
     * Overrides the base method so the six included bindings, which hold their own dirty state,
     * are marked as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any per-item bits are replaced by the single full-rebind
            // bit.
            mDirtyFlags = 0x40L;
        }
        // The children are invalidated too, so each one also has work pending when executeBindings
        // forwards to it.
        leftItem1.invalidateAll();
        rightItem1.invalidateAll();
        leftItem2.invalidateAll();
        rightItem2.invalidateAll();
        leftItem3.invalidateAll();
        rightItem3.invalidateAll();
        // requestRebind schedules the work rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first. The children are then asked in a fixed
            // order, and the first one with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leftItem1.hasPendingBindings()) {
            return true;
        }
        if (rightItem1.hasPendingBindings()) {
            return true;
        }
        if (leftItem2.hasPendingBindings()) {
            return true;
        }
        if (rightItem2.hasPendingBindings()) {
            return true;
        }
        if (leftItem3.hasPendingBindings()) {
            return true;
        }
        if (rightItem3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so every id is reported as set and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is also passed to each included binding, so they observe lifecycle-aware data
        // under the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        leftItem1.setLifecycleOwner(lifecycleOwner);
        rightItem1.setLifecycleOwner(lifecycleOwner);
        leftItem2.setLifecycleOwner(lifecycleOwner);
        rightItem2.setLifecycleOwner(lifecycleOwner);
        leftItem3.setLifecycleOwner(lifecycleOwner);
        rightItem3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks one of six observed items, each with its own bit. For example, id 3
        // goes to onLeftItemAChanged, which ORs in 0x8, so right after construction the mask reads
        // 0x40 | 0x8 = 0x48.
        switch (localFieldId) {
            case 0 :
                return onRightItemCChanged((com.tornebex.vcs.live.databinding.ItemChatRightBinding) object, fieldId);
            case 1 :
                return onRightItemAChanged((com.tornebex.vcs.live.databinding.ItemChatRightBinding) object, fieldId);
            case 2 :
                return onLeftItemCChanged((com.tornebex.vcs.live.databinding.ItemChatLeftBinding) object, fieldId);
            case 3 :
                return onLeftItemAChanged((com.tornebex.vcs.live.databinding.ItemChatLeftBinding) object, fieldId);
            case 4 :
                return onRightItemBChanged((com.tornebex.vcs.live.databinding.ItemChatRightBinding) object, fieldId);
            case 5 :
                return onLeftItemBChanged((com.tornebex.vcs.live.databinding.ItemChatLeftBinding) object, fieldId);
        }
        // An id outside 0 to 5 is not observed here and reports no change.
        return false;
    }
    private boolean onRightItemCChanged(ItemChatRightBinding binding, int fieldId) {
        // Only fieldId 0 counts as a change to the item; any other field id returns false and
        // leaves the mask untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRightItemAChanged(ItemChatRightBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLeftItemCChanged(ItemChatLeftBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLeftItemAChanged(ItemChatLeftBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onRightItemBChanged(ItemChatRightBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The last of the six handlers takes bit 0x20, so the per-item bits fill 0x1 to 0x20 without
     * overlapping 0x40.
     */
    private boolean onLeftItemBChanged(ItemChatLeftBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the children run. A change reported while
            // they execute then sets a fresh bit and is picked up on the next pass instead of
            // being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's own binding pass now, because the contained children
        // route their scheduling through this binding.
        executeBindingsOn(leftItem1);
        executeBindingsOn(rightItem1);
        executeBindingsOn(leftItem2);
        executeBindingsOn(rightItem2);
        executeBindingsOn(leftItem3);
        executeBindingsOn(rightItem3);
    }
}
