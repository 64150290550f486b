/*
 * Exposes the fragment_recharge_center2 layout's views as typed public fields. Static inflate and
 * bind factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_recharge_center2. The constructor takes its views in an order and under names
 * that differ from the field declarations. The subclass passes layout slots positionally in that
 * parameter order. When adding or moving a view, change the field, the parameter and the
 * subclass's super call together.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornebex.common.ui.views.TitleBarLayout;
import com.tornebex.vcs.live.R;

public abstract class FragmentRechargeCenter2Binding extends ViewDataBinding {
  /**
   * Declared first but passed near the end of the constructor, after cardBgView, together with the
   * other check box.
   */
  @NonNull
  public final AppCompatCheckBox rechargeCenter2ckAliPay;

  @NonNull
  public final AppCompatCheckBox rechargeCenter2ckWxPay;

  @NonNull
  public final AppCompatImageView aliPayIcon;

  @NonNull
  public final AppCompatTextView aliPayText;

  @NonNull
  public final AppCompatImageView wxPayIcon;

  @NonNull
  public final AppCompatTextView wxPayText;

  /**
   * A ConstraintLayout Group from R.id.rechargeCenter2Group; visibility set on it applies to the
   * views it references in the layout.
   */
  @NonNull
  public final Group group;

  /**
   * Typed only as View, like the two fields after it, so any view class under its id passes the
   * subclass cast.
   */
  @NonNull
  public final View aliPayView;

  @NonNull
  public final View headView;

  @NonNull
  public final View wxPayView;

  /**
   * Filled from R.id.rechargeCenter2IvBag2.
   */
  @NonNull
  public final AppCompatImageView bag2Icon;

  @NonNull
  public final AppCompatImageView rechargeCenter2IvHeader;

  /**
   * Filled from R.id.rechargeCenter2IvNewUser; newUserText comes from the matching
   * R.id.rechargeCenter2TvNewUser.
   */
  @NonNull
  public final AppCompatImageView newUserIcon;

  @NonNull
  public final LinearLayoutCompat vipItem1;

  @NonNull
  public final LinearLayoutCompat vipItem2;

  @NonNull
  public final LinearLayoutCompat vipItem3;

  @NonNull
  public final LinearLayoutCompat vipItem4;

  @NonNull
  public final RecyclerView rechargeCenter2Recyclerview;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final AppCompatTextView rechargeCenter2TvEndTime;

  @NonNull
  public final AppCompatTextView rechargeCenter2TvName;

  @NonNull
  public final AppCompatTextView newUserText;

  @NonNull
  public final AppCompatTextView rechargeCenter2TvOpenNow;

  /**
   * Filled from R.id.rechargeCenter2TvOpenTitle; vipTitleText below comes from
   * R.id.rechargeCenter2TvVipTitle.
   */
  @NonNull
  public final AppCompatTextView openTitleText;

  @NonNull
  public final AppCompatTextView vipTitleText;

  /**
   * Typed as AppCompatImageView although its id, R.id.rechargeCenter2ViewCardBg, reads like a
   * plain View id; the subclass cast requires the layout to use that image class.
   */
  @NonNull
  public final AppCompatImageView rechargeCenter2ViewCardBg;

  /**
   * The parameters run: icons and group, header, VIP items, list, title bar and texts, cardBgView,
   * then the check boxes, payment texts and payment Views. Neighbouring parameters of one type,
   * such as bag2Icon, headerIcon and newUserIcon, can be swapped in the subclass call without a
   * compile error.
   */
  public FragmentRechargeCenter2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView aliPayIcon, AppCompatImageView wxPayIcon,
      Group group, View headView, AppCompatImageView bag2Icon, AppCompatImageView headerIcon,
      AppCompatImageView newUserIcon, LinearLayoutCompat vipItem1, LinearLayoutCompat vipItem2,
      LinearLayoutCompat vipItem3, LinearLayoutCompat vipItem4, RecyclerView recyclerView,
      TitleBarLayout titleBar, AppCompatTextView endTimeText, AppCompatTextView nameText,
      AppCompatTextView newUserText, AppCompatTextView openNowText, AppCompatTextView openTitleText,
      AppCompatTextView vipTitleText, AppCompatImageView cardBgView, AppCompatCheckBox aliPayCheck,
      AppCompatCheckBox wxPayCheck, AppCompatTextView aliPayText, AppCompatTextView wxPayText,
      View aliPayView, View wxPayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rechargeCenter2ckAliPay = aliPayCheck;
    this.rechargeCenter2ckWxPay = wxPayCheck;
    this.aliPayIcon = aliPayIcon;
    this.aliPayText = aliPayText;
    this.wxPayIcon = wxPayIcon;
    this.wxPayText = wxPayText;
    this.group = group;
    this.aliPayView = aliPayView;
    this.headView = headView;
    this.wxPayView = wxPayView;
    this.bag2Icon = bag2Icon;
    this.rechargeCenter2IvHeader = headerIcon;
    this.newUserIcon = newUserIcon;
    this.vipItem1 = vipItem1;
    this.vipItem2 = vipItem2;
    this.vipItem3 = vipItem3;
    this.vipItem4 = vipItem4;
    this.rechargeCenter2Recyclerview = recyclerView;
    this.titleBar = titleBar;
    this.rechargeCenter2TvEndTime = endTimeText;
    this.rechargeCenter2TvName = nameText;
    this.newUserText = newUserText;
    this.rechargeCenter2TvOpenNow = openNowText;
    this.openTitleText = openTitleText;
    this.vipTitleText = vipTitleText;
    this.rechargeCenter2ViewCardBg = cardBgView;
  }

  /**
   * Inflates without a parent, so the root's layout params are not taken from any container.
   */
  @NonNull
  public static FragmentRechargeCenter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRechargeCenter2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload reaches inflateInternal through this form or the two-argument component
   * form; parent and attachToParent pass through unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentRechargeCenter2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FragmentRechargeCenter2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recharge_center2, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRechargeCenter2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentRechargeCenter2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recharge_center2, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_recharge_center2; the layout id tells
   * ViewDataBinding.bind which binding class to build.
   */
  public static FragmentRechargeCenter2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeCenter2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRechargeCenter2Binding)ViewDataBinding.bind(component, view, R.layout.fragment_recharge_center2);
  }
}
