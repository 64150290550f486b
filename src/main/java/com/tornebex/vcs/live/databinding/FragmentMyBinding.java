/*
 * Exposes the views of the fragment_my layout as typed public fields and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_my. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). The abstract constructor only
 * stores the views it is handed. FragmentMyBindingImpl supplies them from its id table, so a new
 * view needs a field here, a constructor parameter and a slot there, in matching order.
 */
package com.tornebex.vcs.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.common.ui.views.StripCardView;
import com.tornebex.vcs.live.R;

public abstract class FragmentMyBinding extends ViewDataBinding {
  /**
   * Receives the cbFloat constructor argument, which FragmentMyBindingImpl takes from the view
   * with id R.id.myCbFloat; the cast there throws if that view is not an AppCompatCheckBox.
   */
  @NonNull
  public final AppCompatCheckBox myCbFloat;

  /**
   * Filled from R.id.myIvCollect, so the field name drops the my prefix the layout id carries.
   */
  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView myIvHeader;

  @NonNull
  public final AppCompatImageView ivVipBg;

  @NonNull
  public final LinearLayoutCompat llVipItem1;

  @NonNull
  public final LinearLayoutCompat llVipItem2;

  @NonNull
  public final LinearLayoutCompat llVipItem3;

  @NonNull
  public final LinearLayoutCompat llVipItem4;

  /**
   * Filled from R.id.myNsv, not from an id named scrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StripCardView contactUsCard;

  /**
   * The constructor parameter is called delayPlayCard, but the field keeps the layout id's name,
   * R.id.myScvDelayPlay.
   */
  @NonNull
  public final StripCardView myScvDelayPlay;

  /**
   * Filled from R.id.myScvFloat; likewise myVoiceCard comes from myScvMyVoice, privacyCard from
   * myScvPrivacy, shareCard from myScvShare, versionCard from myScvVersion and contactUsCard from
   * myScvContactUs.
   */
  @NonNull
  public final StripCardView floatCard;

  @NonNull
  public final StripCardView myVoiceCard;

  @NonNull
  public final StripCardView privacyCard;

  @NonNull
  public final StripCardView shareCard;

  @NonNull
  public final StripCardView versionCard;

  /**
   * Typed only as View, so any view class under R.id.myTitleBar passes the subclass cast, and
   * callers get only View methods through this field.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final AppCompatTextView myTvName;

  @NonNull
  public final AppCompatTextView myTvSignOut;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVipDesLeft;

  @NonNull
  public final AppCompatTextView tvVipDesRight;

  @NonNull
  public final AppCompatTextView tvVipShip;

  /**
   * The subclass passes layout slots positionally in this parameter order. Reordering parameters
   * without changing its super call would hand views of the same type to the wrong field, for
   * example swapping two StripCardView cards, with no compile error.
   */
  public FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbFloat, AppCompatImageView ivCollect, AppCompatImageView ivHeader,
      AppCompatImageView ivVipBg, LinearLayoutCompat llVipItem1, LinearLayoutCompat llVipItem2,
      LinearLayoutCompat llVipItem3, LinearLayoutCompat llVipItem4, NestedScrollView scrollView,
      StripCardView contactUsCard, StripCardView delayPlayCard, StripCardView floatCard,
      StripCardView myVoiceCard, StripCardView privacyCard, StripCardView shareCard,
      StripCardView versionCard, View titleBar, AppCompatTextView tvName,
      AppCompatTextView tvSignOut, AppCompatTextView tvTitle, AppCompatTextView tvVipDesLeft,
      AppCompatTextView tvVipDesRight, AppCompatTextView tvVipShip) {
    // The base class receives the root and the count of observed fields before any view field is
    // stored; the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.myCbFloat = cbFloat;
    this.ivCollect = ivCollect;
    this.myIvHeader = ivHeader;
    this.ivVipBg = ivVipBg;
    this.llVipItem1 = llVipItem1;
    this.llVipItem2 = llVipItem2;
    this.llVipItem3 = llVipItem3;
    this.llVipItem4 = llVipItem4;
    this.scrollView = scrollView;
    this.contactUsCard = contactUsCard;
    this.myScvDelayPlay = delayPlayCard;
    this.floatCard = floatCard;
    this.myVoiceCard = myVoiceCard;
    this.privacyCard = privacyCard;
    this.shareCard = shareCard;
    this.versionCard = versionCard;
    this.titleBar = titleBar;
    this.myTvName = tvName;
    this.myTvSignOut = tvSignOut;
    this.tvTitle = tvTitle;
    this.tvVipDesLeft = tvVipDesLeft;
    this.tvVipDesRight = tvVipDesRight;
    this.tvVipShip = tvVipShip;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container. Use inflate with a parent when the parent's params matter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the root take layout params from parent; with attachToParent true, the inflated root is
   * also added to parent.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in this form or in the two-argument component form; parent and
   * attachToParent pass straight through to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentMyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my, parent, attachToParent, component);
  }

  /**
   * Behaves like the four-argument form with a null parent and attachToParent false.
   */
  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_my instead of inflating a new one; the layout id
   * tells ViewDataBinding.bind which binding class to build.
   */
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMyBinding)ViewDataBinding.bind(component, view, R.layout.fragment_my);
  }
}
