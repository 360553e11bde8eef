/*
 * Maps Android layout resources to the binding classes that wrap their inflated views, and answers
 * the reverse lookups the data-binding runtime asks for. getDataBinder first turns a layout
 * resource id into a dense internal id from 1 to 104 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * reads the root view's tag and routes to one of three switch methods by blocks of 50 internal
 * ids. Each case insists the tag is exactly that layout's string before building its binding, and
 * throws otherwise. getLayoutId runs the same tag strings backwards through InnerLayoutIdLookup,
 * and convertBrIdToString names binding property ids through InnerBrLookup. All tables are static
 * and filled once in static initializers, so every instance shares them.
 */
package com.brinora;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinora.databinding.ActivateAccountLayoutBindingImpl;
import com.brinora.databinding.ActivityCommunicationHistoryBindingImpl;
import com.brinora.databinding.ActivityCommunicationHistoryReplyMessageNewBindingImpl;
import com.brinora.databinding.ActivityEditMobileNoBindingImpl;
import com.brinora.databinding.ActivityIntermediatepopupBindingImpl;
import com.brinora.databinding.ActivityLogViaOtpBindingImpl;
import com.brinora.databinding.ActivityMvvmChatScreenBindingImpl;
import com.brinora.databinding.ActivityOnBoardingBindingImpl;
import com.brinora.databinding.ActivityOurBranchesBindingImpl;
import com.brinora.databinding.ActivityPrivacyListingBindingImpl;
import com.brinora.databinding.ActivityPrivacySettingsBindingImpl;
import com.brinora.databinding.ActivitySendsmsBindingImpl;
import com.brinora.databinding.ActivityServiceBindingImpl;
import com.brinora.databinding.ActivityWebViewNewBindingImpl;
import com.brinora.databinding.ActivityWhocanSeeMeBindingImpl;
import com.brinora.databinding.AssistedItemBindingImpl;
import com.brinora.databinding.AssistedServiceBindingImpl;
import com.brinora.databinding.BottomSheetGalleryBindingImpl;
import com.brinora.databinding.CameraActivityBindingImpl;
import com.brinora.databinding.CameraViewV19BindingImpl;
import com.brinora.databinding.CameraViewV21BindingImpl;
import com.brinora.databinding.ChangePasswordLayoutBindingImpl;
import com.brinora.databinding.ChatInterestAcceptBindingImpl;
import com.brinora.databinding.ChatInterestBindingImpl;
import com.brinora.databinding.ChatInterestDeclineBindingImpl;
import com.brinora.databinding.ChatListItemMessageBindingImpl;
import com.brinora.databinding.ChatPrevDateBindingImpl;
import com.brinora.databinding.CommunicationSelectionSettingsBindingImpl;
import com.brinora.databinding.CommunicationSettingsBindingImpl;
import com.brinora.databinding.CommunicationSettingsListItemBindingImpl;
import com.brinora.databinding.ConnectionTimeoutNewBindingImpl;
import com.brinora.databinding.DashAdapterLoadingBindingImpl;
import com.brinora.databinding.DashboardListItemBindingImpl;
import com.brinora.databinding.DeleteAccountBindingImpl;
import com.brinora.databinding.DeleteAccountDialogBindingImpl;
import com.brinora.databinding.DummuyLayoutBindingImpl;
import com.brinora.databinding.FeedbackActivityBindingImpl;
import com.brinora.databinding.FeedbackBindingImpl;
import com.brinora.databinding.FeedbackSuccessBindingImpl;
import com.brinora.databinding.ForgotpasswordBindingImpl;
import com.brinora.databinding.FragmentBranchLocatorBindingImpl;
import com.brinora.databinding.FragmentBranchMapBindingImpl;
import com.brinora.databinding.FragmentCommonBrandsBindingImpl;
import com.brinora.databinding.FragmentDashboardBindingImpl;
import com.brinora.databinding.FragmentEEFCNewBindingImpl;
import com.brinora.databinding.FragmentHoroscopeRightMenuBindingImpl;
import com.brinora.databinding.FragmentPaymentModeFragmentNewBindingImpl;
import com.brinora.databinding.FragmentRecentChatBindingImpl;
import com.brinora.databinding.FragmentServicesKnowmoreBindingImpl;
import com.brinora.databinding.HoroscopeGenerationRevampBindingImpl;
import com.brinora.databinding.InnstallPopupBindingImpl;
import com.brinora.databinding.ListHelpCenterBindingImpl;
import com.brinora.databinding.ListItemAssitedBindingImpl;
import com.brinora.databinding.ListItemDayZeroBindingImpl;
import com.brinora.databinding.ListItemDiscoverBindingImpl;
import com.brinora.databinding.ListItemExploreServiceBindingImpl;
import com.brinora.databinding.ListItemHotlineBindingImpl;
import com.brinora.databinding.ListItemPcsBindingImpl;
import com.brinora.databinding.ListItemQuickDataBindingImpl;
import com.brinora.databinding.ListItemRenewalPushBindingImpl;
import com.brinora.databinding.ListItemWeddingServiceBindingImpl;
import com.brinora.databinding.LoadmoreNewBindingImpl;
import com.brinora.databinding.LoginBindingImpl;
import com.brinora.databinding.LoginViaBmBindingImpl;
import com.brinora.databinding.MainLoginBindingImpl;
import com.brinora.databinding.MenuLayoutBindingImpl;
import com.brinora.databinding.MultiLoginBindingImpl;
import com.brinora.databinding.MultiLoginListItemBindingImpl;
import com.brinora.databinding.MvvmActivityIntermediateBindingImpl;
import com.brinora.databinding.MvvmActivitySettingsBindingImpl;
import com.brinora.databinding.MvvmAstroDescBindingImpl;
import com.brinora.databinding.MvvmAstroMatchBindingImpl;
import com.brinora.databinding.MvvmCallPreferenceBindingImpl;
import com.brinora.databinding.MvvmDoorStepBindingImpl;
import com.brinora.databinding.MvvmEditEmailBindingImpl;
import com.brinora.databinding.MvvmEditProfileBindingImpl;
import com.brinora.databinding.MvvmEditProfileNewBindingImpl;
import com.brinora.databinding.MvvmHelpSettingsBindingImpl;
import com.brinora.databinding.MvvmMembershipInfoBindingImpl;
import com.brinora.databinding.MvvmMembershipRenewBindingImpl;
import com.brinora.databinding.MvvmNotificationSettingsBindingImpl;
import com.brinora.databinding.MvvmPaymentIntermediateBindingImpl;
import com.brinora.databinding.MvvmPhotoGalleryBindingImpl;
import com.brinora.databinding.MvvmRegistrationPaymentBindingImpl;
import com.brinora.databinding.PaymentBenefitsListItemBindingImpl;
import com.brinora.databinding.PaymentTabListItemBindingImpl;
import com.brinora.databinding.PhoneMakecallPopupBindingImpl;
import com.brinora.databinding.PhoneViewPopupBindingImpl;
import com.brinora.databinding.PhonecallReportAbuseBindingImpl;
import com.brinora.databinding.PhotoItemLayoutBindingImpl;
import com.brinora.databinding.PrivacyHeaderViewBindingImpl;
import com.brinora.databinding.PrivacyListingItemBindingImpl;
import com.brinora.databinding.PrivacySettingsItemBindingImpl;
import com.brinora.databinding.QuickTourMainBindingImpl;
import com.brinora.databinding.RateAppExperienceBindingImpl;
import com.brinora.databinding.RecentChatItemBindingImpl;
import com.brinora.databinding.RecyclerViewNewBindingImpl;
import com.brinora.databinding.SetPasswordBindingImpl;
import com.brinora.databinding.TrustBadgeActivityBindingImpl;
import com.brinora.databinding.TrustChildBadgeBindingImpl;
import com.brinora.databinding.TrustGestureBindingImpl;
import com.brinora.databinding.TrustImgpreviewActivityBindingImpl;
import com.brinora.databinding.WcsmChildItemBindingImpl;
import com.brinora.databinding.WcsmHeaderItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance behaves the same and all state lives in the static
 * tables. Adding a layout means keeping five things in step: a constant with the next free number,
 * an INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the switch method whose block of 50 covers that
 * number, a matching tag key in InnerLayoutIdLookup, and the import of its binding class. Missing
 * any one of them makes some lookup miss or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats 0 as a layout this mapper does not know, so no real layout may ever be
   * given 0.
   */
  public static final int LAYOUT_ACTIVATEACCOUNTLAYOUT = 1;

  /**
   * The numbers run without gaps from 1 to 104, in the same order as the layout names. The value
   * alone decides which switch method serves the layout, since getDataBinder computes (id - 1) /
   * 50. Renumbering a constant can therefore move its case into another method's range, where the
   * switch would miss it and return null.
   */
  public static final int LAYOUT_ACTIVITYCOMMUNICATIONHISTORY = 2;

  public static final int LAYOUT_ACTIVITYCOMMUNICATIONHISTORYREPLYMESSAGENEW = 3;

  public static final int LAYOUT_ACTIVITYEDITMOBILENO = 4;

  public static final int LAYOUT_ACTIVITYINTERMEDIATEPOPUP = 5;

  public static final int LAYOUT_ACTIVITYLOGVIAOTP = 6;

  public static final int LAYOUT_ACTIVITYMVVMCHATSCREEN = 7;

  public static final int LAYOUT_ACTIVITYONBOARDING = 8;

  public static final int LAYOUT_ACTIVITYOURBRANCHES = 9;

  public static final int LAYOUT_ACTIVITYPRIVACYLISTING = 10;

  public static final int LAYOUT_ACTIVITYPRIVACYSETTINGS = 11;

  public static final int LAYOUT_ACTIVITYSENDSMS = 12;

  public static final int LAYOUT_ACTIVITYSERVICE = 13;

  /**
   * Worked trace: value 14 gives (14 - 1) / 50 = 0 in integer division. This layout is therefore
   * served by internalGetViewDataBinding0, whose case for it expects the tag
   * "layout/activity_web_view_new_0".
   */
  public static final int LAYOUT_ACTIVITYWEBVIEWNEW = 14;

  public static final int LAYOUT_ACTIVITYWHOCANSEEME = 15;

  public static final int LAYOUT_ASSISTEDITEM = 16;

  public static final int LAYOUT_ASSISTEDSERVICE = 17;

  public static final int LAYOUT_BOTTOMSHEETGALLERY = 18;

  public static final int LAYOUT_CAMERAACTIVITY = 19;

  /**
   * CAMERAVIEWV19 and CAMERAVIEWV21 are two separate layouts with consecutive ids 20 and 21. Each
   * has its own tag string and its own binding class, and neither is used as a fallback for the
   * other.
   */
  public static final int LAYOUT_CAMERAVIEWV19 = 20;

  public static final int LAYOUT_CAMERAVIEWV21 = 21;

  public static final int LAYOUT_CHANGEPASSWORDLAYOUT = 22;

  public static final int LAYOUT_CHATINTEREST = 23;

  public static final int LAYOUT_CHATINTERESTACCEPT = 24;

  public static final int LAYOUT_CHATINTERESTDECLINE = 25;

  public static final int LAYOUT_CHATLISTITEMMESSAGE = 26;

  public static final int LAYOUT_CHATPREVDATE = 27;

  public static final int LAYOUT_COMMUNICATIONSELECTIONSETTINGS = 28;

  public static final int LAYOUT_COMMUNICATIONSETTINGS = 29;

  public static final int LAYOUT_COMMUNICATIONSETTINGSLISTITEM = 30;

  public static final int LAYOUT_CONNECTIONTIMEOUTNEW = 31;

  public static final int LAYOUT_DASHADAPTERLOADING = 32;

  public static final int LAYOUT_DASHBOARDLISTITEM = 33;

  public static final int LAYOUT_DELETEACCOUNT = 34;

  public static final int LAYOUT_DELETEACCOUNTDIALOG = 35;

  public static final int LAYOUT_DUMMUYLAYOUT = 36;

  /**
   * Separate from LAYOUT_FEEDBACKACTIVITY and LAYOUT_FEEDBACKSUCCESS. Because the numbering
   * follows layout-name order, feedback sorts first and gets the lowest of the three numbers.
   */
  public static final int LAYOUT_FEEDBACK = 37;

  public static final int LAYOUT_FEEDBACKACTIVITY = 38;

  public static final int LAYOUT_FEEDBACKSUCCESS = 39;

  public static final int LAYOUT_FORGOTPASSWORD = 40;

  public static final int LAYOUT_FRAGMENTBRANCHLOCATOR = 41;

  public static final int LAYOUT_FRAGMENTBRANCHMAP = 42;

  public static final int LAYOUT_FRAGMENTCOMMONBRANDS = 43;

  public static final int LAYOUT_FRAGMENTDASHBOARD = 44;

  public static final int LAYOUT_FRAGMENTEEFCNEW = 45;

  public static final int LAYOUT_FRAGMENTHOROSCOPERIGHTMENU = 46;

  public static final int LAYOUT_FRAGMENTPAYMENTMODEFRAGMENTNEW = 47;

  public static final int LAYOUT_FRAGMENTRECENTCHAT = 48;

  public static final int LAYOUT_FRAGMENTSERVICESKNOWMORE = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0, so this is the final case of
   * internalGetViewDataBinding0.
   */
  public static final int LAYOUT_HOROSCOPEGENERATIONREVAMP = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1, which is why internalGetViewDataBinding1
   * opens with this layout.
   */
  public static final int LAYOUT_INNSTALLPOPUP = 51;

  public static final int LAYOUT_LISTHELPCENTER = 52;

  public static final int LAYOUT_LISTITEMASSITED = 53;

  public static final int LAYOUT_LISTITEMDAYZERO = 54;

  public static final int LAYOUT_LISTITEMDISCOVER = 55;

  public static final int LAYOUT_LISTITEMEXPLORESERVICE = 56;

  public static final int LAYOUT_LISTITEMHOTLINE = 57;

  public static final int LAYOUT_LISTITEMPCS = 58;

  public static final int LAYOUT_LISTITEMQUICKDATA = 59;

  public static final int LAYOUT_LISTITEMRENEWALPUSH = 60;

  public static final int LAYOUT_LISTITEMWEDDINGSERVICE = 61;

  public static final int LAYOUT_LOADMORENEW = 62;

  /**
   * Worked trace: 63 gives (63 - 1) / 50 = 1, which routes to internalGetViewDataBinding1. LOGIN,
   * LOGINVIABM and MAINLOGIN have distinct ids and distinct tags, so each is reached only with its
   * own tag.
   */
  public static final int LAYOUT_LOGIN = 63;

  public static final int LAYOUT_LOGINVIABM = 64;

  public static final int LAYOUT_MAINLOGIN = 65;

  public static final int LAYOUT_MENULAYOUT = 66;

  public static final int LAYOUT_MULTILOGIN = 67;

  public static final int LAYOUT_MULTILOGINLISTITEM = 68;

  public static final int LAYOUT_MVVMACTIVITYINTERMEDIATE = 69;

  public static final int LAYOUT_MVVMACTIVITYSETTINGS = 70;

  public static final int LAYOUT_MVVMASTRODESC = 71;

  public static final int LAYOUT_MVVMASTROMATCH = 72;

  public static final int LAYOUT_MVVMCALLPREFERENCE = 73;

  public static final int LAYOUT_MVVMDOORSTEP = 74;

  public static final int LAYOUT_MVVMEDITEMAIL = 75;

  public static final int LAYOUT_MVVMEDITPROFILE = 76;

  public static final int LAYOUT_MVVMEDITPROFILENEW = 77;

  public static final int LAYOUT_MVVMHELPSETTINGS = 78;

  public static final int LAYOUT_MVVMMEMBERSHIPINFO = 79;

  public static final int LAYOUT_MVVMMEMBERSHIPRENEW = 80;

  public static final int LAYOUT_MVVMNOTIFICATIONSETTINGS = 81;

  public static final int LAYOUT_MVVMPAYMENTINTERMEDIATE = 82;

  public static final int LAYOUT_MVVMPHOTOGALLERY = 83;

  public static final int LAYOUT_MVVMREGISTRATIONPAYMENT = 84;

  public static final int LAYOUT_PAYMENTBENEFITSLISTITEM = 85;

  public static final int LAYOUT_PAYMENTTABLISTITEM = 86;

  public static final int LAYOUT_PHONEMAKECALLPOPUP = 87;

  public static final int LAYOUT_PHONEVIEWPOPUP = 88;

  public static final int LAYOUT_PHONECALLREPORTABUSE = 89;

  /**
   * Worked trace: 90 gives (90 - 1) / 50 = 1, so this layout's case sits in
   * internalGetViewDataBinding1 along with every other id from 51 to 100.
   */
  public static final int LAYOUT_PHOTOITEMLAYOUT = 90;

  public static final int LAYOUT_PRIVACYHEADERVIEW = 91;

  public static final int LAYOUT_PRIVACYLISTINGITEM = 92;

  public static final int LAYOUT_PRIVACYSETTINGSITEM = 93;

  public static final int LAYOUT_QUICKTOURMAIN = 94;

  public static final int LAYOUT_RATEAPPEXPERIENCE = 95;

  public static final int LAYOUT_RECENTCHATITEM = 96;

  public static final int LAYOUT_RECYCLERVIEWNEW = 97;

  public static final int LAYOUT_SETPASSWORD = 98;

  public static final int LAYOUT_TRUSTBADGEACTIVITY = 99;

  /**
   * Last id of the second block: (100 - 1) / 50 = 1, so this is the final case of
   * internalGetViewDataBinding1 and not the first of the third method.
   */
  public static final int LAYOUT_TRUSTCHILDBADGE = 100;

  /**
   * First id of the third block: (101 - 1) / 50 = 2.
   */
  public static final int LAYOUT_TRUSTGESTURE = 101;

  public static final int LAYOUT_TRUSTIMGPREVIEWACTIVITY = 102;

  public static final int LAYOUT_WCSMCHILDITEM = 103;

  /**
   * This is the highest id. It equals the initial capacities given to INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys, and (104 - 1) / 50 = 2 keeps it inside the third method. The
   * switch in getDataBinder needs no case above 2 until the ids pass 150.
   */
  public static final int LAYOUT_WCSMHEADERITEM = 104;

  /**
   * Keyed by R.layout resource id and valued by the internal constants above. The argument 104 is
   * only an initial capacity, so the array can still grow past it. The field is public, static and
   * mutable, so anything that puts into it changes what getDataBinder accepts for every caller.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(104);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not affect results. A layout id put twice would keep only the last value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activate_account_layout, LAYOUT_ACTIVATEACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_communication_history, LAYOUT_ACTIVITYCOMMUNICATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_communication_history_reply_message_new, LAYOUT_ACTIVITYCOMMUNICATIONHISTORYREPLYMESSAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_mobile_no, LAYOUT_ACTIVITYEDITMOBILENO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intermediatepopup, LAYOUT_ACTIVITYINTERMEDIATEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_via_otp, LAYOUT_ACTIVITYLOGVIAOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mvvm_chat_screen, LAYOUT_ACTIVITYMVVMCHATSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_our_branches, LAYOUT_ACTIVITYOURBRANCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_listing, LAYOUT_ACTIVITYPRIVACYLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_settings, LAYOUT_ACTIVITYPRIVACYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sendsms, LAYOUT_ACTIVITYSENDSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service, LAYOUT_ACTIVITYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_new, LAYOUT_ACTIVITYWEBVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whocan_see_me, LAYOUT_ACTIVITYWHOCANSEEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assisted_item, LAYOUT_ASSISTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assisted_service, LAYOUT_ASSISTEDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_gallery, LAYOUT_BOTTOMSHEETGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_activity, LAYOUT_CAMERAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_view_v19, LAYOUT_CAMERAVIEWV19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_view_v21, LAYOUT_CAMERAVIEWV21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_layout, LAYOUT_CHANGEPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_interest, LAYOUT_CHATINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_interest_accept, LAYOUT_CHATINTERESTACCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_interest_decline, LAYOUT_CHATINTERESTDECLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_list_item_message, LAYOUT_CHATLISTITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_prev_date, LAYOUT_CHATPREVDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.communication_selection_settings, LAYOUT_COMMUNICATIONSELECTIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.communication_settings, LAYOUT_COMMUNICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.communication_settings_list_item, LAYOUT_COMMUNICATIONSETTINGSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connection_timeout_new, LAYOUT_CONNECTIONTIMEOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dash_adapter_loading, LAYOUT_DASHADAPTERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_list_item, LAYOUT_DASHBOARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_account, LAYOUT_DELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_account_dialog, LAYOUT_DELETEACCOUNTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dummuy_layout, LAYOUT_DUMMUYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback, LAYOUT_FEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_activity, LAYOUT_FEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_success, LAYOUT_FEEDBACKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgotpassword, LAYOUT_FORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_branch_locator, LAYOUT_FRAGMENTBRANCHLOCATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_branch_map, LAYOUT_FRAGMENTBRANCHMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_brands, LAYOUT_FRAGMENTCOMMONBRANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    // Each entry pairs a resource with the constant whose number decides routing. An R.layout id
    // missing here makes getDataBinder return null for that layout without ever checking the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_e_e_f_c_new, LAYOUT_FRAGMENTEEFCNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_horoscope_right_menu, LAYOUT_FRAGMENTHOROSCOPERIGHTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_mode_fragment_new, LAYOUT_FRAGMENTPAYMENTMODEFRAGMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_chat, LAYOUT_FRAGMENTRECENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_services_knowmore, LAYOUT_FRAGMENTSERVICESKNOWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horoscope_generation_revamp, LAYOUT_HOROSCOPEGENERATIONREVAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.innstall_popup, LAYOUT_INNSTALLPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_help_center, LAYOUT_LISTHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_assited, LAYOUT_LISTITEMASSITED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_day_zero, LAYOUT_LISTITEMDAYZERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_discover, LAYOUT_LISTITEMDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_explore_service, LAYOUT_LISTITEMEXPLORESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_hotline, LAYOUT_LISTITEMHOTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_pcs, LAYOUT_LISTITEMPCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_quick_data, LAYOUT_LISTITEMQUICKDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_renewal_push, LAYOUT_LISTITEMRENEWALPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_wedding_service, LAYOUT_LISTITEMWEDDINGSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loadmore_new, LAYOUT_LOADMORENEW);
    // If a resource were paired with the wrong constant, it would be routed to another layout's
    // case. That case's tag check would then throw IllegalArgumentException naming the other
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login, LAYOUT_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_via_bm, LAYOUT_LOGINVIABM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_login, LAYOUT_MAINLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_layout, LAYOUT_MENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_login, LAYOUT_MULTILOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_login_list_item, LAYOUT_MULTILOGINLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_activity_intermediate, LAYOUT_MVVMACTIVITYINTERMEDIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_activity_settings, LAYOUT_MVVMACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_astro_desc, LAYOUT_MVVMASTRODESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_astro_match, LAYOUT_MVVMASTROMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_call_preference, LAYOUT_MVVMCALLPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_door_step, LAYOUT_MVVMDOORSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_edit_email, LAYOUT_MVVMEDITEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_edit_profile, LAYOUT_MVVMEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_edit_profile_new, LAYOUT_MVVMEDITPROFILENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_help_settings, LAYOUT_MVVMHELPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_membership_info, LAYOUT_MVVMMEMBERSHIPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_membership_renew, LAYOUT_MVVMMEMBERSHIPRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_notification_settings, LAYOUT_MVVMNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_payment_intermediate, LAYOUT_MVVMPAYMENTINTERMEDIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_photo_gallery, LAYOUT_MVVMPHOTOGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_registration_payment, LAYOUT_MVVMREGISTRATIONPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_benefits_list_item, LAYOUT_PAYMENTBENEFITSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_tab_list_item, LAYOUT_PAYMENTTABLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_makecall_popup, LAYOUT_PHONEMAKECALLPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_view_popup, LAYOUT_PHONEVIEWPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phonecall_report_abuse, LAYOUT_PHONECALLREPORTABUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_item_layout, LAYOUT_PHOTOITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_header_view, LAYOUT_PRIVACYHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_listing_item, LAYOUT_PRIVACYLISTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_settings_item, LAYOUT_PRIVACYSETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_tour_main, LAYOUT_QUICKTOURMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_app_experience, LAYOUT_RATEAPPEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_chat_item, LAYOUT_RECENTCHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_new, LAYOUT_RECYCLERVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_password, LAYOUT_SETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trust_badge_activity, LAYOUT_TRUSTBADGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trust_child_badge, LAYOUT_TRUSTCHILDBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trust_gesture, LAYOUT_TRUSTGESTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trust_imgpreview_activity, LAYOUT_TRUSTIMGPREVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wcsm_child_item, LAYOUT_WCSMCHILDITEM);
    // Last of 104 puts, one per internal constant from 1 to 104, so every constant has exactly one
    // resource pointing at it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wcsm_header_item, LAYOUT_WCSMHEADERITEM);
  }

  /**
   * Serves internal ids 1 to 50. Each case compares the view's tag with the exact string for that
   * layout and, on a match, builds that layout's binding from component and view. Any other tag,
   * including a non-String object, fails equals and throws IllegalArgumentException carrying the
   * received tag. An id with no case here falls out of the switch to null, which getDataBinder
   * passes straight back.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is already known to be positive, and each case ends by returning or throwing, so
    // no case falls through into the next.
    switch(internalId) {
      case  LAYOUT_ACTIVATEACCOUNTLAYOUT: {
        // The literal sits on the left of equals, so a tag of any type is compared without a cast.
        // The tag is never null here, because getDataBinder throws first on a null tag.
        if ("layout/activate_account_layout_0".equals(tag)) {
          return new ActivateAccountLayoutBindingImpl(component, view);
        }
        // Throws rather than returning null, so a view whose tag names another layout surfaces as
        // an error instead of a missing binding. The message ends with the tag's string form.
        throw new IllegalArgumentException("The tag for activate_account_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNICATIONHISTORY: {
        if ("layout/activity_communication_history_0".equals(tag)) {
          return new ActivityCommunicationHistoryBindingImpl(component, view);
        }
        // The message names the expected layout by its resource name and appends the tag that was
        // received, so both sides of the mismatch appear in the exception.
        throw new IllegalArgumentException("The tag for activity_communication_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNICATIONHISTORYREPLYMESSAGENEW: {
        if ("layout/activity_communication_history_reply_message_new_0".equals(tag)) {
          return new ActivityCommunicationHistoryReplyMessageNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_communication_history_reply_message_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITMOBILENO: {
        if ("layout/activity_edit_mobile_no_0".equals(tag)) {
          return new ActivityEditMobileNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_mobile_no is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERMEDIATEPOPUP: {
        if ("layout/activity_intermediatepopup_0".equals(tag)) {
          return new ActivityIntermediatepopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intermediatepopup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGVIAOTP: {
        if ("layout/activity_log_via_otp_0".equals(tag)) {
          // The binding is built only after the tag matched. Its constructor receives the same
          // component and root view that getDataBinder was given.
          return new ActivityLogViaOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_via_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMVVMCHATSCREEN: {
        if ("layout/activity_mvvm_chat_screen_0".equals(tag)) {
          return new ActivityMvvmChatScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mvvm_chat_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_on_boarding_0".equals(tag)) {
          return new ActivityOnBoardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOURBRANCHES: {
        if ("layout/activity_our_branches_0".equals(tag)) {
          return new ActivityOurBranchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_our_branches is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYLISTING: {
        if ("layout/activity_privacy_listing_0".equals(tag)) {
          return new ActivityPrivacyListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYSETTINGS: {
        if ("layout/activity_privacy_settings_0".equals(tag)) {
          return new ActivityPrivacySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDSMS: {
        if ("layout/activity_sendsms_0".equals(tag)) {
          return new ActivitySendsmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sendsms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICE: {
        if ("layout/activity_service_0".equals(tag)) {
          return new ActivityServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWNEW: {
        if ("layout/activity_web_view_new_0".equals(tag)) {
          return new ActivityWebViewNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWHOCANSEEME: {
        if ("layout/activity_whocan_see_me_0".equals(tag)) {
          return new ActivityWhocanSeeMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_whocan_see_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTEDITEM: {
        if ("layout/assisted_item_0".equals(tag)) {
          return new AssistedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assisted_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTEDSERVICE: {
        if ("layout/assisted_service_0".equals(tag)) {
          return new AssistedServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assisted_service is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETGALLERY: {
        if ("layout/bottom_sheet_gallery_0".equals(tag)) {
          return new BottomSheetGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMERAACTIVITY: {
        if ("layout/camera_activity_0".equals(tag)) {
          return new CameraActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_activity is invalid. Received: " + tag);
      }
      // The two camera layouts keep separate cases. A view tagged for camera_view_v21 reaching
      // this case throws instead of being bound as camera_view_v19.
      case  LAYOUT_CAMERAVIEWV19: {
        if ("layout/camera_view_v19_0".equals(tag)) {
          return new CameraViewV19BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_view_v19 is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMERAVIEWV21: {
        if ("layout/camera_view_v21_0".equals(tag)) {
          return new CameraViewV21BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_view_v21 is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEPASSWORDLAYOUT: {
        if ("layout/change_password_layout_0".equals(tag)) {
          return new ChangePasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_password_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATINTEREST: {
        if ("layout/chat_interest_0".equals(tag)) {
          return new ChatInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATINTERESTACCEPT: {
        if ("layout/chat_interest_accept_0".equals(tag)) {
          return new ChatInterestAcceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_interest_accept is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATINTERESTDECLINE: {
        if ("layout/chat_interest_decline_0".equals(tag)) {
          return new ChatInterestDeclineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_interest_decline is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATLISTITEMMESSAGE: {
        if ("layout/chat_list_item_message_0".equals(tag)) {
          return new ChatListItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_list_item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATPREVDATE: {
        if ("layout/chat_prev_date_0".equals(tag)) {
          return new ChatPrevDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_prev_date is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNICATIONSELECTIONSETTINGS: {
        if ("layout/communication_selection_settings_0".equals(tag)) {
          return new CommunicationSelectionSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for communication_selection_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNICATIONSETTINGS: {
        if ("layout/communication_settings_0".equals(tag)) {
          return new CommunicationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for communication_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNICATIONSETTINGSLISTITEM: {
        if ("layout/communication_settings_list_item_0".equals(tag)) {
          return new CommunicationSettingsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for communication_settings_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CONNECTIONTIMEOUTNEW: {
        if ("layout/connection_timeout_new_0".equals(tag)) {
          return new ConnectionTimeoutNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for connection_timeout_new is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHADAPTERLOADING: {
        if ("layout/dash_adapter_loading_0".equals(tag)) {
          return new DashAdapterLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dash_adapter_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDLISTITEM: {
        if ("layout/dashboard_list_item_0".equals(tag)) {
          return new DashboardListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_list_item is invalid. Received: " + tag);
      }
      // delete_account and delete_account_dialog share a name prefix but not a tag. Whole-string
      // equality keeps each one in its own case.
      case  LAYOUT_DELETEACCOUNT: {
        if ("layout/delete_account_0".equals(tag)) {
          return new DeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DELETEACCOUNTDIALOG: {
        if ("layout/delete_account_dialog_0".equals(tag)) {
          return new DeleteAccountDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delete_account_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DUMMUYLAYOUT: {
        if ("layout/dummuy_layout_0".equals(tag)) {
          return new DummuyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dummuy_layout is invalid. Received: " + tag);
      }
      // Tag comparison is whole-string equality, so "layout/feedback_0" does not match the
      // feedback_activity or feedback_success tags even though they share a prefix.
      case  LAYOUT_FEEDBACK: {
        if ("layout/feedback_0".equals(tag)) {
          return new FeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKACTIVITY: {
        if ("layout/feedback_activity_0".equals(tag)) {
          return new FeedbackActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKSUCCESS: {
        if ("layout/feedback_success_0".equals(tag)) {
          return new FeedbackSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGOTPASSWORD: {
        if ("layout/forgotpassword_0".equals(tag)) {
          return new ForgotpasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forgotpassword is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRANCHLOCATOR: {
        if ("layout/fragment_branch_locator_0".equals(tag)) {
          return new FragmentBranchLocatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_branch_locator is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRANCHMAP: {
        if ("layout/fragment_branch_map_0".equals(tag)) {
          return new FragmentBranchMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_branch_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONBRANDS: {
        if ("layout/fragment_common_brands_0".equals(tag)) {
          return new FragmentCommonBrandsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_brands is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      // The tag string and the error message both repeat the resource name fragment_e_e_f_c_new
      // exactly as written in R.layout. Changing one without the other would leave the case
      // unmatched or its message misleading.
      case  LAYOUT_FRAGMENTEEFCNEW: {
        if ("layout/fragment_e_e_f_c_new_0".equals(tag)) {
          return new FragmentEEFCNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_e_f_c_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOROSCOPERIGHTMENU: {
        if ("layout/fragment_horoscope_right_menu_0".equals(tag)) {
          return new FragmentHoroscopeRightMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_horoscope_right_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTMODEFRAGMENTNEW: {
        if ("layout/fragment_payment_mode_fragment_new_0".equals(tag)) {
          return new FragmentPaymentModeFragmentNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_mode_fragment_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECENTCHAT: {
        if ("layout/fragment_recent_chat_0".equals(tag)) {
          return new FragmentRecentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICESKNOWMORE: {
        if ("layout/fragment_services_knowmore_0".equals(tag)) {
          return new FragmentServicesKnowmoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_services_knowmore is invalid. Received: " + tag);
      }
      // Id 50, the last one this method handles. The next layout in order, id 51, lives in
      // internalGetViewDataBinding1.
      case  LAYOUT_HOROSCOPEGENERATIONREVAMP: {
        if ("layout/horoscope_generation_revamp_0".equals(tag)) {
          return new HoroscopeGenerationRevampBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for horoscope_generation_revamp is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case above. getDataBinder's routing never sends such an id here
    // while the constants stay within 1 to 50, and the null becomes getDataBinder's own result.
    return null;
  }

  /**
   * Serves internal ids 51 to 100, with the same pattern as internalGetViewDataBinding0. An exact
   * tag match builds the binding, a wrong tag throws IllegalArgumentException, and an id with no
   * case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of this block. (51 - 1) / 50 = 1 is what brings id 51 here.
      case  LAYOUT_INNSTALLPOPUP: {
        if ("layout/innstall_popup_0".equals(tag)) {
          return new InnstallPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for innstall_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTHELPCENTER: {
        if ("layout/list_help_center_0".equals(tag)) {
          return new ListHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_help_center is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMASSITED: {
        if ("layout/list_item_assited_0".equals(tag)) {
          return new ListItemAssitedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_assited is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDAYZERO: {
        if ("layout/list_item_day_zero_0".equals(tag)) {
          return new ListItemDayZeroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_day_zero is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDISCOVER: {
        if ("layout/list_item_discover_0".equals(tag)) {
          return new ListItemDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEXPLORESERVICE: {
        if ("layout/list_item_explore_service_0".equals(tag)) {
          return new ListItemExploreServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_explore_service is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHOTLINE: {
        if ("layout/list_item_hotline_0".equals(tag)) {
          return new ListItemHotlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotline is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPCS: {
        if ("layout/list_item_pcs_0".equals(tag)) {
          return new ListItemPcsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_pcs is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMQUICKDATA: {
        if ("layout/list_item_quick_data_0".equals(tag)) {
          return new ListItemQuickDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_quick_data is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRENEWALPUSH: {
        if ("layout/list_item_renewal_push_0".equals(tag)) {
          return new ListItemRenewalPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_renewal_push is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWEDDINGSERVICE: {
        if ("layout/list_item_wedding_service_0".equals(tag)) {
          return new ListItemWeddingServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_wedding_service is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADMORENEW: {
        if ("layout/loadmore_new_0".equals(tag)) {
          return new LoadmoreNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loadmore_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGIN: {
        // Only the exact "layout/login_0" string builds LoginBindingImpl. The login_via_bm and
        // main_login tags are matched by their own cases below.
        if ("layout/login_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINVIABM: {
        if ("layout/login_via_bm_0".equals(tag)) {
          return new LoginViaBmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_via_bm is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINLOGIN: {
        if ("layout/main_login_0".equals(tag)) {
          return new MainLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_login is invalid. Received: " + tag);
      }
      case  LAYOUT_MENULAYOUT: {
        if ("layout/menu_layout_0".equals(tag)) {
          return new MenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTILOGIN: {
        if ("layout/multi_login_0".equals(tag)) {
          return new MultiLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multi_login is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTILOGINLISTITEM: {
        if ("layout/multi_login_list_item_0".equals(tag)) {
          return new MultiLoginListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multi_login_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMACTIVITYINTERMEDIATE: {
        if ("layout/mvvm_activity_intermediate_0".equals(tag)) {
          return new MvvmActivityIntermediateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_activity_intermediate is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMACTIVITYSETTINGS: {
        if ("layout/mvvm_activity_settings_0".equals(tag)) {
          return new MvvmActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMASTRODESC: {
        if ("layout/mvvm_astro_desc_0".equals(tag)) {
          return new MvvmAstroDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_astro_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMASTROMATCH: {
        if ("layout/mvvm_astro_match_0".equals(tag)) {
          return new MvvmAstroMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_astro_match is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMCALLPREFERENCE: {
        if ("layout/mvvm_call_preference_0".equals(tag)) {
          return new MvvmCallPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_call_preference is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMDOORSTEP: {
        if ("layout/mvvm_door_step_0".equals(tag)) {
          return new MvvmDoorStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_door_step is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMEDITEMAIL: {
        if ("layout/mvvm_edit_email_0".equals(tag)) {
          return new MvvmEditEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_edit_email is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMEDITPROFILE: {
        if ("layout/mvvm_edit_profile_0".equals(tag)) {
          return new MvvmEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_edit_profile is invalid. Received: " + tag);
      }
      // mvvm_edit_profile and mvvm_edit_profile_new are separate layouts with adjacent ids 76 and
      // 77. Each maps to its own binding class through its own tag.
      case  LAYOUT_MVVMEDITPROFILENEW: {
        if ("layout/mvvm_edit_profile_new_0".equals(tag)) {
          return new MvvmEditProfileNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_edit_profile_new is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMHELPSETTINGS: {
        if ("layout/mvvm_help_settings_0".equals(tag)) {
          return new MvvmHelpSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_help_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMMEMBERSHIPINFO: {
        if ("layout/mvvm_membership_info_0".equals(tag)) {
          return new MvvmMembershipInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_membership_info is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMMEMBERSHIPRENEW: {
        if ("layout/mvvm_membership_renew_0".equals(tag)) {
          return new MvvmMembershipRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_membership_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMNOTIFICATIONSETTINGS: {
        if ("layout/mvvm_notification_settings_0".equals(tag)) {
          return new MvvmNotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_notification_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMPAYMENTINTERMEDIATE: {
        if ("layout/mvvm_payment_intermediate_0".equals(tag)) {
          return new MvvmPaymentIntermediateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_payment_intermediate is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMPHOTOGALLERY: {
        if ("layout/mvvm_photo_gallery_0".equals(tag)) {
          return new MvvmPhotoGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_photo_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMREGISTRATIONPAYMENT: {
        if ("layout/mvvm_registration_payment_0".equals(tag)) {
          return new MvvmRegistrationPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_registration_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTBENEFITSLISTITEM: {
        if ("layout/payment_benefits_list_item_0".equals(tag)) {
          return new PaymentBenefitsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_benefits_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTTABLISTITEM: {
        if ("layout/payment_tab_list_item_0".equals(tag)) {
          return new PaymentTabListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_tab_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PHONEMAKECALLPOPUP: {
        if ("layout/phone_makecall_popup_0".equals(tag)) {
          return new PhoneMakecallPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_makecall_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_PHONEVIEWPOPUP: {
        if ("layout/phone_view_popup_0".equals(tag)) {
          return new PhoneViewPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_view_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_PHONECALLREPORTABUSE: {
        if ("layout/phonecall_report_abuse_0".equals(tag)) {
          return new PhonecallReportAbuseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phonecall_report_abuse is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOITEMLAYOUT: {
        if ("layout/photo_item_layout_0".equals(tag)) {
          return new PhotoItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVACYHEADERVIEW: {
        if ("layout/privacy_header_view_0".equals(tag)) {
          return new PrivacyHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privacy_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVACYLISTINGITEM: {
        if ("layout/privacy_listing_item_0".equals(tag)) {
          return new PrivacyListingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privacy_listing_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVACYSETTINGSITEM: {
        if ("layout/privacy_settings_item_0".equals(tag)) {
          return new PrivacySettingsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privacy_settings_item is invalid. Received: " + tag);
      }
      case  LAYOUT_QUICKTOURMAIN: {
        if ("layout/quick_tour_main_0".equals(tag)) {
          return new QuickTourMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_tour_main is invalid. Received: " + tag);
      }
      case  LAYOUT_RATEAPPEXPERIENCE: {
        if ("layout/rate_app_experience_0".equals(tag)) {
          return new RateAppExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rate_app_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTCHATITEM: {
        if ("layout/recent_chat_item_0".equals(tag)) {
          return new RecentChatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_chat_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWNEW: {
        if ("layout/recycler_view_new_0".equals(tag)) {
          return new RecyclerViewNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_new is invalid. Received: " + tag);
      }
      case  LAYOUT_SETPASSWORD: {
        if ("layout/set_password_0".equals(tag)) {
          return new SetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for set_password is invalid. Received: " + tag);
      }
      case  LAYOUT_TRUSTBADGEACTIVITY: {
        if ("layout/trust_badge_activity_0".equals(tag)) {
          return new TrustBadgeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trust_badge_activity is invalid. Received: " + tag);
      }
      // Id 100, the final case of this method. Id 101 starts internalGetViewDataBinding2.
      case  LAYOUT_TRUSTCHILDBADGE: {
        if ("layout/trust_child_badge_0".equals(tag)) {
          return new TrustChildBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trust_child_badge is invalid. Received: " + tag);
      }
    }
    // Same fallback as the first method: an id without a case yields null rather than an
    // exception.
    return null;
  }

  /**
   * Serves the remaining internal ids 101 to 104, the tail left after two full blocks of 50. It
   * follows the same match, build or throw pattern as the other two methods.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // (101 - 1) / 50 = 2 routes the first id of this block here.
      case  LAYOUT_TRUSTGESTURE: {
        if ("layout/trust_gesture_0".equals(tag)) {
          return new TrustGestureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trust_gesture is invalid. Received: " + tag);
      }
      case  LAYOUT_TRUSTIMGPREVIEWACTIVITY: {
        if ("layout/trust_imgpreview_activity_0".equals(tag)) {
          return new TrustImgpreviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trust_imgpreview_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_WCSMCHILDITEM: {
        if ("layout/wcsm_child_item_0".equals(tag)) {
          // wcsm_child_item and wcsm_header_item are distinct layouts with distinct tags. A view
          // tagged for the header reaching this case throws.
          return new WcsmChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wcsm_child_item is invalid. Received: " + tag);
      }
      // Id 104, the highest constant. A layout numbered 105 would also route here, since (105 - 1)
      // / 50 = 2, and would need its case added to this switch.
      case  LAYOUT_WCSMHEADERITEM: {
        if ("layout/wcsm_header_item_0".equals(tag)) {
          return new WcsmHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wcsm_header_item is invalid. Received: " + tag);
      }
    }
    // Any id from 101 to 150 without a case here returns null, which getDataBinder reports as no
    // binding for that view.
    return null;
  }

  /**
   * Entry point for a layout with one root view. It returns null for a layout id not in
   * INTERNAL_LAYOUT_ID_LOOKUP and throws RuntimeException when the root view has no tag. Otherwise
   * it delegates to the switch method for the id's block, which either builds the binding or
   * throws on a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown key. That is why every internal id is at least 1
    // and the next line tests for a positive value.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check entirely and fall through to the null at the end, so
    // their views are never inspected.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in, not from any child. The switch methods
      // compare it with the expected "layout/..._0" string for the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is an unchecked RuntimeException, distinct from the IllegalArgumentException thrown
        // later for a tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked cases: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, id
      // 100 gives 99 / 50 = 1, id 101 gives 100 / 50 = 2, and id 104 gives 103 / 50 = 2.
      // Subtracting 1 first is what keeps ids 50 and 100 in the lower block.
      switch(methodIndex) {
        case 0: {
          // Passes the internal id rather than layoutId, because the cases switch on the internal
          // constants and not on R.layout values.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 100.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Ids 101 to 104. Ids up to 150 would also land here if added.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for unknown layouts and for a method index above 2, which ids up to 104 never
    // produce. Callers must handle null.
    return null;
  }

  /**
   * Variant for a layout that supplies several root views. It returns null when views is null or
   * empty. For a known layout it only checks that the first view carries a tag, throws
   * RuntimeException if not, and then returns null. For an unknown layout it returns null without
   * reading the views, so no path in this method builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length before reading views[0] below prevents an ArrayIndexOutOfBoundsException
    // on an empty array, and the null check comes first so length is never read from null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-for-missing lookup as in the single-view getDataBinder.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. The other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string such as "layout/login_0" into the R.layout id
   * stored for it in InnerLayoutIdLookup. Null and unknown tags both give 0, the same miss value
   * getDataBinder relies on.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted. The table holds no null key, so this gives
    // the same answer a map lookup would, without the extra step.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss from the map is turned
    // into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id from 0 to 12 into its name through InnerBrLookup. For example, 6
   * gives "model" and 11 gives "viewModel". Any other id gives null, because SparseArray.get
   * returns null for a missing key, and that null is passed to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on every call, holding one newly created mapper from the data-binding
   * library's baseAdapters package. The list is sized 1 for that single entry, and changing a
   * returned list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from property id to property name, with 13 entries under keys 0 to 12 in name order.
   * Names are case-sensitive and each has its own id, so "listener" and "listner" are different
   * properties, as are "viewModel" and "viewmodel". The capacity 13 matches the entry count.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 is "_all", which the data-binding library uses to mean a change to every property of
      // an object rather than to one named property.
      sKeys.put(0, "_all");
      sKeys.put(1, "availMobCunt");
      sKeys.put(2, "defContent");
      sKeys.put(3, "isClikable");
      sKeys.put(4, "listener");
      sKeys.put(5, "listner");
      sKeys.put(6, "model");
      sKeys.put(7, "position");
      sKeys.put(8, "smsContent");
      sKeys.put(9, "smsCountLeft");
      sKeys.put(10, "smsViewModel");
      sKeys.put(11, "viewModel");
      // Last entry. convertBrIdToString with 13 or any higher id, or a negative id, returns null.
      sKeys.put(12, "viewmodel");
    }
  }

  /**
   * Table from tag string to R.layout id, used by getLayoutId. Its 104 keys are the same strings
   * the switch methods compare with. A key added here without a matching case, or a case added
   * without a key, makes getLayoutId and getDataBinder disagree about which tags exist.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Lookups hash the full tag string, so "layout/login_0" and "layout/login_via_bm_0" are
     * separate keys. The 104 passed in is only a starting capacity, not a limit on entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(104);

    static {
      // Filled once at class initialisation, before getLayoutId can read it. Putting the same key
      // twice would keep only the later R.layout id.
      sKeys.put("layout/activate_account_layout_0", R.layout.activate_account_layout);
      sKeys.put("layout/activity_communication_history_0", R.layout.activity_communication_history);
      sKeys.put("layout/activity_communication_history_reply_message_new_0", R.layout.activity_communication_history_reply_message_new);
      sKeys.put("layout/activity_edit_mobile_no_0", R.layout.activity_edit_mobile_no);
      sKeys.put("layout/activity_intermediatepopup_0", R.layout.activity_intermediatepopup);
      sKeys.put("layout/activity_log_via_otp_0", R.layout.activity_log_via_otp);
      sKeys.put("layout/activity_mvvm_chat_screen_0", R.layout.activity_mvvm_chat_screen);
      sKeys.put("layout/activity_on_boarding_0", R.layout.activity_on_boarding);
      sKeys.put("layout/activity_our_branches_0", R.layout.activity_our_branches);
      sKeys.put("layout/activity_privacy_listing_0", R.layout.activity_privacy_listing);
      sKeys.put("layout/activity_privacy_settings_0", R.layout.activity_privacy_settings);
      sKeys.put("layout/activity_sendsms_0", R.layout.activity_sendsms);
      sKeys.put("layout/activity_service_0", R.layout.activity_service);
      sKeys.put("layout/activity_web_view_new_0", R.layout.activity_web_view_new);
      sKeys.put("layout/activity_whocan_see_me_0", R.layout.activity_whocan_see_me);
      sKeys.put("layout/assisted_item_0", R.layout.assisted_item);
      sKeys.put("layout/assisted_service_0", R.layout.assisted_service);
      sKeys.put("layout/bottom_sheet_gallery_0", R.layout.bottom_sheet_gallery);
      sKeys.put("layout/camera_activity_0", R.layout.camera_activity);
      sKeys.put("layout/camera_view_v19_0", R.layout.camera_view_v19);
      sKeys.put("layout/camera_view_v21_0", R.layout.camera_view_v21);
      sKeys.put("layout/change_password_layout_0", R.layout.change_password_layout);
      sKeys.put("layout/chat_interest_0", R.layout.chat_interest);
      sKeys.put("layout/chat_interest_accept_0", R.layout.chat_interest_accept);
      sKeys.put("layout/chat_interest_decline_0", R.layout.chat_interest_decline);
      sKeys.put("layout/chat_list_item_message_0", R.layout.chat_list_item_message);
      sKeys.put("layout/chat_prev_date_0", R.layout.chat_prev_date);
      sKeys.put("layout/communication_selection_settings_0", R.layout.communication_selection_settings);
      sKeys.put("layout/communication_settings_0", R.layout.communication_settings);
      sKeys.put("layout/communication_settings_list_item_0", R.layout.communication_settings_list_item);
      sKeys.put("layout/connection_timeout_new_0", R.layout.connection_timeout_new);
      sKeys.put("layout/dash_adapter_loading_0", R.layout.dash_adapter_loading);
      sKeys.put("layout/dashboard_list_item_0", R.layout.dashboard_list_item);
      sKeys.put("layout/delete_account_0", R.layout.delete_account);
      sKeys.put("layout/delete_account_dialog_0", R.layout.delete_account_dialog);
      sKeys.put("layout/dummuy_layout_0", R.layout.dummuy_layout);
      sKeys.put("layout/feedback_0", R.layout.feedback);
      sKeys.put("layout/feedback_activity_0", R.layout.feedback_activity);
      sKeys.put("layout/feedback_success_0", R.layout.feedback_success);
      sKeys.put("layout/forgotpassword_0", R.layout.forgotpassword);
      sKeys.put("layout/fragment_branch_locator_0", R.layout.fragment_branch_locator);
      sKeys.put("layout/fragment_branch_map_0", R.layout.fragment_branch_map);
      sKeys.put("layout/fragment_common_brands_0", R.layout.fragment_common_brands);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_e_e_f_c_new_0", R.layout.fragment_e_e_f_c_new);
      sKeys.put("layout/fragment_horoscope_right_menu_0", R.layout.fragment_horoscope_right_menu);
      sKeys.put("layout/fragment_payment_mode_fragment_new_0", R.layout.fragment_payment_mode_fragment_new);
      sKeys.put("layout/fragment_recent_chat_0", R.layout.fragment_recent_chat);
      sKeys.put("layout/fragment_services_knowmore_0", R.layout.fragment_services_knowmore);
      sKeys.put("layout/horoscope_generation_revamp_0", R.layout.horoscope_generation_revamp);
      sKeys.put("layout/innstall_popup_0", R.layout.innstall_popup);
      sKeys.put("layout/list_help_center_0", R.layout.list_help_center);
      sKeys.put("layout/list_item_assited_0", R.layout.list_item_assited);
      sKeys.put("layout/list_item_day_zero_0", R.layout.list_item_day_zero);
      sKeys.put("layout/list_item_discover_0", R.layout.list_item_discover);
      sKeys.put("layout/list_item_explore_service_0", R.layout.list_item_explore_service);
      sKeys.put("layout/list_item_hotline_0", R.layout.list_item_hotline);
      sKeys.put("layout/list_item_pcs_0", R.layout.list_item_pcs);
      sKeys.put("layout/list_item_quick_data_0", R.layout.list_item_quick_data);
      sKeys.put("layout/list_item_renewal_push_0", R.layout.list_item_renewal_push);
      sKeys.put("layout/list_item_wedding_service_0", R.layout.list_item_wedding_service);
      sKeys.put("layout/loadmore_new_0", R.layout.loadmore_new);
      // Worked trace: getLayoutId("layout/login_0") finds this entry and returns R.layout.login.
      // getLayoutId("login"), without the prefix and suffix, finds nothing and returns 0.
      sKeys.put("layout/login_0", R.layout.login);
      sKeys.put("layout/login_via_bm_0", R.layout.login_via_bm);
      sKeys.put("layout/main_login_0", R.layout.main_login);
      sKeys.put("layout/menu_layout_0", R.layout.menu_layout);
      sKeys.put("layout/multi_login_0", R.layout.multi_login);
      sKeys.put("layout/multi_login_list_item_0", R.layout.multi_login_list_item);
      sKeys.put("layout/mvvm_activity_intermediate_0", R.layout.mvvm_activity_intermediate);
      sKeys.put("layout/mvvm_activity_settings_0", R.layout.mvvm_activity_settings);
      sKeys.put("layout/mvvm_astro_desc_0", R.layout.mvvm_astro_desc);
      sKeys.put("layout/mvvm_astro_match_0", R.layout.mvvm_astro_match);
      sKeys.put("layout/mvvm_call_preference_0", R.layout.mvvm_call_preference);
      sKeys.put("layout/mvvm_door_step_0", R.layout.mvvm_door_step);
      sKeys.put("layout/mvvm_edit_email_0", R.layout.mvvm_edit_email);
      sKeys.put("layout/mvvm_edit_profile_0", R.layout.mvvm_edit_profile);
      sKeys.put("layout/mvvm_edit_profile_new_0", R.layout.mvvm_edit_profile_new);
      sKeys.put("layout/mvvm_help_settings_0", R.layout.mvvm_help_settings);
      sKeys.put("layout/mvvm_membership_info_0", R.layout.mvvm_membership_info);
      sKeys.put("layout/mvvm_membership_renew_0", R.layout.mvvm_membership_renew);
      sKeys.put("layout/mvvm_notification_settings_0", R.layout.mvvm_notification_settings);
      sKeys.put("layout/mvvm_payment_intermediate_0", R.layout.mvvm_payment_intermediate);
      sKeys.put("layout/mvvm_photo_gallery_0", R.layout.mvvm_photo_gallery);
      sKeys.put("layout/mvvm_registration_payment_0", R.layout.mvvm_registration_payment);
      sKeys.put("layout/payment_benefits_list_item_0", R.layout.payment_benefits_list_item);
      sKeys.put("layout/payment_tab_list_item_0", R.layout.payment_tab_list_item);
      sKeys.put("layout/phone_makecall_popup_0", R.layout.phone_makecall_popup);
      sKeys.put("layout/phone_view_popup_0", R.layout.phone_view_popup);
      sKeys.put("layout/phonecall_report_abuse_0", R.layout.phonecall_report_abuse);
      sKeys.put("layout/photo_item_layout_0", R.layout.photo_item_layout);
      sKeys.put("layout/privacy_header_view_0", R.layout.privacy_header_view);
      sKeys.put("layout/privacy_listing_item_0", R.layout.privacy_listing_item);
      sKeys.put("layout/privacy_settings_item_0", R.layout.privacy_settings_item);
      sKeys.put("layout/quick_tour_main_0", R.layout.quick_tour_main);
      sKeys.put("layout/rate_app_experience_0", R.layout.rate_app_experience);
      sKeys.put("layout/recent_chat_item_0", R.layout.recent_chat_item);
      sKeys.put("layout/recycler_view_new_0", R.layout.recycler_view_new);
      sKeys.put("layout/set_password_0", R.layout.set_password);
      sKeys.put("layout/trust_badge_activity_0", R.layout.trust_badge_activity);
      sKeys.put("layout/trust_child_badge_0", R.layout.trust_child_badge);
      sKeys.put("layout/trust_gesture_0", R.layout.trust_gesture);
      sKeys.put("layout/trust_imgpreview_activity_0", R.layout.trust_imgpreview_activity);
      sKeys.put("layout/wcsm_child_item_0", R.layout.wcsm_child_item);
      // Last of 104 puts, one per internal constant, matching the number of entries in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/wcsm_header_item_0", R.layout.wcsm_header_item);
    }
  }
}
