/*
 * Turns a layout resource id plus the tag on an inflated root view into the matching generated
 * binding object for this module's 70 data-bound layouts. It also answers two reverse lookups: tag
 * string to layout id, and BR index to property name. A getDataBinder call first narrows the
 * resource id to a small local id through a sparse table. A switch on that id then checks the root
 * view's tag against one expected string before it builds the binding. All tables are static and
 * filled once; the two nested holders are only initialized when their lookup method first reads
 * them, and layouts not found here give null or 0.
 */
package com.bratetra.smartearth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratetra.smartearth.databinding.RvItemTiktokBindingImpl;
import com.bratetra.smartearth.databinding.FragmentCommonInfoBindingImpl;
import com.bratetra.smartearth.databinding.ActivityLabelBindingImpl;
import com.bratetra.smartearth.databinding.ActivitySubjectSeriesBindingImpl;
import com.bratetra.smartearth.databinding.FragmentSubjectSeriesBindingImpl;
import com.bratetra.smartearth.databinding.FragmentDiscussBindingImpl;
import com.bratetra.smartearth.databinding.ActivityParticipateTopicBindingImpl;
import com.bratetra.smartearth.databinding.ActivityMiniVideoBindingImpl;
import com.bratetra.smartearth.databinding.FragmentTopicListBindingImpl;
import com.bratetra.smartearth.databinding.ActivityTopicContentDetailBindingImpl;
import com.bratetra.smartearth.databinding.ActivityTopicAllDetailBindingImpl;
import com.bratetra.smartearth.databinding.FragmentEarthBindingImpl;
import com.bratetra.smartearth.databinding.FragmentHotBindingImpl;
import com.bratetra.smartearth.databinding.ActivityAboutHtBindingImpl;
import com.bratetra.smartearth.databinding.ActivityAboutUsBindingImpl;
import com.bratetra.smartearth.databinding.ActivityAccountSafetyBindingImpl;
import com.bratetra.smartearth.databinding.ActivityArticleDetailBindingImpl;
import com.bratetra.smartearth.databinding.ActivityChangeEnviromentBindingImpl;
import com.bratetra.smartearth.databinding.ActivityCommonWebviewBindingImpl;
import com.bratetra.smartearth.databinding.ActivityDiscussBindingImpl;
import com.bratetra.smartearth.databinding.ActivityEditInfoBindingImpl;
import com.bratetra.smartearth.databinding.ActivityEditUserNameBindingImpl;
import com.bratetra.smartearth.databinding.ActivityFindActivityBindingImpl;
import com.bratetra.smartearth.databinding.ActivityForgetPassWordBindingImpl;
import com.bratetra.smartearth.databinding.ActivityGuideBindingImpl;
import com.bratetra.smartearth.databinding.ActivityInterestBindingImpl;
import com.bratetra.smartearth.databinding.ActivityJpushNotifyMessageBindingImpl;
import com.bratetra.smartearth.databinding.ActivityLoginFirstBindingImpl;
import com.bratetra.smartearth.databinding.ActivityLoginMainBindingImpl;
import com.bratetra.smartearth.databinding.ActivityMain2BindingImpl;
import com.bratetra.smartearth.databinding.ActivityMainBindingImpl;
import com.bratetra.smartearth.databinding.ActivityMessageBindingImpl;
import com.bratetra.smartearth.databinding.ActivitySearchBindingImpl;
import com.bratetra.smartearth.databinding.ActivitySelectCountryBindingImpl;
import com.bratetra.smartearth.databinding.ActivitySettingBindingImpl;
import com.bratetra.smartearth.databinding.ActivitySpecialTopicBindingImpl;
import com.bratetra.smartearth.databinding.ActivitySuggestionsBindingImpl;
import com.bratetra.smartearth.databinding.ActivityTiktokBindingImpl;
import com.bratetra.smartearth.databinding.ActivityTravelHistoryBindingImpl;
import com.bratetra.smartearth.databinding.ActivityVideoReviewBindingImpl;
import com.bratetra.smartearth.databinding.ActivityVrPlay2BindingImpl;
import com.bratetra.smartearth.databinding.AuthLayoutBindingImpl;
import com.bratetra.smartearth.databinding.DialogAllCommentListBindingImpl;
import com.bratetra.smartearth.databinding.DialogBlockPuzzleBindingImpl;
import com.bratetra.smartearth.databinding.DialogCommentLayoutBindingImpl;
import com.bratetra.smartearth.databinding.DialogCommonBindingImpl;
import com.bratetra.smartearth.databinding.DialogDeleteCommentBindingImpl;
import com.bratetra.smartearth.databinding.DialogReportBindingImpl;
import com.bratetra.smartearth.databinding.DialogMoreBindingImpl;
import com.bratetra.smartearth.databinding.DialogOneCommentBindingImpl;
import com.bratetra.smartearth.databinding.DialogShareBindingImpl;
import com.bratetra.smartearth.databinding.FindProjectTopBindingImpl;
import com.bratetra.smartearth.databinding.FragmentBeautifulChinaBindingImpl;
import com.bratetra.smartearth.databinding.FragmentFindBindingImpl;
import com.bratetra.smartearth.databinding.FragmentFindItemBindingImpl;
import com.bratetra.smartearth.databinding.FragmentGuide1BindingImpl;
import com.bratetra.smartearth.databinding.FragmentGuide2BindingImpl;
import com.bratetra.smartearth.databinding.FragmentGuide3BindingImpl;
import com.bratetra.smartearth.databinding.FragmentHomeBindingImpl;
import com.bratetra.smartearth.databinding.FragmentIndustryInfoBindingImpl;
import com.bratetra.smartearth.databinding.FragmentMineBindingImpl;
import com.bratetra.smartearth.databinding.FragmentMiniVideoBindingImpl;
import com.bratetra.smartearth.databinding.FragmentMsgSystemBindingImpl;
import com.bratetra.smartearth.databinding.FragmentNasaListBindingImpl;
import com.bratetra.smartearth.databinding.FragmentNewFindBindingImpl;
import com.bratetra.smartearth.databinding.FragmentPieBindingImpl;
import com.bratetra.smartearth.databinding.FragmentRecommendBindingImpl;
import com.bratetra.smartearth.databinding.FragmentVrVideoBindingImpl;
import com.bratetra.smartearth.databinding.FragmentWisdomClassBindingImpl;
import com.bratetra.smartearth.databinding.ItemEmptyFramelayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds three static lookups that must agree with one another: resource id to local id in
 * INTERNAL_LAYOUT_ID_LOOKUP, tag string to resource id in InnerLayoutIdLookup, and BR index to
 * name in InnerBrLookup. Adding a data-bound layout takes a new constant, a put in each of the two
 * layout tables and a case in the single-view getDataBinder switch. Leave out any one and that
 * layout returns null or 0, or falls out of the switch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids must be distinct, because two layouts sharing a value would give duplicate case
   * labels, which does not compile for these compile-time constants. Here they run 1 through 70
   * without gaps.
   */
  private static final int LAYOUT_ACTIVITYABOUTHT = 1;

  private static final int LAYOUT_ACTIVITYABOUTUS = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTSAFETY = 3;

  private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 4;

  private static final int LAYOUT_ACTIVITYCHANGEENVIROMENT = 5;

  private static final int LAYOUT_ACTIVITYCOMMONWEBVIEW = 6;

  private static final int LAYOUT_ACTIVITYDISCUSS = 7;

  private static final int LAYOUT_ACTIVITYEDITINFO = 8;

  private static final int LAYOUT_ACTIVITYEDITUSERNAME = 9;

  private static final int LAYOUT_ACTIVITYFINDACTIVITY = 10;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 11;

  private static final int LAYOUT_ACTIVITYGUIDE = 12;

  private static final int LAYOUT_ACTIVITYINTEREST = 13;

  private static final int LAYOUT_ACTIVITYJPUSHNOTIFYMESSAGE = 14;

  private static final int LAYOUT_ACTIVITYLOGINFIRST = 15;

  private static final int LAYOUT_ACTIVITYLOGINMAIN = 16;

  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYMESSAGE = 18;

  private static final int LAYOUT_ACTIVITYSEARCH = 19;

  private static final int LAYOUT_ACTIVITYSELECTCOUNTRY = 20;

  private static final int LAYOUT_ACTIVITYSETTING = 21;

  private static final int LAYOUT_ACTIVITYSPECIALTOPIC = 22;

  private static final int LAYOUT_ACTIVITYSUGGESTIONS = 23;

  private static final int LAYOUT_ACTIVITYTIKTOK = 24;

  private static final int LAYOUT_ACTIVITYTRAVELHISTORY = 25;

  private static final int LAYOUT_ACTIVITYVIDEOREVIEW = 26;

  private static final int LAYOUT_ACTIVITYVRPLAY2 = 27;

  private static final int LAYOUT_AUTHLAYOUT = 28;

  private static final int LAYOUT_DIALOGALLCOMMENTLIST = 29;

  private static final int LAYOUT_DIALOGBLOCKPUZZLE = 30;

  private static final int LAYOUT_DIALOGCOMMENTLAYOUT = 31;

  private static final int LAYOUT_DIALOGCOMMON = 32;

  private static final int LAYOUT_DIALOGDELETECOMMENT = 33;

  private static final int LAYOUT_DIALOGMORE = 34;

  private static final int LAYOUT_DIALOGONECOMMENT = 35;

  private static final int LAYOUT_DIALOGSHARE = 36;

  private static final int LAYOUT_FINDPROJECTTOP = 37;

  private static final int LAYOUT_FRAGMENTBEAUTIFULCHINA = 38;

  private static final int LAYOUT_FRAGMENTFIND = 39;

  private static final int LAYOUT_FRAGMENTFINDITEM = 40;

  private static final int LAYOUT_FRAGMENTGUIDE1 = 41;

  private static final int LAYOUT_FRAGMENTGUIDE2 = 42;

  private static final int LAYOUT_FRAGMENTGUIDE3 = 43;

  private static final int LAYOUT_FRAGMENTHOME = 44;

  private static final int LAYOUT_FRAGMENTINDUSTRYINFO = 45;

  private static final int LAYOUT_FRAGMENTMINE = 46;

  private static final int LAYOUT_FRAGMENTMINIVIDEO = 47;

  private static final int LAYOUT_FRAGMENTMSGSYSTEM = 48;

  private static final int LAYOUT_FRAGMENTNASALIST = 49;

  private static final int LAYOUT_FRAGMENTNEWFIND = 50;

  private static final int LAYOUT_FRAGMENTPIE = 51;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 52;

  private static final int LAYOUT_FRAGMENTVRVIDEO = 53;

  private static final int LAYOUT_FRAGMENTWISDOMCLASS = 54;

  private static final int LAYOUT_ITEMEMPTYFRAMELAYOUT = 55;

  /**
   * From here on the local ids are not in name order; activity_main_2 gets 56, far from
   * activity_main's 17. That is harmless, because the ids are only tested for equality against the
   * switch labels.
   */
  private static final int LAYOUT_ACTIVITYMAIN2 = 56;

  private static final int LAYOUT_FRAGMENTHOT = 57;

  private static final int LAYOUT_FRAGMENTEARTH = 58;

  private static final int LAYOUT_ACTIVITYTOPICALLDETAIL = 59;

  private static final int LAYOUT_ACTIVITYTOPICCONTENTDETAIL = 60;

  private static final int LAYOUT_FRAGMENTTOPICLIST = 61;

  private static final int LAYOUT_ACTIVITYMINIVIDEO = 62;

  private static final int LAYOUT_ACTIVITYPARTICIPATETOPIC = 63;

  private static final int LAYOUT_RVITEMTIKTOK = 64;

  private static final int LAYOUT_DIALOGREPORT = 65;
  private static final int LAYOUT_FRAGMENTCOMMONINFO = 66;

  private static final int LAYOUT_ACTIVITYLABEL = 67;

  private static final int LAYOUT_ACTIVITYSUBJECTSERIES = 68;

  private static final int LAYOUT_FRAGMENTSUBJECTSERIES = 69;

  /**
   * 70 is the largest local id, and it equals the entry count of both layout tables.
   */
  private static final int LAYOUT_FRAGMENTDISCUSS = 70;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local ids above start at 1 and 0 means
   * "not a layout of this module". The capacity of 70 matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

  static {
    // Keys are R.layout resource ids, which are large, scattered ints, so a SparseIntArray maps
    // them to the small dense values the switch uses. The array keeps its keys sorted and looks
    // them up by binary search, so the order of these puts has no effect on lookups. A repeated
    // key would silently overwrite the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_ht, LAYOUT_ACTIVITYABOUTHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safety, LAYOUT_ACTIVITYACCOUNTSAFETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_enviroment, LAYOUT_ACTIVITYCHANGEENVIROMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_webview, LAYOUT_ACTIVITYCOMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discuss, LAYOUT_ACTIVITYDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_info, LAYOUT_ACTIVITYEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user_name, LAYOUT_ACTIVITYEDITUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_activity, LAYOUT_ACTIVITYFINDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pass_word, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interest, LAYOUT_ACTIVITYINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jpush_notify_message, LAYOUT_ACTIVITYJPUSHNOTIFYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_first, LAYOUT_ACTIVITYLOGINFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_main, LAYOUT_ACTIVITYLOGINMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_country, LAYOUT_ACTIVITYSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_topic, LAYOUT_ACTIVITYSPECIALTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestions, LAYOUT_ACTIVITYSUGGESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tiktok, LAYOUT_ACTIVITYTIKTOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_history, LAYOUT_ACTIVITYTRAVELHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_review, LAYOUT_ACTIVITYVIDEOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vr_play2, LAYOUT_ACTIVITYVRPLAY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_layout, LAYOUT_AUTHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_all_comment_list, LAYOUT_DIALOGALLCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_block_puzzle, LAYOUT_DIALOGBLOCKPUZZLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_layout, LAYOUT_DIALOGCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_comment, LAYOUT_DIALOGDELETECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more, LAYOUT_DIALOGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_one_comment, LAYOUT_DIALOGONECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_project_top, LAYOUT_FINDPROJECTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_beautiful_china, LAYOUT_FRAGMENTBEAUTIFULCHINA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_item, LAYOUT_FRAGMENTFINDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_1, LAYOUT_FRAGMENTGUIDE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_2, LAYOUT_FRAGMENTGUIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_3, LAYOUT_FRAGMENTGUIDE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_industry_info, LAYOUT_FRAGMENTINDUSTRYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mini_video, LAYOUT_FRAGMENTMINIVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg_system, LAYOUT_FRAGMENTMSGSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nasa_list, LAYOUT_FRAGMENTNASALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_find, LAYOUT_FRAGMENTNEWFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pie, LAYOUT_FRAGMENTPIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vr_video, LAYOUT_FRAGMENTVRVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wisdom_class, LAYOUT_FRAGMENTWISDOMCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_framelayout, LAYOUT_ITEMEMPTYFRAMELAYOUT);
    // activity_main_2 is a separate resource from activity_main, so the two keys differ and each
    // reaches its own case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_2, LAYOUT_ACTIVITYMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot, LAYOUT_FRAGMENTHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earth, LAYOUT_FRAGMENTEARTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_all_detail, LAYOUT_ACTIVITYTOPICALLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_content_detail, LAYOUT_ACTIVITYTOPICCONTENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_list, LAYOUT_FRAGMENTTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mini_video, LAYOUT_ACTIVITYMINIVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_participate_topic, LAYOUT_ACTIVITYPARTICIPATETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_tiktok, LAYOUT_RVITEMTIKTOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_info, LAYOUT_FRAGMENTCOMMONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_label, LAYOUT_ACTIVITYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subject_series, LAYOUT_ACTIVITYSUBJECTSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject_series, LAYOUT_FRAGMENTSUBJECTSERIES);
    // After this last put the table holds 70 entries, one per LAYOUT_ constant and one per switch
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discuss, LAYOUT_FRAGMENTDISCUSS);
  }

  /**
   * Builds the binding for a layout with one root view. Trace for layoutId R.layout.fragment_hot:
   * the lookup yields 57, the switch reaches LAYOUT_FRAGMENTHOT, and a root tag of
   * "layout/fragment_hot_0" produces a new FragmentHotBindingImpl from the given component and
   * view. The resource id decides which case runs, and the tag only confirms it. Each successful
   * call constructs a fresh binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not one of this module's data-bound layouts reads back as 0 and skips
    // straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The positive check guards the tag read, so a layout outside this table never touches the
    // view. For a known layout, a null view would throw NullPointerException at getTag.
    if(localizedLayoutId > 0) {
      // The tag is an Object. Each case calls equals on the expected string literal, so a
      // non-String tag just fails the comparison and ends in that case's IllegalArgumentException
      // rather than a ClassCastException.
      final Object tag = view.getTag();
      // The null check runs before the switch so that an untagged root fails with this
      // RuntimeException. Without it, the equals calls below would return false and report the
      // case-specific IllegalArgumentException with "Received: null" instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 70 local ids has a case, and each case either returns or throws. Control
      // therefore only reaches the trailing return null when the lookup missed. A local id with a
      // table entry but no case would fall out of the switch and return null without any error.
      switch(localizedLayoutId) {
        // Cases are listed in local-id order, but a switch on int does not depend on the order of
        // its labels, so reordering them changes nothing.
        case  LAYOUT_ACTIVITYABOUTHT: {
          // The tag must equal the whole string: "layout/" before the layout name and "_0" after
          // it. Any other form of the string is rejected by the throw below.
          if ("layout/activity_about_ht_0".equals(tag)) {
            return new ActivityAboutHtBindingImpl(component, view);
          }
          // The message names the layout chosen by the resource id and prints the tag actually
          // found; string concatenation calls toString on the tag. A mismatch between the inflated
          // layout and its root tag therefore shows both sides.
          throw new IllegalArgumentException("The tag for activity_about_ht is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSAFETY: {
          if ("layout/activity_account_safety_0".equals(tag)) {
            return new ActivityAccountSafetyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_safety is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLEDETAIL: {
          if ("layout/activity_article_detail_0".equals(tag)) {
            return new ActivityArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEENVIROMENT: {
          if ("layout/activity_change_enviroment_0".equals(tag)) {
            return new ActivityChangeEnviromentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_enviroment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONWEBVIEW: {
          if ("layout/activity_common_webview_0".equals(tag)) {
            return new ActivityCommonWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCUSS: {
          if ("layout/activity_discuss_0".equals(tag)) {
            return new ActivityDiscussBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discuss is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINFO: {
          if ("layout/activity_edit_info_0".equals(tag)) {
            return new ActivityEditInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSERNAME: {
          if ("layout/activity_edit_user_name_0".equals(tag)) {
            return new ActivityEditUserNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDACTIVITY: {
          if ("layout/activity_find_activity_0".equals(tag)) {
            return new ActivityFindActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_pass_word_0".equals(tag)) {
            return new ActivityForgetPassWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pass_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEREST: {
          if ("layout/activity_interest_0".equals(tag)) {
            return new ActivityInterestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJPUSHNOTIFYMESSAGE: {
          if ("layout/activity_jpush_notify_message_0".equals(tag)) {
            return new ActivityJpushNotifyMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jpush_notify_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINFIRST: {
          if ("layout/activity_login_first_0".equals(tag)) {
            return new ActivityLoginFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINMAIN: {
          if ("layout/activity_login_main_0".equals(tag)) {
            return new ActivityLoginMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_main is invalid. Received: " + tag);
        }
        // Matching is on the whole string, so a root tagged "layout/activity_main_2_0" fails here
        // even though its name starts with activity_main. That tag is accepted only under
        // LAYOUT_ACTIVITYMAIN2.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCOUNTRY: {
          if ("layout/activity_select_country_0".equals(tag)) {
            return new ActivitySelectCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALTOPIC: {
          if ("layout/activity_special_topic_0".equals(tag)) {
            return new ActivitySpecialTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_special_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTIONS: {
          if ("layout/activity_suggestions_0".equals(tag)) {
            return new ActivitySuggestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestions is invalid. Received: " + tag);
        }
        // activity_tiktok (local id 24) and rv_item_tiktok (local id 64) are separate resources
        // with separate cases, and each accepts only its own tag.
        case  LAYOUT_ACTIVITYTIKTOK: {
          if ("layout/activity_tiktok_0".equals(tag)) {
            return new ActivityTiktokBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tiktok is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAVELHISTORY: {
          if ("layout/activity_travel_history_0".equals(tag)) {
            return new ActivityTravelHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_travel_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOREVIEW: {
          if ("layout/activity_video_review_0".equals(tag)) {
            return new ActivityVideoReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_review is invalid. Received: " + tag);
        }
        // The name ends in vr_play2 with no underscore before the 2, so the expected tag is
        // "layout/activity_vr_play2_0"; a tag spelled with an underscore before the 2 is rejected.
        case  LAYOUT_ACTIVITYVRPLAY2: {
          if ("layout/activity_vr_play2_0".equals(tag)) {
            return new ActivityVrPlay2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vr_play2 is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHLAYOUT: {
          if ("layout/auth_layout_0".equals(tag)) {
            return new AuthLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALLCOMMENTLIST: {
          if ("layout/dialog_all_comment_list_0".equals(tag)) {
            return new DialogAllCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_all_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLOCKPUZZLE: {
          if ("layout/dialog_block_puzzle_0".equals(tag)) {
            return new DialogBlockPuzzleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_block_puzzle is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMENTLAYOUT: {
          if ("layout/dialog_comment_layout_0".equals(tag)) {
            return new DialogCommentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETECOMMENT: {
          if ("layout/dialog_delete_comment_0".equals(tag)) {
            return new DialogDeleteCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMORE: {
          if ("layout/dialog_more_0".equals(tag)) {
            return new DialogMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONECOMMENT: {
          if ("layout/dialog_one_comment_0".equals(tag)) {
            return new DialogOneCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_one_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDPROJECTTOP: {
          if ("layout/find_project_top_0".equals(tag)) {
            return new FindProjectTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_project_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBEAUTIFULCHINA: {
          if ("layout/fragment_beautiful_china_0".equals(tag)) {
            return new FragmentBeautifulChinaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_beautiful_china is invalid. Received: " + tag);
        }
        // fragment_find and fragment_find_item are separate cases with separate tags;
        // "layout/fragment_find_item_0" arriving here throws.
        case  LAYOUT_FRAGMENTFIND: {
          if ("layout/fragment_find_0".equals(tag)) {
            return new FragmentFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDITEM: {
          if ("layout/fragment_find_item_0".equals(tag)) {
            return new FragmentFindItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_item is invalid. Received: " + tag);
        }
        // The layout name already ends in _1, so the tag carries two numeric parts:
        // "layout/fragment_guide_1_0". Dropping either part gives a mismatch, and this case
        // throws.
        case  LAYOUT_FRAGMENTGUIDE1: {
          if ("layout/fragment_guide_1_0".equals(tag)) {
            return new FragmentGuide1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE2: {
          if ("layout/fragment_guide_2_0".equals(tag)) {
            return new FragmentGuide2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE3: {
          if ("layout/fragment_guide_3_0".equals(tag)) {
            return new FragmentGuide3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDUSTRYINFO: {
          if ("layout/fragment_industry_info_0".equals(tag)) {
            return new FragmentIndustryInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_industry_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINIVIDEO: {
          if ("layout/fragment_mini_video_0".equals(tag)) {
            return new FragmentMiniVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mini_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSGSYSTEM: {
          if ("layout/fragment_msg_system_0".equals(tag)) {
            return new FragmentMsgSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg_system is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNASALIST: {
          if ("layout/fragment_nasa_list_0".equals(tag)) {
            return new FragmentNasaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nasa_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWFIND: {
          if ("layout/fragment_new_find_0".equals(tag)) {
            return new FragmentNewFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_find is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPIE: {
          if ("layout/fragment_pie_0".equals(tag)) {
            return new FragmentPieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pie is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVRVIDEO: {
          if ("layout/fragment_vr_video_0".equals(tag)) {
            return new FragmentVrVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vr_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWISDOMCLASS: {
          if ("layout/fragment_wisdom_class_0".equals(tag)) {
            return new FragmentWisdomClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wisdom_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYFRAMELAYOUT: {
          if ("layout/item_empty_framelayout_0".equals(tag)) {
            return new ItemEmptyFramelayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_framelayout is invalid. Received: " + tag);
        }
        // Counterpart of the activity_main case: the tag must be "layout/activity_main_2_0". The
        // resource id picks this case, so the two layouts stay apart even though one name is a
        // prefix of the other.
        case  LAYOUT_ACTIVITYMAIN2: {
          if ("layout/activity_main_2_0".equals(tag)) {
            return new ActivityMain2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOT: {
          if ("layout/fragment_hot_0".equals(tag)) {
            return new FragmentHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEARTH: {
          if ("layout/fragment_earth_0".equals(tag)) {
            return new FragmentEarthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_earth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICALLDETAIL: {
          if ("layout/activity_topic_all_detail_0".equals(tag)) {
            return new ActivityTopicAllDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_all_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICCONTENTDETAIL: {
          if ("layout/activity_topic_content_detail_0".equals(tag)) {
            return new ActivityTopicContentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_content_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPICLIST: {
          if ("layout/fragment_topic_list_0".equals(tag)) {
            return new FragmentTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINIVIDEO: {
          if ("layout/activity_mini_video_0".equals(tag)) {
            return new ActivityMiniVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mini_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTICIPATETOPIC: {
          if ("layout/activity_participate_topic_0".equals(tag)) {
            return new ActivityParticipateTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_participate_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMTIKTOK: {
          if ("layout/rv_item_tiktok_0".equals(tag)) {
            return new RvItemTiktokBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_tiktok is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORT: {
          if ("layout/dialog_report_0".equals(tag)) {
            return new DialogReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONINFO: {
          if ("layout/fragment_common_info_0".equals(tag)) {
            return new FragmentCommonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABEL: {
          if ("layout/activity_label_0".equals(tag)) {
            return new ActivityLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBJECTSERIES: {
          if ("layout/activity_subject_series_0".equals(tag)) {
            return new ActivitySubjectSeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subject_series is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBJECTSERIES: {
          if ("layout/fragment_subject_series_0".equals(tag)) {
            return new FragmentSubjectSeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subject_series is invalid. Received: " + tag);
        }
        // Last case; its local id 70 is the highest value the lookup can return.
        case  LAYOUT_FRAGMENTDISCUSS: {
          if ("layout/fragment_discuss_0".equals(tag)) {
            return new FragmentDiscussBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discuss is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. The null result says
    // this mapper has no binding for that layout, and nothing about the view is checked.
    return null;
  }

  /**
   * Overload for a layout given as several root views. It returns null on every path: null or
   * empty input, an unknown layout, and a known layout whose first view carries a tag. Its only
   * other effect is the RuntimeException below when a known layout's first view has no tag. So
   * none of the 70 layouts gets a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from a null or zero-length array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id lookup as the single-view overload; an unknown layout skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other array entries are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Shared exit for every path past the empty-input check, including a known layout whose tag
    // check passed.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout resource id. For example,
   * "layout/fragment_home_0" gives R.layout.fragment_home. "layout/fragment_home" without the
   * suffix, or any unlisted tag, gives 0, the same miss value the forward table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here means a null tag never starts initialization of InnerLayoutIdLookup. HashMap
    // would accept a null key, but none is stored, so the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initializer and fills its 70 entries
    // once; later calls only do the hash lookup. The boxed Integer is null for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on a hit. A miss maps to 0, because unboxing a null Integer would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR index into the property name stored in InnerBrLookup. 0 gives "_all" and 1 gives
   * "loginBean". Any other index, negative ones included, gives null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup; nothing in this class writes to its table
    // after that.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding new instances of the two listed mappers, so callers never
   * share the list or the mapper objects. The capacity of 2 fits the two adds exactly.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Both mapper classes share the simple name DataBinderMapperImpl with this class, so fully
    // qualified names are required to tell them apart.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR index-to-name table. As a static nested class, it is initialized when
   * convertBrIdToString first reads it, not when the outer class initializes.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 fits the two entries below; SparseArray grows if more are put.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Index 0 holds "_all", set apart from the one named property; it is the value returned for
      // localId 0.
      sKeys.put(0, "_all");
      // The only named property, at index 1; convertBrIdToString(1) returns "loginBean".
      sKeys.put(1, "loginBean");
    }
  }

  /**
   * Maps tag strings back to layout resource ids. The 70 entries mirror the ones in
   * INTERNAL_LAYOUT_ID_LOOKUP, and a layout added to one table needs an entry in the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 70 becomes a 128-slot table with a resize threshold of 96 at the
     * default 0.75 load factor, so the 70 puts below never cause a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(70);

    static {
      // Each key is the tag string the single-view getDataBinder compares against for the same
      // layout, and each value is the R.layout id that keys INTERNAL_LAYOUT_ID_LOOKUP. So the id
      // that getLayoutId returns for a tag, passed back into getDataBinder, reaches the case whose
      // tag check that same string passes.
      sKeys.put("layout/activity_about_ht_0", com.bratetra.smartearth.R.layout.activity_about_ht);
      sKeys.put("layout/activity_about_us_0", com.bratetra.smartearth.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_safety_0", com.bratetra.smartearth.R.layout.activity_account_safety);
      sKeys.put("layout/activity_article_detail_0", com.bratetra.smartearth.R.layout.activity_article_detail);
      sKeys.put("layout/activity_change_enviroment_0", com.bratetra.smartearth.R.layout.activity_change_enviroment);
      sKeys.put("layout/activity_common_webview_0", com.bratetra.smartearth.R.layout.activity_common_webview);
      sKeys.put("layout/activity_discuss_0", com.bratetra.smartearth.R.layout.activity_discuss);
      sKeys.put("layout/activity_edit_info_0", com.bratetra.smartearth.R.layout.activity_edit_info);
      sKeys.put("layout/activity_edit_user_name_0", com.bratetra.smartearth.R.layout.activity_edit_user_name);
      sKeys.put("layout/activity_find_activity_0", com.bratetra.smartearth.R.layout.activity_find_activity);
      sKeys.put("layout/activity_forget_pass_word_0", com.bratetra.smartearth.R.layout.activity_forget_pass_word);
      sKeys.put("layout/activity_guide_0", com.bratetra.smartearth.R.layout.activity_guide);
      sKeys.put("layout/activity_interest_0", com.bratetra.smartearth.R.layout.activity_interest);
      sKeys.put("layout/activity_jpush_notify_message_0", com.bratetra.smartearth.R.layout.activity_jpush_notify_message);
      sKeys.put("layout/activity_login_first_0", com.bratetra.smartearth.R.layout.activity_login_first);
      sKeys.put("layout/activity_login_main_0", com.bratetra.smartearth.R.layout.activity_login_main);
      // activity_main and activity_main_2 are separate keys, and HashMap compares keys by full
      // string equality, so neither tag can resolve to the other's resource id.
      sKeys.put("layout/activity_main_0", com.bratetra.smartearth.R.layout.activity_main);
      sKeys.put("layout/activity_message_0", com.bratetra.smartearth.R.layout.activity_message);
      sKeys.put("layout/activity_search_0", com.bratetra.smartearth.R.layout.activity_search);
      sKeys.put("layout/activity_select_country_0", com.bratetra.smartearth.R.layout.activity_select_country);
      sKeys.put("layout/activity_setting_0", com.bratetra.smartearth.R.layout.activity_setting);
      sKeys.put("layout/activity_special_topic_0", com.bratetra.smartearth.R.layout.activity_special_topic);
      sKeys.put("layout/activity_suggestions_0", com.bratetra.smartearth.R.layout.activity_suggestions);
      sKeys.put("layout/activity_tiktok_0", com.bratetra.smartearth.R.layout.activity_tiktok);
      sKeys.put("layout/activity_travel_history_0", com.bratetra.smartearth.R.layout.activity_travel_history);
      sKeys.put("layout/activity_video_review_0", com.bratetra.smartearth.R.layout.activity_video_review);
      sKeys.put("layout/activity_vr_play2_0", com.bratetra.smartearth.R.layout.activity_vr_play2);
      sKeys.put("layout/auth_layout_0", com.bratetra.smartearth.R.layout.auth_layout);
      sKeys.put("layout/dialog_all_comment_list_0", com.bratetra.smartearth.R.layout.dialog_all_comment_list);
      sKeys.put("layout/dialog_block_puzzle_0", com.bratetra.smartearth.R.layout.dialog_block_puzzle);
      sKeys.put("layout/dialog_comment_layout_0", com.bratetra.smartearth.R.layout.dialog_comment_layout);
      sKeys.put("layout/dialog_common_0", com.bratetra.smartearth.R.layout.dialog_common);
      sKeys.put("layout/dialog_delete_comment_0", com.bratetra.smartearth.R.layout.dialog_delete_comment);
      sKeys.put("layout/dialog_more_0", com.bratetra.smartearth.R.layout.dialog_more);
      sKeys.put("layout/dialog_one_comment_0", com.bratetra.smartearth.R.layout.dialog_one_comment);
      sKeys.put("layout/dialog_share_0", com.bratetra.smartearth.R.layout.dialog_share);
      sKeys.put("layout/find_project_top_0", com.bratetra.smartearth.R.layout.find_project_top);
      sKeys.put("layout/fragment_beautiful_china_0", com.bratetra.smartearth.R.layout.fragment_beautiful_china);
      sKeys.put("layout/fragment_find_0", com.bratetra.smartearth.R.layout.fragment_find);
      sKeys.put("layout/fragment_find_item_0", com.bratetra.smartearth.R.layout.fragment_find_item);
      // As in the switch, the key keeps the layout's own trailing _1 and adds _0 after it.
      sKeys.put("layout/fragment_guide_1_0", com.bratetra.smartearth.R.layout.fragment_guide_1);
      sKeys.put("layout/fragment_guide_2_0", com.bratetra.smartearth.R.layout.fragment_guide_2);
      sKeys.put("layout/fragment_guide_3_0", com.bratetra.smartearth.R.layout.fragment_guide_3);
      sKeys.put("layout/fragment_home_0", com.bratetra.smartearth.R.layout.fragment_home);
      sKeys.put("layout/fragment_industry_info_0", com.bratetra.smartearth.R.layout.fragment_industry_info);
      sKeys.put("layout/fragment_mine_0", com.bratetra.smartearth.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mini_video_0", com.bratetra.smartearth.R.layout.fragment_mini_video);
      sKeys.put("layout/fragment_msg_system_0", com.bratetra.smartearth.R.layout.fragment_msg_system);
      sKeys.put("layout/fragment_nasa_list_0", com.bratetra.smartearth.R.layout.fragment_nasa_list);
      sKeys.put("layout/fragment_new_find_0", com.bratetra.smartearth.R.layout.fragment_new_find);
      sKeys.put("layout/fragment_pie_0", com.bratetra.smartearth.R.layout.fragment_pie);
      sKeys.put("layout/fragment_recommend_0", com.bratetra.smartearth.R.layout.fragment_recommend);
      sKeys.put("layout/fragment_vr_video_0", com.bratetra.smartearth.R.layout.fragment_vr_video);
      sKeys.put("layout/fragment_wisdom_class_0", com.bratetra.smartearth.R.layout.fragment_wisdom_class);
      sKeys.put("layout/item_empty_framelayout_0", com.bratetra.smartearth.R.layout.item_empty_framelayout);
      sKeys.put("layout/activity_main_2_0", com.bratetra.smartearth.R.layout.activity_main_2);
      sKeys.put("layout/fragment_hot_0", com.bratetra.smartearth.R.layout.fragment_hot);
      sKeys.put("layout/fragment_earth_0", com.bratetra.smartearth.R.layout.fragment_earth);
      sKeys.put("layout/activity_topic_all_detail_0", com.bratetra.smartearth.R.layout.activity_topic_all_detail);
      sKeys.put("layout/activity_topic_content_detail_0", com.bratetra.smartearth.R.layout.activity_topic_content_detail);
      sKeys.put("layout/fragment_topic_list_0", com.bratetra.smartearth.R.layout.fragment_topic_list);
      sKeys.put("layout/activity_mini_video_0", com.bratetra.smartearth.R.layout.activity_mini_video);
      sKeys.put("layout/activity_participate_topic_0", com.bratetra.smartearth.R.layout.activity_participate_topic);
      sKeys.put("layout/rv_item_tiktok_0", com.bratetra.smartearth.R.layout.rv_item_tiktok);
      sKeys.put("layout/dialog_report_0", com.bratetra.smartearth.R.layout.dialog_report);
      sKeys.put("layout/fragment_common_info_0", com.bratetra.smartearth.R.layout.fragment_common_info);
      sKeys.put("layout/activity_label_0", com.bratetra.smartearth.R.layout.activity_label);
      sKeys.put("layout/activity_subject_series_0", com.bratetra.smartearth.R.layout.activity_subject_series);
      sKeys.put("layout/fragment_subject_series_0", com.bratetra.smartearth.R.layout.fragment_subject_series);
      // Last of the 70 entries; getLayoutId returns 0 for any tag not put in this block.
      sKeys.put("layout/fragment_discuss_0", com.bratetra.smartearth.R.layout.fragment_discuss);
    }
  }
}
