/*
 * Builds data binding objects for 54 app layouts by matching a layout resource id and the root
 * view's tag string to a binding class. getDataBinder first turns an R.layout id into a local
 * number from 1 to 54 through INTERNAL_LAYOUT_ID_LOOKUP. It then passes that number in blocks of
 * 50 to createBindingPart1 or createBindingPart2, which check the tag against the exact
 * "layout/<name>_0" string before constructing the binding. getLayoutId goes the other way, from
 * tag string to R.layout id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. The constants, both layout tables and the switch cases must stay in step, because
 * each one is looked up by values taken from the others.
 */
package com.tornebex.vcs.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornebex.vcs.live.databinding.ActivityMainBindingImpl;
import com.tornebex.vcs.live.databinding.ActivityWebBindingImpl;
import com.tornebex.vcs.live.databinding.DialogAppLargeIconBindingImpl;
import com.tornebex.vcs.live.databinding.DialogDelayPlayBindingImpl;
import com.tornebex.vcs.live.databinding.DialogDeleteRecordBindingImpl;
import com.tornebex.vcs.live.databinding.DialogDiscountBindingImpl;
import com.tornebex.vcs.live.databinding.DialogFeedbackBindingImpl;
import com.tornebex.vcs.live.databinding.DialogOpenVipBindingImpl;
import com.tornebex.vcs.live.databinding.DialogOutBindingImpl;
import com.tornebex.vcs.live.databinding.DialogPermissionRequestBindingImpl;
import com.tornebex.vcs.live.databinding.DialogPrivacyPolicyBindingImpl;
import com.tornebex.vcs.live.databinding.DialogRechargeCenterPayBindingImpl;
import com.tornebex.vcs.live.databinding.DialogSignOutBindingImpl;
import com.tornebex.vcs.live.databinding.DialogTipsBindingImpl;
import com.tornebex.vcs.live.databinding.DialogTrialVoiceBindingImpl;
import com.tornebex.vcs.live.databinding.DialogUnlockByAdBindingImpl;
import com.tornebex.vcs.live.databinding.DialogVoiceInputBindingImpl;
import com.tornebex.vcs.live.databinding.FragmentCollectBindingImpl;
import com.tornebex.vcs.live.databinding.FragmentCollectVoiceBindingImpl;
import com.tornebex.vcs.live.databinding.FragmentHomeBindingImpl;
import com.tornebex.vcs.live.databinding.FragmentLoginBindingImpl;
import com.tornebex.vcs.live.databinding.FragmentMainBindingImpl;
import com.tornebex.vcs.live.databinding.FragmentMyBindingImpl;
import com.tornebex.vcs.live.databinding.FragmentMyVoiceBindingImpl;
import com.tornebex.vcs.live.databinding.FragmentRechargeCenter2BindingImpl;
import com.tornebex.vcs.live.databinding.FragmentRechargeCenterBindingImpl;
import com.tornebex.vcs.live.databinding.FragmentSplashBindingImpl;
import com.tornebex.vcs.live.databinding.FragmentUsingTutorialsBindingImpl;
import com.tornebex.vcs.live.databinding.FragmentVcsBindingImpl;
import com.tornebex.vcs.live.databinding.FragmentVoiceListBindingImpl;
import com.tornebex.vcs.live.databinding.FragmentWechatBindBindingImpl;
import com.tornebex.vcs.live.databinding.ItemAppIconBindingImpl;
import com.tornebex.vcs.live.databinding.ItemAppLargeIconBindingImpl;
import com.tornebex.vcs.live.databinding.ItemChatLeftBindingImpl;
import com.tornebex.vcs.live.databinding.ItemChatRightBindingImpl;
import com.tornebex.vcs.live.databinding.ItemCollectBindingImpl;
import com.tornebex.vcs.live.databinding.ItemContentFloatBindingImpl;
import com.tornebex.vcs.live.databinding.ItemHomeBannerBindingImpl;
import com.tornebex.vcs.live.databinding.ItemMyVoiceBindingImpl;
import com.tornebex.vcs.live.databinding.ItemRechargeCenter2BindingImpl;
import com.tornebex.vcs.live.databinding.ItemRechargeCenterBindingImpl;
import com.tornebex.vcs.live.databinding.ItemSplashGuideBindingImpl;
import com.tornebex.vcs.live.databinding.ItemSplashRechargeBindingImpl;
import com.tornebex.vcs.live.databinding.ItemSquareAdBindingImpl;
import com.tornebex.vcs.live.databinding.ItemSquareBindingImpl;
import com.tornebex.vcs.live.databinding.ItemUsingTutorialsBindingImpl;
import com.tornebex.vcs.live.databinding.ItemVcsBindingImpl;
import com.tornebex.vcs.live.databinding.ItemVoiceListBindingImpl;
import com.tornebex.vcs.live.databinding.LayoutSplashAdBindingImpl;
import com.tornebex.vcs.live.databinding.LayoutSplashChatGuideBindingImpl;
import com.tornebex.vcs.live.databinding.LayoutSplashPicGuideBindingImpl;
import com.tornebex.vcs.live.databinding.LayoutSplashPrivacyBindingImpl;
import com.tornebex.vcs.live.databinding.LayoutSplashRechargeBindingImpl;
import com.tornebex.vcs.live.databinding.LayoutSplashVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Replaces the abstract lookups of DataBinderMapper with table-driven ones. All state is static
 * and is filled once, during class initialization. No method shown here writes to the tables
 * afterwards, so every instance reads the same data. Unknown layouts give null or 0 instead of an
 * error, which leaves them to other mappers; see collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts". In this table the numbers follow the
   * alphabetical order of layout names. Keeping that order for a new layout would renumber every
   * later constant and could push one across the 50 boundary that decides which part method holds
   * its case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYWEB = 2;

  private static final int LAYOUT_DIALOGAPPLARGEICON = 3;

  private static final int LAYOUT_DIALOGDELAYPLAY = 4;

  private static final int LAYOUT_DIALOGDELETERECORD = 5;

  private static final int LAYOUT_DIALOGDISCOUNT = 6;

  private static final int LAYOUT_DIALOGFEEDBACK = 7;

  private static final int LAYOUT_DIALOGOPENVIP = 8;

  private static final int LAYOUT_DIALOGOUT = 9;

  private static final int LAYOUT_DIALOGPERMISSIONREQUEST = 10;

  private static final int LAYOUT_DIALOGPRIVACYPOLICY = 11;

  private static final int LAYOUT_DIALOGRECHARGECENTERPAY = 12;

  private static final int LAYOUT_DIALOGSIGNOUT = 13;

  private static final int LAYOUT_DIALOGTIPS = 14;

  private static final int LAYOUT_DIALOGTRIALVOICE = 15;

  private static final int LAYOUT_DIALOGUNLOCKBYAD = 16;

  private static final int LAYOUT_DIALOGVOICEINPUT = 17;

  private static final int LAYOUT_FRAGMENTCOLLECT = 18;

  private static final int LAYOUT_FRAGMENTCOLLECTVOICE = 19;

  private static final int LAYOUT_FRAGMENTHOME = 20;

  private static final int LAYOUT_FRAGMENTLOGIN = 21;

  private static final int LAYOUT_FRAGMENTMAIN = 22;

  private static final int LAYOUT_FRAGMENTMY = 23;

  private static final int LAYOUT_FRAGMENTMYVOICE = 24;

  private static final int LAYOUT_FRAGMENTRECHARGECENTER = 25;

  private static final int LAYOUT_FRAGMENTRECHARGECENTER2 = 26;

  private static final int LAYOUT_FRAGMENTSPLASH = 27;

  private static final int LAYOUT_FRAGMENTUSINGTUTORIALS = 28;

  private static final int LAYOUT_FRAGMENTVCS = 29;

  private static final int LAYOUT_FRAGMENTVOICELIST = 30;

  private static final int LAYOUT_FRAGMENTWECHATBIND = 31;

  private static final int LAYOUT_ITEMAPPICON = 32;

  private static final int LAYOUT_ITEMAPPLARGEICON = 33;

  private static final int LAYOUT_ITEMCHATLEFT = 34;

  private static final int LAYOUT_ITEMCHATRIGHT = 35;

  private static final int LAYOUT_ITEMCOLLECT = 36;

  private static final int LAYOUT_ITEMCONTENTFLOAT = 37;

  private static final int LAYOUT_ITEMHOMEBANNER = 38;

  private static final int LAYOUT_ITEMMYVOICE = 39;

  private static final int LAYOUT_ITEMRECHARGECENTER = 40;

  private static final int LAYOUT_ITEMRECHARGECENTER2 = 41;

  private static final int LAYOUT_ITEMSPLASHGUIDE = 42;

  private static final int LAYOUT_ITEMSPLASHRECHARGE = 43;

  private static final int LAYOUT_ITEMSQUARE = 44;

  private static final int LAYOUT_ITEMSQUAREAD = 45;

  private static final int LAYOUT_ITEMUSINGTUTORIALS = 46;

  private static final int LAYOUT_ITEMVCS = 47;

  private static final int LAYOUT_ITEMVOICELIST = 48;

  private static final int LAYOUT_LAYOUTSPLASHAD = 49;

  /**
   * 50 is the last number in block 0: (50 - 1) / 50 = 0, so its case belongs in createBindingPart1
   * even though the other layout_splash cases are in createBindingPart2.
   */
  private static final int LAYOUT_LAYOUTSPLASHCHATGUIDE = 50;

  /**
   * 51 is the first number in block 1: (51 - 1) / 50 = 1, so this and the next three constants are
   * dispatched to createBindingPart2.
   */
  private static final int LAYOUT_LAYOUTSPLASHPICGUIDE = 51;

  private static final int LAYOUT_LAYOUTSPLASHPRIVACY = 52;

  private static final int LAYOUT_LAYOUTSPLASHRECHARGE = 53;

  /**
   * 54 is the highest local number and equals the initial capacity given to both layout tables. A
   * 55th layout would compute (55 - 1) / 50 = 1 and would need its case added to
   * createBindingPart2; nothing else routes it.
   */
  private static final int LAYOUT_LAYOUTSPLASHVIDEO = 54;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The capacity of 54
   * matches the number of put calls below, so filling it does not have to grow the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each R.layout
    // id must appear once. A second put with the same key would silently replace the earlier local
    // number, and that layout would then be sent to the wrong case and fail its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.dialog_app_large_icon, LAYOUT_DIALOGAPPLARGEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.dialog_delay_play, LAYOUT_DIALOGDELAYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.dialog_delete_record, LAYOUT_DIALOGDELETERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.dialog_discount, LAYOUT_DIALOGDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.dialog_feedback, LAYOUT_DIALOGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.dialog_open_vip, LAYOUT_DIALOGOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.dialog_out, LAYOUT_DIALOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.dialog_permission_request, LAYOUT_DIALOGPERMISSIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.dialog_privacy_policy, LAYOUT_DIALOGPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.dialog_recharge_center_pay, LAYOUT_DIALOGRECHARGECENTERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.dialog_sign_out, LAYOUT_DIALOGSIGNOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.dialog_tips, LAYOUT_DIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.dialog_trial_voice, LAYOUT_DIALOGTRIALVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.dialog_unlock_by_ad, LAYOUT_DIALOGUNLOCKBYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.dialog_voice_input, LAYOUT_DIALOGVOICEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.fragment_collect_voice, LAYOUT_FRAGMENTCOLLECTVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.fragment_my_voice, LAYOUT_FRAGMENTMYVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.fragment_recharge_center, LAYOUT_FRAGMENTRECHARGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.fragment_recharge_center2, LAYOUT_FRAGMENTRECHARGECENTER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.fragment_using_tutorials, LAYOUT_FRAGMENTUSINGTUTORIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.fragment_vcs, LAYOUT_FRAGMENTVCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.fragment_voice_list, LAYOUT_FRAGMENTVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.fragment_wechat_bind, LAYOUT_FRAGMENTWECHATBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.item_app_icon, LAYOUT_ITEMAPPICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.item_app_large_icon, LAYOUT_ITEMAPPLARGEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.item_chat_left, LAYOUT_ITEMCHATLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.item_chat_right, LAYOUT_ITEMCHATRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.item_collect, LAYOUT_ITEMCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.item_content_float, LAYOUT_ITEMCONTENTFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.item_my_voice, LAYOUT_ITEMMYVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.item_recharge_center, LAYOUT_ITEMRECHARGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.item_recharge_center2, LAYOUT_ITEMRECHARGECENTER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.item_splash_guide, LAYOUT_ITEMSPLASHGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.item_splash_recharge, LAYOUT_ITEMSPLASHRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.item_square, LAYOUT_ITEMSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.item_square_ad, LAYOUT_ITEMSQUAREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.item_using_tutorials, LAYOUT_ITEMUSINGTUTORIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.item_vcs, LAYOUT_ITEMVCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.item_voice_list, LAYOUT_ITEMVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.layout_splash_ad, LAYOUT_LAYOUTSPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.layout_splash_chat_guide, LAYOUT_LAYOUTSPLASHCHATGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.layout_splash_pic_guide, LAYOUT_LAYOUTSPLASHPICGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.layout_splash_privacy, LAYOUT_LAYOUTSPLASHPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.layout_splash_recharge, LAYOUT_LAYOUTSPLASHRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tornebex.vcs.live.R.layout.layout_splash_video, LAYOUT_LAYOUTSPLASHVIDEO);
  }

  /**
   * Resolves a single-root view. The result comes from three steps: translate layoutId, require a
   * tag, then pick the part method by block number. The part method constructs the binding or
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not a key gives 0, for example a layout from another module or one
    // without data binding. The check below then falls through to return null so another mapper
    // can be tried.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of these, because only then is it
      // compared against a fixed string. A missing tag throws, whereas an unknown layout returns
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked cases: activity_main maps to 1, and (1 - 1) / 50 = 0 selects part 1.
      // layout_splash_video maps to 54, and (54 - 1) / 50 = 1 selects part 2. With local numbers
      // limited to 1..54, methodIndex can only be 0 or 1. There is no default branch, so any other
      // index would fall through to the null below.
      switch(methodIndex) {
        case 0: {
          return createBindingPart1(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingPart2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here means this mapper does not handle the layout id. It is not a failure signal,
    // unlike the exceptions thrown for a known layout with a bad tag.
    return null;
  }

  /**
   * Builds the binding for local numbers 51 to 54 by switching on the number and then checking the
   * tag. It gives null only when the number matches no case, which the block arithmetic in
   * getDataBinder prevents for numbers taken from the table.
   */
  private final ViewDataBinding createBindingPart2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
            // equals is called on the string literal rather than on the tag. A tag of some other
            // type therefore just fails the comparison and reaches the IllegalArgumentException,
            // instead of causing a ClassCastException or NullPointerException.
            case  LAYOUT_LAYOUTSPLASHPICGUIDE: {
              if ("layout/layout_splash_pic_guide_0".equals(tag)) {
                return new LayoutSplashPicGuideBindingImpl(component, view);
              }
              // The layout id is known at this point, so a different tag means the view and the id
              // disagree. This throws rather than returning null so the mismatch is not mistaken
              // for "unknown layout", and the message includes the received tag.
              throw new IllegalArgumentException("The tag for layout_splash_pic_guide is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSPLASHPRIVACY: {
              if ("layout/layout_splash_privacy_0".equals(tag)) {
                return new LayoutSplashPrivacyBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_splash_privacy is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSPLASHRECHARGE: {
              if ("layout/layout_splash_recharge_0".equals(tag)) {
                return new LayoutSplashRechargeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_splash_recharge is invalid. Received: " + tag);
            }
            // This tag string is the same key that InnerLayoutIdLookup maps to
            // R.layout.layout_splash_video. If either copy changed alone, getLayoutId and
            // getDataBinder would stop agreeing on this layout.
            case  LAYOUT_LAYOUTSPLASHVIDEO: {
              if ("layout/layout_splash_video_0".equals(tag)) {
                return new LayoutSplashVideoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_splash_video is invalid. Received: " + tag);
            }
    }
    // Reached only by a block-1 local number that has no case, for example a constant above 54
    // added without a matching case here.
    return null;
  }

  /**
   * Builds bindings for local numbers 1 to 50 in the same way as createBindingPart2. Each case
   * accepts exactly one tag and constructs exactly one binding type with the given component and
   * root view.
   */
  private final ViewDataBinding createBindingPart1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
            // Local number 1 is the first case. Its tag "layout/activity_main_0" is the key that
            // getLayoutId maps back to R.layout.activity_main.
            case  LAYOUT_ACTIVITYMAIN: {
              if ("layout/activity_main_0".equals(tag)) {
                return new ActivityMainBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWEB: {
              if ("layout/activity_web_0".equals(tag)) {
                return new ActivityWebBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGAPPLARGEICON: {
              if ("layout/dialog_app_large_icon_0".equals(tag)) {
                return new DialogAppLargeIconBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_app_large_icon is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDELAYPLAY: {
              if ("layout/dialog_delay_play_0".equals(tag)) {
                return new DialogDelayPlayBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_delay_play is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDELETERECORD: {
              if ("layout/dialog_delete_record_0".equals(tag)) {
                return new DialogDeleteRecordBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_delete_record is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDISCOUNT: {
              if ("layout/dialog_discount_0".equals(tag)) {
                return new DialogDiscountBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_discount is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFEEDBACK: {
              if ("layout/dialog_feedback_0".equals(tag)) {
                return new DialogFeedbackBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGOPENVIP: {
              if ("layout/dialog_open_vip_0".equals(tag)) {
                return new DialogOpenVipBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_open_vip is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGOUT: {
              if ("layout/dialog_out_0".equals(tag)) {
                return new DialogOutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_out is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPERMISSIONREQUEST: {
              if ("layout/dialog_permission_request_0".equals(tag)) {
                return new DialogPermissionRequestBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_permission_request is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPRIVACYPOLICY: {
              if ("layout/dialog_privacy_policy_0".equals(tag)) {
                return new DialogPrivacyPolicyBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_privacy_policy is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGRECHARGECENTERPAY: {
              if ("layout/dialog_recharge_center_pay_0".equals(tag)) {
                return new DialogRechargeCenterPayBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_recharge_center_pay is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSIGNOUT: {
              if ("layout/dialog_sign_out_0".equals(tag)) {
                return new DialogSignOutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_sign_out is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTIPS: {
              if ("layout/dialog_tips_0".equals(tag)) {
                return new DialogTipsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTRIALVOICE: {
              if ("layout/dialog_trial_voice_0".equals(tag)) {
                return new DialogTrialVoiceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_trial_voice is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGUNLOCKBYAD: {
              if ("layout/dialog_unlock_by_ad_0".equals(tag)) {
                return new DialogUnlockByAdBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_unlock_by_ad is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGVOICEINPUT: {
              if ("layout/dialog_voice_input_0".equals(tag)) {
                return new DialogVoiceInputBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_voice_input is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOLLECT: {
              if ("layout/fragment_collect_0".equals(tag)) {
                return new FragmentCollectBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOLLECTVOICE: {
              if ("layout/fragment_collect_voice_0".equals(tag)) {
                return new FragmentCollectVoiceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_collect_voice is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOME: {
              if ("layout/fragment_home_0".equals(tag)) {
                return new FragmentHomeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLOGIN: {
              if ("layout/fragment_login_0".equals(tag)) {
                return new FragmentLoginBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMAIN: {
              if ("layout/fragment_main_0".equals(tag)) {
                return new FragmentMainBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMY: {
              if ("layout/fragment_my_0".equals(tag)) {
                return new FragmentMyBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMYVOICE: {
              if ("layout/fragment_my_voice_0".equals(tag)) {
                return new FragmentMyVoiceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_my_voice is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRECHARGECENTER: {
              if ("layout/fragment_recharge_center_0".equals(tag)) {
                return new FragmentRechargeCenterBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_recharge_center is invalid. Received: " + tag);
            }
            // The trailing "_0" follows the full layout name, so the "2" here belongs to the name.
            // fragment_recharge_center and fragment_recharge_center2 are separate layouts, with
            // separate tags and binding classes.
            case  LAYOUT_FRAGMENTRECHARGECENTER2: {
              if ("layout/fragment_recharge_center2_0".equals(tag)) {
                return new FragmentRechargeCenter2BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_recharge_center2 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSPLASH: {
              if ("layout/fragment_splash_0".equals(tag)) {
                return new FragmentSplashBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUSINGTUTORIALS: {
              if ("layout/fragment_using_tutorials_0".equals(tag)) {
                return new FragmentUsingTutorialsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_using_tutorials is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVCS: {
              if ("layout/fragment_vcs_0".equals(tag)) {
                return new FragmentVcsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_vcs is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVOICELIST: {
              if ("layout/fragment_voice_list_0".equals(tag)) {
                return new FragmentVoiceListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_voice_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWECHATBIND: {
              if ("layout/fragment_wechat_bind_0".equals(tag)) {
                return new FragmentWechatBindBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_wechat_bind is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAPPICON: {
              if ("layout/item_app_icon_0".equals(tag)) {
                return new ItemAppIconBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_app_icon is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAPPLARGEICON: {
              if ("layout/item_app_large_icon_0".equals(tag)) {
                return new ItemAppLargeIconBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_app_large_icon is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHATLEFT: {
              if ("layout/item_chat_left_0".equals(tag)) {
                return new ItemChatLeftBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_chat_left is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHATRIGHT: {
              if ("layout/item_chat_right_0".equals(tag)) {
                return new ItemChatRightBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_chat_right is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOLLECT: {
              if ("layout/item_collect_0".equals(tag)) {
                return new ItemCollectBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_collect is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCONTENTFLOAT: {
              if ("layout/item_content_float_0".equals(tag)) {
                return new ItemContentFloatBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_content_float is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEBANNER: {
              if ("layout/item_home_banner_0".equals(tag)) {
                return new ItemHomeBannerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYVOICE: {
              if ("layout/item_my_voice_0".equals(tag)) {
                return new ItemMyVoiceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_my_voice is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMRECHARGECENTER: {
              if ("layout/item_recharge_center_0".equals(tag)) {
                return new ItemRechargeCenterBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_recharge_center is invalid. Received: " + tag);
            }
            // Same naming rule as fragment_recharge_center2: the tag is the layout name
            // item_recharge_center2 followed by "_0", which keeps it apart from
            // item_recharge_center above.
            case  LAYOUT_ITEMRECHARGECENTER2: {
              if ("layout/item_recharge_center2_0".equals(tag)) {
                return new ItemRechargeCenter2BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_recharge_center2 is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSPLASHGUIDE: {
              if ("layout/item_splash_guide_0".equals(tag)) {
                return new ItemSplashGuideBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_splash_guide is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSPLASHRECHARGE: {
              if ("layout/item_splash_recharge_0".equals(tag)) {
                return new ItemSplashRechargeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_splash_recharge is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSQUARE: {
              if ("layout/item_square_0".equals(tag)) {
                return new ItemSquareBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_square is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSQUAREAD: {
              if ("layout/item_square_ad_0".equals(tag)) {
                return new ItemSquareAdBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_square_ad is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMUSINGTUTORIALS: {
              if ("layout/item_using_tutorials_0".equals(tag)) {
                return new ItemUsingTutorialsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_using_tutorials is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVCS: {
              if ("layout/item_vcs_0".equals(tag)) {
                return new ItemVcsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_vcs is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVOICELIST: {
              if ("layout/item_voice_list_0".equals(tag)) {
                return new ItemVoiceListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_voice_list is invalid. Received: " + tag);
            }
            // Local numbers 49 and 50 put layout_splash_ad and layout_splash_chat_guide in block
            // 0, so these two cases sit here while the other four layout_splash cases are in
            // createBindingPart2.
            case  LAYOUT_LAYOUTSPLASHAD: {
              if ("layout/layout_splash_ad_0".equals(tag)) {
                return new LayoutSplashAdBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_splash_ad is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSPLASHCHATGUIDE: {
              if ("layout/layout_splash_chat_guide_0".equals(tag)) {
                return new LayoutSplashChatGuideBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_splash_chat_guide is invalid. Received: " + tag);
            }
    }
    // Reached only for a number outside the cases above, which getDataBinder does not pass for
    // numbers from the table.
    return null;
  }

  /**
   * Returns the other mappers that the data binding library consults for layouts and BR ids this
   * one does not cover. A new list holding new instances is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 is only a hint.
    ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(7);
    // Mapper from the androidx data binding base adapters library.
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the com.tornebex.topon package. Its layouts are resolved there, not by the
    // tables in this file.
    dependencies.add(new com.tornebex.topon.DataBinderMapperImpl());
    return dependencies;
  }

  /**
   * Turns a BR field id into its name. SparseArray.get returns null for an id with no entry, and
   * only id 0 is present, giving "_all". Every other id yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Form used for bindings built from several root views. A null or empty array returns null
   * before any lookup, so views[0] is never read out of range. For a mapped layout, a first view
   * without a tag throws. Every other path, including a mapped layout whose first view has a tag,
   * ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read. Tags on the other views in the array are not
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without reading the map.
    if (tag == null) {
      return 0;
    }
    // The null check on the boxed value is needed because unboxing null would throw a
    // NullPointerException. Example: "layout/item_vcs_0" yields R.layout.item_vcs, while
    // "layout/item_vcs_1" or any unlisted string yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag-to-layout table used by getLayoutId. As a nested class, it is initialized by
   * Java only on first use, so the map is filled on the first getLayoutId call rather than when
   * the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same string that the matching
      // case in createBindingPart1 or createBindingPart2 requires. Each value is the resource id
      // that INTERNAL_LAYOUT_ID_LOOKUP uses as its key.
      sKeys.put("layout/activity_main_0", com.tornebex.vcs.live.R.layout.activity_main);
      sKeys.put("layout/activity_web_0", com.tornebex.vcs.live.R.layout.activity_web);
      sKeys.put("layout/dialog_app_large_icon_0", com.tornebex.vcs.live.R.layout.dialog_app_large_icon);
      sKeys.put("layout/dialog_delay_play_0", com.tornebex.vcs.live.R.layout.dialog_delay_play);
      sKeys.put("layout/dialog_delete_record_0", com.tornebex.vcs.live.R.layout.dialog_delete_record);
      sKeys.put("layout/dialog_discount_0", com.tornebex.vcs.live.R.layout.dialog_discount);
      sKeys.put("layout/dialog_feedback_0", com.tornebex.vcs.live.R.layout.dialog_feedback);
      sKeys.put("layout/dialog_open_vip_0", com.tornebex.vcs.live.R.layout.dialog_open_vip);
      sKeys.put("layout/dialog_out_0", com.tornebex.vcs.live.R.layout.dialog_out);
      sKeys.put("layout/dialog_permission_request_0", com.tornebex.vcs.live.R.layout.dialog_permission_request);
      sKeys.put("layout/dialog_privacy_policy_0", com.tornebex.vcs.live.R.layout.dialog_privacy_policy);
      sKeys.put("layout/dialog_recharge_center_pay_0", com.tornebex.vcs.live.R.layout.dialog_recharge_center_pay);
      sKeys.put("layout/dialog_sign_out_0", com.tornebex.vcs.live.R.layout.dialog_sign_out);
      sKeys.put("layout/dialog_tips_0", com.tornebex.vcs.live.R.layout.dialog_tips);
      sKeys.put("layout/dialog_trial_voice_0", com.tornebex.vcs.live.R.layout.dialog_trial_voice);
      sKeys.put("layout/dialog_unlock_by_ad_0", com.tornebex.vcs.live.R.layout.dialog_unlock_by_ad);
      sKeys.put("layout/dialog_voice_input_0", com.tornebex.vcs.live.R.layout.dialog_voice_input);
      sKeys.put("layout/fragment_collect_0", com.tornebex.vcs.live.R.layout.fragment_collect);
      sKeys.put("layout/fragment_collect_voice_0", com.tornebex.vcs.live.R.layout.fragment_collect_voice);
      sKeys.put("layout/fragment_home_0", com.tornebex.vcs.live.R.layout.fragment_home);
      sKeys.put("layout/fragment_login_0", com.tornebex.vcs.live.R.layout.fragment_login);
      sKeys.put("layout/fragment_main_0", com.tornebex.vcs.live.R.layout.fragment_main);
      sKeys.put("layout/fragment_my_0", com.tornebex.vcs.live.R.layout.fragment_my);
      sKeys.put("layout/fragment_my_voice_0", com.tornebex.vcs.live.R.layout.fragment_my_voice);
      sKeys.put("layout/fragment_recharge_center_0", com.tornebex.vcs.live.R.layout.fragment_recharge_center);
      sKeys.put("layout/fragment_recharge_center2_0", com.tornebex.vcs.live.R.layout.fragment_recharge_center2);
      sKeys.put("layout/fragment_splash_0", com.tornebex.vcs.live.R.layout.fragment_splash);
      sKeys.put("layout/fragment_using_tutorials_0", com.tornebex.vcs.live.R.layout.fragment_using_tutorials);
      sKeys.put("layout/fragment_vcs_0", com.tornebex.vcs.live.R.layout.fragment_vcs);
      sKeys.put("layout/fragment_voice_list_0", com.tornebex.vcs.live.R.layout.fragment_voice_list);
      sKeys.put("layout/fragment_wechat_bind_0", com.tornebex.vcs.live.R.layout.fragment_wechat_bind);
      sKeys.put("layout/item_app_icon_0", com.tornebex.vcs.live.R.layout.item_app_icon);
      sKeys.put("layout/item_app_large_icon_0", com.tornebex.vcs.live.R.layout.item_app_large_icon);
      sKeys.put("layout/item_chat_left_0", com.tornebex.vcs.live.R.layout.item_chat_left);
      sKeys.put("layout/item_chat_right_0", com.tornebex.vcs.live.R.layout.item_chat_right);
      sKeys.put("layout/item_collect_0", com.tornebex.vcs.live.R.layout.item_collect);
      sKeys.put("layout/item_content_float_0", com.tornebex.vcs.live.R.layout.item_content_float);
      sKeys.put("layout/item_home_banner_0", com.tornebex.vcs.live.R.layout.item_home_banner);
      sKeys.put("layout/item_my_voice_0", com.tornebex.vcs.live.R.layout.item_my_voice);
      sKeys.put("layout/item_recharge_center_0", com.tornebex.vcs.live.R.layout.item_recharge_center);
      sKeys.put("layout/item_recharge_center2_0", com.tornebex.vcs.live.R.layout.item_recharge_center2);
      sKeys.put("layout/item_splash_guide_0", com.tornebex.vcs.live.R.layout.item_splash_guide);
      sKeys.put("layout/item_splash_recharge_0", com.tornebex.vcs.live.R.layout.item_splash_recharge);
      sKeys.put("layout/item_square_0", com.tornebex.vcs.live.R.layout.item_square);
      sKeys.put("layout/item_square_ad_0", com.tornebex.vcs.live.R.layout.item_square_ad);
      sKeys.put("layout/item_using_tutorials_0", com.tornebex.vcs.live.R.layout.item_using_tutorials);
      sKeys.put("layout/item_vcs_0", com.tornebex.vcs.live.R.layout.item_vcs);
      sKeys.put("layout/item_voice_list_0", com.tornebex.vcs.live.R.layout.item_voice_list);
      sKeys.put("layout/layout_splash_ad_0", com.tornebex.vcs.live.R.layout.layout_splash_ad);
      sKeys.put("layout/layout_splash_chat_guide_0", com.tornebex.vcs.live.R.layout.layout_splash_chat_guide);
      sKeys.put("layout/layout_splash_pic_guide_0", com.tornebex.vcs.live.R.layout.layout_splash_pic_guide);
      sKeys.put("layout/layout_splash_privacy_0", com.tornebex.vcs.live.R.layout.layout_splash_privacy);
      sKeys.put("layout/layout_splash_recharge_0", com.tornebex.vcs.live.R.layout.layout_splash_recharge);
      sKeys.put("layout/layout_splash_video_0", com.tornebex.vcs.live.R.layout.layout_splash_video);
    }

    /**
     * The private constructor means the class is used only through its static sKeys field.
     */
    private InnerLayoutIdLookup() {}
  }

  /**
   * Holds the BR-id-to-name table read by convertBrIdToString. Its capacity of 1 matches its
   * single entry.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only BR id given a name here. convertBrIdToString returns null for any other
      // id.
      sKeys.put(0, "_all");
    }

    /**
     * As with InnerLayoutIdLookup, the class is used only through its static sKeys field.
     */
    private InnerBrLookup() {}
  }
}
