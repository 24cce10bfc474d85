/*
 * Maps Android layout resource ids and view tag strings to the binding classes for the app's 52
 * data-bound layouts. A static table first turns an R.layout id into a dense local id from 1 to
 * 52. getDataBinder then checks the root view's tag and hands off to one of two switch methods,
 * split at 50 ids each, which construct the matching BindingImpl. getLayoutId runs the reverse
 * path from tag string to R.layout id, and convertBrIdToString turns binding variable ids into
 * names. All tables are static and filled during class initialization, so no setup call is needed
 * and the class holds no per-instance fields.
 */
package com.talvofen.reporttool;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvofen.reporttool.databinding.ActivityAccountSafeBindingImpl;
import com.talvofen.reporttool.databinding.ActivityBindTeleBindingImpl;
import com.talvofen.reporttool.databinding.ActivityChatGroupBindingImpl;
import com.talvofen.reporttool.databinding.ActivityChatSingleBindingImpl;
import com.talvofen.reporttool.databinding.ActivityFingerprintBindingImpl;
import com.talvofen.reporttool.databinding.ActivityGroupPersonBindingImpl;
import com.talvofen.reporttool.databinding.ActivityInfringementGuidelinesBindingImpl;
import com.talvofen.reporttool.databinding.ActivityLoginBindingImpl;
import com.talvofen.reporttool.databinding.ActivityMainBindingImpl;
import com.talvofen.reporttool.databinding.ActivityMessageReadBindingImpl;
import com.talvofen.reporttool.databinding.ActivityNewsCollectBindingImpl;
import com.talvofen.reporttool.databinding.ActivityNewsDetailBindingImpl;
import com.talvofen.reporttool.databinding.ActivityNewsListBindingImpl;
import com.talvofen.reporttool.databinding.ActivityPasswordChangeBindingImpl;
import com.talvofen.reporttool.databinding.ActivityPeopleDemandBindingImpl;
import com.talvofen.reporttool.databinding.ActivityPeopleDemandSubmitBindingImpl;
import com.talvofen.reporttool.databinding.ActivityPersonalInfoEditBindingImpl;
import com.talvofen.reporttool.databinding.ActivityRegisterBindingImpl;
import com.talvofen.reporttool.databinding.ActivityReportDetailBindingImpl;
import com.talvofen.reporttool.databinding.ActivityReportEnterBindingImpl;
import com.talvofen.reporttool.databinding.ActivityReportInfoBindingImpl;
import com.talvofen.reporttool.databinding.ActivityReportReportTypeBindingImpl;
import com.talvofen.reporttool.databinding.ActivityReportTeleBindingImpl;
import com.talvofen.reporttool.databinding.ActivityReportTypeBindingImpl;
import com.talvofen.reporttool.databinding.ActivitySplashBindingImpl;
import com.talvofen.reporttool.databinding.ActivityTrueNameAuthentcationBindingImpl;
import com.talvofen.reporttool.databinding.ActivityTrueNameBindingImpl;
import com.talvofen.reporttool.databinding.ActivityWebBindingImpl;
import com.talvofen.reporttool.databinding.FragmentMainInfoBindingImpl;
import com.talvofen.reporttool.databinding.FragmentMainMeBindingImpl;
import com.talvofen.reporttool.databinding.FragmentMainMessageBindingImpl;
import com.talvofen.reporttool.databinding.FragmentMainReportBindingImpl;
import com.talvofen.reporttool.databinding.FragmentMainVerifyBindingImpl;
import com.talvofen.reporttool.databinding.FragmentMeReportInfoBindingImpl;
import com.talvofen.reporttool.databinding.FragmentVerifyReportNetworkBindingImpl;
import com.talvofen.reporttool.databinding.FragmentVerifyReportOtherBindingImpl;
import com.talvofen.reporttool.databinding.ItemChatMoreBindingImpl;
import com.talvofen.reporttool.databinding.ItemChatSingleLeftBindingImpl;
import com.talvofen.reporttool.databinding.ItemChatSingleRightBindingImpl;
import com.talvofen.reporttool.databinding.ItemChatSingleTipBindingImpl;
import com.talvofen.reporttool.databinding.ItemChatmessageBindingImpl;
import com.talvofen.reporttool.databinding.ItemGroupPersonBindingImpl;
import com.talvofen.reporttool.databinding.ItemMainNewsBindingImpl;
import com.talvofen.reporttool.databinding.ItemMeReportInfoBindingImpl;
import com.talvofen.reporttool.databinding.ItemMessageReadBindingImpl;
import com.talvofen.reporttool.databinding.ItemNewsBindingImpl;
import com.talvofen.reporttool.databinding.ItemProblemCardBindingImpl;
import com.talvofen.reporttool.databinding.ItemReportEnterBindingImpl;
import com.talvofen.reporttool.databinding.ItemReportTeleBindingImpl;
import com.talvofen.reporttool.databinding.ItemSpecialSubjectBindingImpl;
import com.talvofen.reporttool.databinding.ItemUploadFileBindingImpl;
import com.talvofen.reporttool.databinding.ItemUploadPicBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The three layout listings, INTERNAL_LAYOUT_ID_LOOKUP, the switch cases and InnerLayoutIdLookup,
 * name the same 52 layouts and must be kept in step. An R.layout id that is mapped in the first
 * table but has no switch case falls through to a null result.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are dense and start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder reads 0 as a layout it does not handle. The value also picks the switch
   * method: (id - 1) / 50 sends ids 1 through 50 to the first method and ids 51 and 52 to the
   * second.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 1;

  private static final int LAYOUT_ACTIVITYBINDTELE = 2;

  private static final int LAYOUT_ACTIVITYCHATGROUP = 3;

  private static final int LAYOUT_ACTIVITYCHATSINGLE = 4;

  private static final int LAYOUT_ACTIVITYFINGERPRINT = 5;

  private static final int LAYOUT_ACTIVITYGROUPPERSON = 6;

  private static final int LAYOUT_ACTIVITYINFRINGEMENTGUIDELINES = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMESSAGEREAD = 10;

  private static final int LAYOUT_ACTIVITYNEWSCOLLECT = 11;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 12;

  private static final int LAYOUT_ACTIVITYNEWSLIST = 13;

  private static final int LAYOUT_ACTIVITYPASSWORDCHANGE = 14;

  private static final int LAYOUT_ACTIVITYPEOPLEDEMAND = 15;

  private static final int LAYOUT_ACTIVITYPEOPLEDEMANDSUBMIT = 16;

  private static final int LAYOUT_ACTIVITYPERSONALINFOEDIT = 17;

  private static final int LAYOUT_ACTIVITYREGISTER = 18;

  private static final int LAYOUT_ACTIVITYREPORTDETAIL = 19;

  private static final int LAYOUT_ACTIVITYREPORTENTER = 20;

  private static final int LAYOUT_ACTIVITYREPORTINFO = 21;

  private static final int LAYOUT_ACTIVITYREPORTREPORTTYPE = 22;

  private static final int LAYOUT_ACTIVITYREPORTTELE = 23;

  private static final int LAYOUT_ACTIVITYREPORTTYPE = 24;

  private static final int LAYOUT_ACTIVITYSPLASH = 25;

  /**
   * Numbered 26, one ahead of the authentication layout at 27. The values only need to be unique
   * and agree with the lookup table and switch cases; they do not have to follow the import order.
   */
  private static final int LAYOUT_ACTIVITYTRUENAME = 26;

  private static final int LAYOUT_ACTIVITYTRUENAMEAUTHENTCATION = 27;

  private static final int LAYOUT_ACTIVITYWEB = 28;

  private static final int LAYOUT_FRAGMENTMAININFO = 29;

  private static final int LAYOUT_FRAGMENTMAINME = 30;

  private static final int LAYOUT_FRAGMENTMAINMESSAGE = 31;

  private static final int LAYOUT_FRAGMENTMAINREPORT = 32;

  private static final int LAYOUT_FRAGMENTMAINVERIFY = 33;

  private static final int LAYOUT_FRAGMENTMEREPORTINFO = 34;

  private static final int LAYOUT_FRAGMENTVERIFYREPORTNETWORK = 35;

  private static final int LAYOUT_FRAGMENTVERIFYREPORTOTHER = 36;

  private static final int LAYOUT_ITEMCHATMORE = 37;

  private static final int LAYOUT_ITEMCHATSINGLELEFT = 38;

  private static final int LAYOUT_ITEMCHATSINGLERIGHT = 39;

  private static final int LAYOUT_ITEMCHATSINGLETIP = 40;

  /**
   * Gets 41, after the four item_chat_single layouts. Its tag literal and its R.layout name must
   * match this resource name exactly, character for character.
   */
  private static final int LAYOUT_ITEMCHATMESSAGE = 41;

  private static final int LAYOUT_ITEMGROUPPERSON = 42;

  private static final int LAYOUT_ITEMMAINNEWS = 43;

  private static final int LAYOUT_ITEMMEREPORTINFO = 44;

  private static final int LAYOUT_ITEMMESSAGEREAD = 45;

  private static final int LAYOUT_ITEMNEWS = 46;

  private static final int LAYOUT_ITEMPROBLEMCARD = 47;

  private static final int LAYOUT_ITEMREPORTENTER = 48;

  private static final int LAYOUT_ITEMREPORTTELE = 49;

  /**
   * 50 is the last id handled by the first switch method, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMSPECIALSUBJECT = 50;

  /**
   * 51 is the first id routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMUPLOADFILE = 51;

  /**
   * Highest local id; the capacities of 52 given to both lookup tables below match this count.
   */
  private static final int LAYOUT_ITEMUPLOADPIC = 52;

  /**
   * Translates an R.layout resource integer into the local id above. It is written only in the
   * static block and then read by both getDataBinder overloads. SparseIntArray keeps its keys
   * sorted, finds them by binary search, and returns 0 for any id that was never put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Runs once when the class is initialized, so the table is full before any getDataBinder call
    // reads it. Each R.layout id is put once; a second put with the same key would overwrite the
    // earlier local id rather than add a new entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_tele, LAYOUT_ACTIVITYBINDTELE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_group, LAYOUT_ACTIVITYCHATGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_single, LAYOUT_ACTIVITYCHATSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fingerprint, LAYOUT_ACTIVITYFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_person, LAYOUT_ACTIVITYGROUPPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_infringement_guidelines, LAYOUT_ACTIVITYINFRINGEMENTGUIDELINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_read, LAYOUT_ACTIVITYMESSAGEREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_collect, LAYOUT_ACTIVITYNEWSCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_list, LAYOUT_ACTIVITYNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_change, LAYOUT_ACTIVITYPASSWORDCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_people_demand, LAYOUT_ACTIVITYPEOPLEDEMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_people_demand_submit, LAYOUT_ACTIVITYPEOPLEDEMANDSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info_edit, LAYOUT_ACTIVITYPERSONALINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_detail, LAYOUT_ACTIVITYREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_enter, LAYOUT_ACTIVITYREPORTENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_info, LAYOUT_ACTIVITYREPORTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_report_type, LAYOUT_ACTIVITYREPORTREPORTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_tele, LAYOUT_ACTIVITYREPORTTELE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_type, LAYOUT_ACTIVITYREPORTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_true_name, LAYOUT_ACTIVITYTRUENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_true_name_authentcation, LAYOUT_ACTIVITYTRUENAMEAUTHENTCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_info, LAYOUT_FRAGMENTMAININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_me, LAYOUT_FRAGMENTMAINME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_message, LAYOUT_FRAGMENTMAINMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_report, LAYOUT_FRAGMENTMAINREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_verify, LAYOUT_FRAGMENTMAINVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_report_info, LAYOUT_FRAGMENTMEREPORTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_report_network, LAYOUT_FRAGMENTVERIFYREPORTNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_report_other, LAYOUT_FRAGMENTVERIFYREPORTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_more, LAYOUT_ITEMCHATMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_single_left, LAYOUT_ITEMCHATSINGLELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_single_right, LAYOUT_ITEMCHATSINGLERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_single_tip, LAYOUT_ITEMCHATSINGLETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chatmessage, LAYOUT_ITEMCHATMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_person, LAYOUT_ITEMGROUPPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_news, LAYOUT_ITEMMAINNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_report_info, LAYOUT_ITEMMEREPORTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_read, LAYOUT_ITEMMESSAGEREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_problem_card, LAYOUT_ITEMPROBLEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_enter, LAYOUT_ITEMREPORTENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_tele, LAYOUT_ITEMREPORTTELE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_subject, LAYOUT_ITEMSPECIALSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upload_file, LAYOUT_ITEMUPLOADFILE);
    // Last of 52 puts, equal to the initial capacity, so the array does not have to grow during
    // this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upload_pic, LAYOUT_ITEMUPLOADPIC);
  }

  /**
   * Builds the binding for local ids 1 to 50. The caller has already checked that the tag is
   * non-null and that the id falls in this group. Each case accepts exactly one tag string of the
   * form layout/<name>_0 and constructs the matching BindingImpl over the given view.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next
    // one.
    switch(localizedLayoutId) {
      // For example, R.layout.activity_account_safe maps to local id 1, and getDataBinder reaches
      // this case only when that resource id was passed in.
      case  LAYOUT_ACTIVITYACCOUNTSAFE: {
        // The literal's equals is called, not tag's, so a tag that is not a String simply fails
        // the comparison. A tag such as layout/activity_account_safe_1 also fails, because only
        // the _0 form is accepted.
        if ("layout/activity_account_safe_0".equals(tag)) {
          // The binding receives the same component and view that were passed to getDataBinder; no
          // other state from this mapper goes with them.
          return new ActivityAccountSafeBindingImpl(bindingComponent, view);
        }
        // A view whose tag differs from the expected string is rejected, with the received value
        // in the message, instead of being bound as this layout.
        throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDTELE: {
        if ("layout/activity_bind_tele_0".equals(tag)) {
          return new ActivityBindTeleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_tele is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATGROUP: {
        if ("layout/activity_chat_group_0".equals(tag)) {
          return new ActivityChatGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATSINGLE: {
        if ("layout/activity_chat_single_0".equals(tag)) {
          return new ActivityChatSingleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINGERPRINT: {
        if ("layout/activity_fingerprint_0".equals(tag)) {
          return new ActivityFingerprintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fingerprint is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPPERSON: {
        if ("layout/activity_group_person_0".equals(tag)) {
          return new ActivityGroupPersonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFRINGEMENTGUIDELINES: {
        if ("layout/activity_infringement_guidelines_0".equals(tag)) {
          return new ActivityInfringementGuidelinesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_infringement_guidelines is invalid. Received: " + tag);
      }
      // Same pattern as every case in this method: an exact tag match builds the binding, and
      // anything else throws an IllegalArgumentException that names the layout.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEREAD: {
        if ("layout/activity_message_read_0".equals(tag)) {
          return new ActivityMessageReadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_read is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSCOLLECT: {
        if ("layout/activity_news_collect_0".equals(tag)) {
          return new ActivityNewsCollectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSDETAIL: {
        if ("layout/activity_news_detail_0".equals(tag)) {
          return new ActivityNewsDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSLIST: {
        if ("layout/activity_news_list_0".equals(tag)) {
          return new ActivityNewsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORDCHANGE: {
        if ("layout/activity_password_change_0".equals(tag)) {
          return new ActivityPasswordChangeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPEOPLEDEMAND: {
        if ("layout/activity_people_demand_0".equals(tag)) {
          return new ActivityPeopleDemandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_people_demand is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPEOPLEDEMANDSUBMIT: {
        if ("layout/activity_people_demand_submit_0".equals(tag)) {
          return new ActivityPeopleDemandSubmitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_people_demand_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALINFOEDIT: {
        if ("layout/activity_personal_info_edit_0".equals(tag)) {
          return new ActivityPersonalInfoEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_info_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTDETAIL: {
        if ("layout/activity_report_detail_0".equals(tag)) {
          return new ActivityReportDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTENTER: {
        if ("layout/activity_report_enter_0".equals(tag)) {
          return new ActivityReportEnterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_enter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTINFO: {
        if ("layout/activity_report_info_0".equals(tag)) {
          return new ActivityReportInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTREPORTTYPE: {
        if ("layout/activity_report_report_type_0".equals(tag)) {
          return new ActivityReportReportTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_report_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTTELE: {
        if ("layout/activity_report_tele_0".equals(tag)) {
          return new ActivityReportTeleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_tele is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTTYPE: {
        if ("layout/activity_report_type_0".equals(tag)) {
          return new ActivityReportTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRUENAME: {
        if ("layout/activity_true_name_0".equals(tag)) {
          return new ActivityTrueNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_true_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRUENAMEAUTHENTCATION: {
        if ("layout/activity_true_name_authentcation_0".equals(tag)) {
          return new ActivityTrueNameAuthentcationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_true_name_authentcation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // Fragment layouts start at local id 29 and use the same exact-tag check as the activity
      // layouts above.
      case  LAYOUT_FRAGMENTMAININFO: {
        if ("layout/fragment_main_info_0".equals(tag)) {
          return new FragmentMainInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINME: {
        if ("layout/fragment_main_me_0".equals(tag)) {
          return new FragmentMainMeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINMESSAGE: {
        if ("layout/fragment_main_message_0".equals(tag)) {
          return new FragmentMainMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINREPORT: {
        if ("layout/fragment_main_report_0".equals(tag)) {
          return new FragmentMainReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINVERIFY: {
        if ("layout/fragment_main_verify_0".equals(tag)) {
          return new FragmentMainVerifyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEREPORTINFO: {
        if ("layout/fragment_me_report_info_0".equals(tag)) {
          return new FragmentMeReportInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me_report_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYREPORTNETWORK: {
        if ("layout/fragment_verify_report_network_0".equals(tag)) {
          return new FragmentVerifyReportNetworkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_report_network is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYREPORTOTHER: {
        if ("layout/fragment_verify_report_other_0".equals(tag)) {
          return new FragmentVerifyReportOtherBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_report_other is invalid. Received: " + tag);
      }
      // Item layouts start at 37. Ids 37 to 50 stay in this method, and the last two item layouts
      // continue in internalGetViewDataBinding1.
      case  LAYOUT_ITEMCHATMORE: {
        if ("layout/item_chat_more_0".equals(tag)) {
          return new ItemChatMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATSINGLELEFT: {
        if ("layout/item_chat_single_left_0".equals(tag)) {
          return new ItemChatSingleLeftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_single_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATSINGLERIGHT: {
        if ("layout/item_chat_single_right_0".equals(tag)) {
          return new ItemChatSingleRightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_single_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATSINGLETIP: {
        if ("layout/item_chat_single_tip_0".equals(tag)) {
          return new ItemChatSingleTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_single_tip is invalid. Received: " + tag);
      }
      // The tag literal must equal the resource name with the layout/ prefix and _0 suffix.
      // Changing either the literal or the resource name on its own would make this case throw for
      // every view of the layout.
      case  LAYOUT_ITEMCHATMESSAGE: {
        if ("layout/item_chatmessage_0".equals(tag)) {
          return new ItemChatmessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chatmessage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPPERSON: {
        if ("layout/item_group_person_0".equals(tag)) {
          return new ItemGroupPersonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_group_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINNEWS: {
        if ("layout/item_main_news_0".equals(tag)) {
          return new ItemMainNewsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_main_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEREPORTINFO: {
        if ("layout/item_me_report_info_0".equals(tag)) {
          return new ItemMeReportInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_me_report_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEREAD: {
        if ("layout/item_message_read_0".equals(tag)) {
          return new ItemMessageReadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_message_read is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWS: {
        if ("layout/item_news_0".equals(tag)) {
          return new ItemNewsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROBLEMCARD: {
        if ("layout/item_problem_card_0".equals(tag)) {
          return new ItemProblemCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_problem_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTENTER: {
        if ("layout/item_report_enter_0".equals(tag)) {
          return new ItemReportEnterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_report_enter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTTELE: {
        if ("layout/item_report_tele_0".equals(tag)) {
          return new ItemReportTeleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_report_tele is invalid. Received: " + tag);
      }
      // Id 50 is the last case here. A layout numbered above 50 has to be placed in the second
      // method, because getDataBinder routes by (id - 1) / 50.
      case  LAYOUT_ITEMSPECIALSUBJECT: {
        if ("layout/item_special_subject_0".equals(tag)) {
          return new ItemSpecialSubjectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_special_subject is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. getDataBinder sends only ids 1 to 50 to this
    // method, and all 50 have cases, so ids from the lookup table do not end here.
    return null;
  }

  /**
   * Handles local ids 51 and 52, the remainder after the first group of 50, using the same tag
   * check and throw pattern as the first method.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 51, accepted only with the tag layout/item_upload_file_0.
      case  LAYOUT_ITEMUPLOADFILE: {
        if ("layout/item_upload_file_0".equals(tag)) {
          return new ItemUploadFileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_file is invalid. Received: " + tag);
      }
      // Local id 52, the highest. With 52 layouts in total, this second group holds just two
      // cases.
      case  LAYOUT_ITEMUPLOADPIC: {
        if ("layout/item_upload_pic_0".equals(tag)) {
          return new ItemUploadPicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_pic is invalid. Received: " + tag);
      }
    }
    // Reached only for an id other than 51 or 52. getDataBinder sends ids 51 to 100 here, but the
    // lookup table stops at 52.
    return null;
  }

  /**
   * Entry point for a single root view. It resolves layoutId to a local id, requires a view tag,
   * then picks the switch method by group. It returns null for any layoutId this table does not
   * contain.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId yields 0 from SparseIntArray.get, and the next check treats 0 as not
    // found.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of layouts outside this table are
      // never required to carry a tag.
      final Object tag = view.getTag();
      // A missing tag on a known layout is an error rather than a null result, because the switch
      // cases cannot check which layout the view belongs to without it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Worked example: activity_main has local id 9, so (9 - 1) / 50 = 0 and it lands here.
        // item_upload_pic has id 52, so (52 - 1) / 50 = 1 and it goes to the next case.
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100 would route here, but only 51 and 52 exist.
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Also the result if the group index matched neither case, which cannot happen for local ids 1
    // to 52.
    return null;
  }

  /**
   * Overload for a binding spread over several root views. For a known layoutId it throws if the
   * first view has no tag. Every path that does not throw returns null, because none of the 52
   * layouts is built in multi-view form here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so a null or empty array returns null instead of throwing
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means the layout is not in this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string such as layout/activity_login_0 to R.layout.activity_login.
   * It returns 0 for a null tag or for any string not in InnerLayoutIdLookup, so 0 is the
   * not-found value.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before touching InnerLayoutIdLookup, so a null tag does not trigger that holder
    // class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and fills its map; later calls reuse
    // the same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, since unboxing the null Integer of a missing entry
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Only id 0 is registered, giving
   * "_all", and SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is substituted here, unlike getLayoutId, which turns a miss into 0; callers must
    // handle a null name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers consulted alongside this one: here a single library mapper. A new list
   * and a new mapper instance are built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name tells the library's DataBinderMapperImpl apart from this class,
    // which has the same simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the name table is built only when convertBrIdToString first reads sKeys. Java
   * initializes a nested class on the first use of one of its non-constant static fields.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only variable id this mapper knows, mapped to the name "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout map read only by getLayoutId. Its keys are the same strings the switch cases
   * compare against, and its values are the R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP maps to
   * local ids, so a tag leads through both tables to a local id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds an initial capacity of 52 up to 64 buckets, with a resize threshold of 48 at
     * the default 0.75 load factor. Putting all 52 entries therefore resizes the table once, to
     * 128 buckets, on the 49th put.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Each put pairs a tag literal with the fully qualified R.layout id it names. A duplicate
      // key would silently replace the earlier value.
      sKeys.put("layout/activity_account_safe_0", com.talvofen.reporttool.R.layout.activity_account_safe);
      sKeys.put("layout/activity_bind_tele_0", com.talvofen.reporttool.R.layout.activity_bind_tele);
      sKeys.put("layout/activity_chat_group_0", com.talvofen.reporttool.R.layout.activity_chat_group);
      sKeys.put("layout/activity_chat_single_0", com.talvofen.reporttool.R.layout.activity_chat_single);
      sKeys.put("layout/activity_fingerprint_0", com.talvofen.reporttool.R.layout.activity_fingerprint);
      sKeys.put("layout/activity_group_person_0", com.talvofen.reporttool.R.layout.activity_group_person);
      sKeys.put("layout/activity_infringement_guidelines_0", com.talvofen.reporttool.R.layout.activity_infringement_guidelines);
      sKeys.put("layout/activity_login_0", com.talvofen.reporttool.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.talvofen.reporttool.R.layout.activity_main);
      sKeys.put("layout/activity_message_read_0", com.talvofen.reporttool.R.layout.activity_message_read);
      sKeys.put("layout/activity_news_collect_0", com.talvofen.reporttool.R.layout.activity_news_collect);
      sKeys.put("layout/activity_news_detail_0", com.talvofen.reporttool.R.layout.activity_news_detail);
      sKeys.put("layout/activity_news_list_0", com.talvofen.reporttool.R.layout.activity_news_list);
      sKeys.put("layout/activity_password_change_0", com.talvofen.reporttool.R.layout.activity_password_change);
      sKeys.put("layout/activity_people_demand_0", com.talvofen.reporttool.R.layout.activity_people_demand);
      sKeys.put("layout/activity_people_demand_submit_0", com.talvofen.reporttool.R.layout.activity_people_demand_submit);
      sKeys.put("layout/activity_personal_info_edit_0", com.talvofen.reporttool.R.layout.activity_personal_info_edit);
      sKeys.put("layout/activity_register_0", com.talvofen.reporttool.R.layout.activity_register);
      sKeys.put("layout/activity_report_detail_0", com.talvofen.reporttool.R.layout.activity_report_detail);
      sKeys.put("layout/activity_report_enter_0", com.talvofen.reporttool.R.layout.activity_report_enter);
      sKeys.put("layout/activity_report_info_0", com.talvofen.reporttool.R.layout.activity_report_info);
      sKeys.put("layout/activity_report_report_type_0", com.talvofen.reporttool.R.layout.activity_report_report_type);
      sKeys.put("layout/activity_report_tele_0", com.talvofen.reporttool.R.layout.activity_report_tele);
      sKeys.put("layout/activity_report_type_0", com.talvofen.reporttool.R.layout.activity_report_type);
      sKeys.put("layout/activity_splash_0", com.talvofen.reporttool.R.layout.activity_splash);
      sKeys.put("layout/activity_true_name_0", com.talvofen.reporttool.R.layout.activity_true_name);
      // getLayoutId matches this key character for character and does no normalising of the tag,
      // so the tag set on the view must be spelled exactly as written here.
      sKeys.put("layout/activity_true_name_authentcation_0", com.talvofen.reporttool.R.layout.activity_true_name_authentcation);
      sKeys.put("layout/activity_web_0", com.talvofen.reporttool.R.layout.activity_web);
      sKeys.put("layout/fragment_main_info_0", com.talvofen.reporttool.R.layout.fragment_main_info);
      sKeys.put("layout/fragment_main_me_0", com.talvofen.reporttool.R.layout.fragment_main_me);
      sKeys.put("layout/fragment_main_message_0", com.talvofen.reporttool.R.layout.fragment_main_message);
      sKeys.put("layout/fragment_main_report_0", com.talvofen.reporttool.R.layout.fragment_main_report);
      sKeys.put("layout/fragment_main_verify_0", com.talvofen.reporttool.R.layout.fragment_main_verify);
      sKeys.put("layout/fragment_me_report_info_0", com.talvofen.reporttool.R.layout.fragment_me_report_info);
      sKeys.put("layout/fragment_verify_report_network_0", com.talvofen.reporttool.R.layout.fragment_verify_report_network);
      sKeys.put("layout/fragment_verify_report_other_0", com.talvofen.reporttool.R.layout.fragment_verify_report_other);
      sKeys.put("layout/item_chat_more_0", com.talvofen.reporttool.R.layout.item_chat_more);
      sKeys.put("layout/item_chat_single_left_0", com.talvofen.reporttool.R.layout.item_chat_single_left);
      sKeys.put("layout/item_chat_single_right_0", com.talvofen.reporttool.R.layout.item_chat_single_right);
      sKeys.put("layout/item_chat_single_tip_0", com.talvofen.reporttool.R.layout.item_chat_single_tip);
      sKeys.put("layout/item_chatmessage_0", com.talvofen.reporttool.R.layout.item_chatmessage);
      sKeys.put("layout/item_group_person_0", com.talvofen.reporttool.R.layout.item_group_person);
      sKeys.put("layout/item_main_news_0", com.talvofen.reporttool.R.layout.item_main_news);
      sKeys.put("layout/item_me_report_info_0", com.talvofen.reporttool.R.layout.item_me_report_info);
      sKeys.put("layout/item_message_read_0", com.talvofen.reporttool.R.layout.item_message_read);
      sKeys.put("layout/item_news_0", com.talvofen.reporttool.R.layout.item_news);
      sKeys.put("layout/item_problem_card_0", com.talvofen.reporttool.R.layout.item_problem_card);
      sKeys.put("layout/item_report_enter_0", com.talvofen.reporttool.R.layout.item_report_enter);
      sKeys.put("layout/item_report_tele_0", com.talvofen.reporttool.R.layout.item_report_tele);
      sKeys.put("layout/item_special_subject_0", com.talvofen.reporttool.R.layout.item_special_subject);
      sKeys.put("layout/item_upload_file_0", com.talvofen.reporttool.R.layout.item_upload_file);
      // Last of the 52 entries; this layout has local id 52 in the table at the top of the class.
      sKeys.put("layout/item_upload_pic_0", com.talvofen.reporttool.R.layout.item_upload_pic);
    }
  }
}
