/*
 * Declares a field for each view the chat-guide layout exposes, plus the six included chat-item
 * bindings, and offers static factories that inflate that layout or bind an existing view to it.
 * Each field is final and set once by the constructor, whose argument order must match the order a
 * concrete subclass passes its mapped views. Several fields are named differently from their
 * parameters, such as editText, which is stored as chatGuideEt. The inflate overloads go through
 * the default component to inflateInternal with the chat-guide layout id, and the bind overloads
 * go to the base class bind with the same id.
 */
package com.tornebex.vcs.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.common.ui.views.TitleBarLayout;
import com.tornebex.vcs.live.R;

/**
 * Abstract because the slot-to-field mapping and dirty tracking live in a subclass such as
 * LayoutSplashChatGuideBindingImpl; this type only fixes the public field set that callers use.
 */
public abstract class LayoutSplashChatGuideBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView addBtn;

    @NonNull
    public final ConstraintLayout bottomCl;

    @NonNull
    public final AppCompatEditText chatGuideEt;

    /**
     * The six frames are the containers that each hold one included chat item, alternating left
     * and right: frame1 wraps leftItem1, frame2 wraps rightItem1, frame3 wraps leftItem2, and so
     * on.
     */
    @NonNull
    public final FrameLayout frame1;

    @NonNull
    public final FrameLayout frame2;

    @NonNull
    public final FrameLayout frame3;

    @NonNull
    public final FrameLayout frame4;

    @NonNull
    public final FrameLayout frame5;

    @NonNull
    public final FrameLayout frame6;

    /**
     * ConstraintLayout Group views set visibility for their referenced views together; group6
     * alone is stored under the prefixed name chatGuideGroup6.
     */
    @NonNull
    public final Group group1;

    @NonNull
    public final Group group2;

    @NonNull
    public final Group group3;

    @NonNull
    public final Group group4;

    @NonNull
    public final Group group5;

    @NonNull
    public final Group chatGuideGroup6;

    /**
     * These fields are nested bindings, not views: each wraps its own item layout, so the views
     * inside an item are reached through that item's binding fields.
     */
    @NonNull
    public final ItemChatLeftBinding leftItem1;

    @NonNull
    public final ItemChatRightBinding rightItem1;

    @NonNull
    public final ItemChatLeftBinding leftItem2;

    @NonNull
    public final ItemChatRightBinding rightItem2;

    @NonNull
    public final ItemChatLeftBinding leftItem3;

    @NonNull
    public final ItemChatRightBinding rightItem3;

    @NonNull
    public final AppCompatImageView ivHistory1;

    @NonNull
    public final AppCompatImageView ivHistory2;

    @NonNull
    public final AppCompatImageView ivHistory3;

    @NonNull
    public final AppCompatImageView ivHistory4;

    @NonNull
    public final AppCompatImageView ivHistory5;

    @NonNull
    public final AppCompatImageView ivHistory6;

    @NonNull
    public final AppCompatTextView tvTips;

    @NonNull
    public final LinearLayoutCompat chatGuideLlVoice;

    @NonNull
    public final AppCompatImageView maskCircle1;

    @NonNull
    public final AppCompatImageView maskCircle2;

    @NonNull
    public final AppCompatImageView maskCircle3;

    @NonNull
    public final NestedScrollView chatGuideNsv;

    @NonNull
    public final AppCompatImageView smileBtn;

    @NonNull
    public final AppCompatTextView speakingBtn;

    @NonNull
    public final AppCompatImageView switchToText;

    @NonNull
    public final AppCompatImageView switchToVoice;

    @NonNull
    public final TitleBarLayout titleBar;

    @NonNull
    public final AppCompatTextView tvToVoice;

    @NonNull
    public final AppCompatTextView tvTranslate2;

    @NonNull
    public final AppCompatTextView tvTranslate4;

    @NonNull
    public final AppCompatTextView chatGuideTvTranslate6;

    @NonNull
    public final AppCompatTextView chatGuideTvVIP;

    @NonNull
    public final AppCompatImageView voice1;

    @NonNull
    public final AppCompatImageView voice2;

    @NonNull
    public final AppCompatImageView voice3;

    @NonNull
    public final LinearLayoutCompat chatGuidellText;

    /**
     * The layout's root view; in the subclass it comes from slot 0 of the mapped views.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Arguments arrive by position, so adding or removing a view means changing this list and
     * every subclass super call in the same order. The subclass casts only catch type mismatches,
     * and a swap between two views of the same type, such as two image views, passes without
     * error.
     */
    public LayoutSplashChatGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView addBtn, ConstraintLayout bottomCl, AppCompatEditText editText, FrameLayout frame1, FrameLayout frame2,
            FrameLayout frame3, FrameLayout frame4, FrameLayout frame5, FrameLayout frame6, Group group1, Group group2, Group group3,
            Group group4, Group group5, Group group6, ItemChatLeftBinding leftItem1, ItemChatRightBinding rightItem1,
            ItemChatLeftBinding leftItem2, ItemChatRightBinding rightItem2, ItemChatLeftBinding leftItem3, ItemChatRightBinding rightItem3,
            AppCompatImageView ivHistory1, AppCompatImageView ivHistory2, AppCompatImageView ivHistory3, AppCompatImageView ivHistory4,
            AppCompatImageView ivHistory5, AppCompatImageView ivHistory6, AppCompatTextView tvTips, LinearLayoutCompat llVoice,
            AppCompatImageView maskCircle1, AppCompatImageView maskCircle2, AppCompatImageView maskCircle3, NestedScrollView nsv,
            AppCompatImageView smileBtn, AppCompatTextView speakingBtn, AppCompatImageView switchToText, AppCompatImageView switchToVoice,
            TitleBarLayout titleBar, AppCompatTextView tvToVoice, AppCompatTextView tvTranslate2, AppCompatTextView tvTranslate4,
            AppCompatTextView tvTranslate6, AppCompatTextView tvVip, AppCompatImageView voice1, AppCompatImageView voice2,
            AppCompatImageView voice3, LinearLayoutCompat llText, ConstraintLayout rootLayout) {
        // _localFieldCount sizes the base class's table of observed objects; the chat-guide
        // subclass passes 6, one for each included item.
        super(_bindingComponent, _root, _localFieldCount);
        this.addBtn = addBtn;
        this.bottomCl = bottomCl;
        this.chatGuideEt = editText;
        this.frame1 = frame1;
        this.frame2 = frame2;
        this.frame3 = frame3;
        this.frame4 = frame4;
        this.frame5 = frame5;
        this.frame6 = frame6;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.group4 = group4;
        this.group5 = group5;
        this.chatGuideGroup6 = group6;
        this.leftItem1 = leftItem1;
        this.rightItem1 = rightItem1;
        this.leftItem2 = leftItem2;
        this.rightItem2 = rightItem2;
        this.leftItem3 = leftItem3;
        this.rightItem3 = rightItem3;
        this.ivHistory1 = ivHistory1;
        this.ivHistory2 = ivHistory2;
        this.ivHistory3 = ivHistory3;
        this.ivHistory4 = ivHistory4;
        this.ivHistory5 = ivHistory5;
        this.ivHistory6 = ivHistory6;
        this.tvTips = tvTips;
        this.chatGuideLlVoice = llVoice;
        this.maskCircle1 = maskCircle1;
        this.maskCircle2 = maskCircle2;
        this.maskCircle3 = maskCircle3;
        this.chatGuideNsv = nsv;
        this.smileBtn = smileBtn;
        this.speakingBtn = speakingBtn;
        this.switchToText = switchToText;
        this.switchToVoice = switchToVoice;
        this.titleBar = titleBar;
        this.tvToVoice = tvToVoice;
        this.tvTranslate2 = tvTranslate2;
        this.tvTranslate4 = tvTranslate4;
        this.chatGuideTvTranslate6 = tvTranslate6;
        this.chatGuideTvVIP = tvVip;
        this.voice1 = voice1;
        this.voice2 = voice2;
        this.voice3 = voice3;
        this.chatGuidellText = llText;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static LayoutSplashChatGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and then goes through the deprecated overload with no parent,
        // so the returned root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSplashChatGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root;
        // otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSplashChatGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.layout_splash_chat_guide and returns the binding built
        // for it, passing the component through to that binding.
        return ViewDataBinding.<LayoutSplashChatGuideBinding>inflateInternal(inflater, R.layout.layout_splash_chat_guide, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutSplashChatGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument overload with a null parent and attachToRoot set to false.
        return ViewDataBinding.<LayoutSplashChatGuideBinding>inflateInternal(inflater, R.layout.layout_splash_chat_guide, null, false, component);
    }

    @Deprecated
    public static LayoutSplashChatGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class bind resolves the binding for view against the chat-guide layout id; the
        // cast assumes view really came from that layout.
        return (LayoutSplashChatGuideBinding)bind(component, view, R.layout.layout_splash_chat_guide);
    }

    public static LayoutSplashChatGuideBinding bind(@NonNull View root) {
        // Convenience form that supplies the default component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
}
