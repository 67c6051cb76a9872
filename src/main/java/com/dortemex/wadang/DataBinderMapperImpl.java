/*
 * Maps the app's layout resource ids to their generated data-binding classes, and maps root-view
 * tags back to layout ids. A layout id is first turned into a small local number by a
 * SparseIntArray, which the switch in getDataBinder then uses to pick which binding class to
 * construct. Before constructing anything, the root view's tag is checked against the expected
 * "layout/<name>_0" string. getLayoutId runs the reverse direction through a separate string-keyed
 * map. collectDependencies hands back three other mappers, and convertBrIdToString reads a
 * one-entry table. All of the lookup tables are static and are filled once during class
 * initialization.
 */
package com.dortemex.wadang;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortemex.wadang.databinding.ActivityAddCaseBindingImpl;
import com.dortemex.wadang.databinding.ActivityAddressOrderSelectBindingImpl;
import com.dortemex.wadang.databinding.ActivityAddressSelectBindingImpl;
import com.dortemex.wadang.databinding.ActivityAddressShowBindingImpl;
import com.dortemex.wadang.databinding.ActivityCashConfirmBindingImpl;
import com.dortemex.wadang.databinding.ActivityCashMainBindingImpl;
import com.dortemex.wadang.databinding.ActivityCertificationBindingImpl;
import com.dortemex.wadang.databinding.ActivityCertificationInfoBindingImpl;
import com.dortemex.wadang.databinding.ActivityChangePhoneStep1BindingImpl;
import com.dortemex.wadang.databinding.ActivityChangePhoneStep2BindingImpl;
import com.dortemex.wadang.databinding.ActivityCreateConstructionOrderBindingImpl;
import com.dortemex.wadang.databinding.ActivityCreateNewOrderBindingImpl;
import com.dortemex.wadang.databinding.ActivityCreateOrderSuccessBindingImpl;
import com.dortemex.wadang.databinding.ActivityEmploymentDetailBindingImpl;
import com.dortemex.wadang.databinding.ActivityExposalBindingImpl;
import com.dortemex.wadang.databinding.ActivityFeedbackBindingImpl;
import com.dortemex.wadang.databinding.ActivityForemanAllOrderBindingImpl;
import com.dortemex.wadang.databinding.ActivityForemanConstructionOrderDetailBindingImpl;
import com.dortemex.wadang.databinding.ActivityForemanInfoBindingImpl;
import com.dortemex.wadang.databinding.ActivityForemanMainBindingImpl;
import com.dortemex.wadang.databinding.ActivityForemanOrderMainBindingImpl;
import com.dortemex.wadang.databinding.ActivityGoodsDetailBindingImpl;
import com.dortemex.wadang.databinding.ActivityGoodsSearchBindingImpl;
import com.dortemex.wadang.databinding.ActivityLoginBindingImpl;
import com.dortemex.wadang.databinding.ActivityMallCollectMainBindingImpl;
import com.dortemex.wadang.databinding.ActivityMyPostBindingImpl;
import com.dortemex.wadang.databinding.ActivityOwnerSellerBindingImpl;
import com.dortemex.wadang.databinding.ActivityPerfectForemanBindingImpl;
import com.dortemex.wadang.databinding.ActivityPostAddBindingImpl;
import com.dortemex.wadang.databinding.ActivityPostDetailBindingImpl;
import com.dortemex.wadang.databinding.ActivityPostEditContentBindingImpl;
import com.dortemex.wadang.databinding.ActivityPostEditNormalBindingImpl;
import com.dortemex.wadang.databinding.ActivityPrivacyProtocolBindingImpl;
import com.dortemex.wadang.databinding.ActivityRemoveUserBindingImpl;
import com.dortemex.wadang.databinding.ActivitySecurityInfoBindingImpl;
import com.dortemex.wadang.databinding.ActivitySelectIdentityBindingImpl;
import com.dortemex.wadang.databinding.ActivitySelectJobsBindingImpl;
import com.dortemex.wadang.databinding.ActivitySellerAddBindingImpl;
import com.dortemex.wadang.databinding.ActivitySellerApplyBindingImpl;
import com.dortemex.wadang.databinding.ActivitySellerDetailBindingImpl;
import com.dortemex.wadang.databinding.ActivitySellerSearchBindingImpl;
import com.dortemex.wadang.databinding.ActivitySellerUpdateBindingImpl;
import com.dortemex.wadang.databinding.ActivityServiceOrderPayListBindingImpl;
import com.dortemex.wadang.databinding.ActivitySkipBindingImpl;
import com.dortemex.wadang.databinding.ActivitySystemMessageBindingImpl;
import com.dortemex.wadang.databinding.ActivitySystemSettingBindingImpl;
import com.dortemex.wadang.databinding.ActivityTenderAddBindingImpl;
import com.dortemex.wadang.databinding.ActivityUpdateOrderBindingImpl;
import com.dortemex.wadang.databinding.ActivityUploadWorkerCompletePictureBindingImpl;
import com.dortemex.wadang.databinding.ActivityUserFollowBindingImpl;
import com.dortemex.wadang.databinding.ActivityUserInfoBindingImpl;
import com.dortemex.wadang.databinding.ActivityUserLevelBindingImpl;
import com.dortemex.wadang.databinding.ActivityUserProtocolBindingImpl;
import com.dortemex.wadang.databinding.ActivityUserVipBindingImpl;
import com.dortemex.wadang.databinding.ActivityVipOrderListBindingImpl;
import com.dortemex.wadang.databinding.ActivityWalletBindingImpl;
import com.dortemex.wadang.databinding.ActivityWdcBindingImpl;
import com.dortemex.wadang.databinding.ActivityWdcUseInfoBindingImpl;
import com.dortemex.wadang.databinding.ActivityWebviewBindingImpl;
import com.dortemex.wadang.databinding.ActivityWorkerHomeBindingImpl;
import com.dortemex.wadang.databinding.ActivityWorkerInfoBindingImpl;
import com.dortemex.wadang.databinding.ActivityWorkerOrderDetailBindingImpl;
import com.dortemex.wadang.databinding.ActivityWorkerOrderMainBindingImpl;
import com.dortemex.wadang.databinding.ActivtyForemanOrderDetailBindingImpl;
import com.dortemex.wadang.databinding.DialogPrivacyBindingImpl;
import com.dortemex.wadang.databinding.FragmentForemanHomeBindingImpl;
import com.dortemex.wadang.databinding.FragmentForemanOrderItemBindingImpl;
import com.dortemex.wadang.databinding.FragmentGoodsCollectListBindingImpl;
import com.dortemex.wadang.databinding.FragmentGoodsListBindingImpl;
import com.dortemex.wadang.databinding.FragmentGrabUserBindingImpl;
import com.dortemex.wadang.databinding.FragmentInappropriateUserBindingImpl;
import com.dortemex.wadang.databinding.FragmentMallMainBindingImpl;
import com.dortemex.wadang.databinding.FragmentMessageBindingImpl;
import com.dortemex.wadang.databinding.FragmentMineBindingImpl;
import com.dortemex.wadang.databinding.FragmentPostBindingImpl;
import com.dortemex.wadang.databinding.FragmentRechargeRecordBindingImpl;
import com.dortemex.wadang.databinding.FragmentSellerCollectListBindingImpl;
import com.dortemex.wadang.databinding.FragmentSellerListBindingImpl;
import com.dortemex.wadang.databinding.FragmentUserLevelBindingImpl;
import com.dortemex.wadang.databinding.FragmentUserLevelRecordBindingImpl;
import com.dortemex.wadang.databinding.FragmentWdcInfoBindingImpl;
import com.dortemex.wadang.databinding.FragmentWdcIntroduceBindingImpl;
import com.dortemex.wadang.databinding.FragmentWdcRecordBindingImpl;
import com.dortemex.wadang.databinding.FragmentWithdrawRecordBindingImpl;
import com.dortemex.wadang.databinding.FragmentWorkerEmploymentBindingImpl;
import com.dortemex.wadang.databinding.FragmentWorkerOrderItemBindingImpl;
import com.dortemex.wadang.databinding.FragmentForemanOrderMainBindingImpl;
import com.dortemex.wadang.databinding.FragmentWorkerOrderMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three static tables have to agree with each other: the id table, the switch cases in
 * getDataBinder and the tag map in InnerLayoutIdLookup. A layout that is added to only one or two
 * of them either returns null or throws, depending on which one is missing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant is a local number that is only used inside this class, as a switch
   * label. All of them are positive because a missing key in the SparseIntArray reads back as 0,
   * and the code treats 0 as "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYADDCASE = 1;

  private static final int LAYOUT_ACTIVITYADDRESSORDERSELECT = 2;

  private static final int LAYOUT_ACTIVITYADDRESSSELECT = 3;

  private static final int LAYOUT_ACTIVITYADDRESSSHOW = 4;

  private static final int LAYOUT_ACTIVITYCASHCONFIRM = 5;

  private static final int LAYOUT_ACTIVITYCASHMAIN = 6;

  private static final int LAYOUT_ACTIVITYCERTIFICATION = 7;

  private static final int LAYOUT_ACTIVITYCERTIFICATIONINFO = 8;

  private static final int LAYOUT_ACTIVITYCHANGEPHONESTEP1 = 9;

  private static final int LAYOUT_ACTIVITYCHANGEPHONESTEP2 = 10;

  private static final int LAYOUT_ACTIVITYCREATECONSTRUCTIONORDER = 11;

  private static final int LAYOUT_ACTIVITYCREATENEWORDER = 12;

  private static final int LAYOUT_ACTIVITYCREATEORDERSUCCESS = 13;

  private static final int LAYOUT_ACTIVITYEMPLOYMENTDETAIL = 14;

  private static final int LAYOUT_ACTIVITYEXPOSAL = 15;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 16;

  private static final int LAYOUT_ACTIVITYFOREMANALLORDER = 17;

  private static final int LAYOUT_ACTIVITYFOREMANCONSTRUCTIONORDERDETAIL = 18;

  private static final int LAYOUT_ACTIVITYFOREMANINFO = 19;

  /**
   * The value 88 is out of sequence, but the code only needs the values to be distinct and greater
   * than zero. The values in use are 1 to 87 plus this 88, so a new layout could take 89, for
   * example. Reusing a number would make the switch fail to compile with a duplicate case label.
   */
  private static final int LAYOUT_ACTIVITYFOREMANMAIN = 88;

  /**
   * Numbering picks up again at 20 after the 88 above. Values 20 through 87 follow the order of
   * the put calls in the static block.
   */
  private static final int LAYOUT_ACTIVITYFOREMANORDERMAIN = 20;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 21;

  private static final int LAYOUT_ACTIVITYGOODSSEARCH = 22;

  private static final int LAYOUT_ACTIVITYLOGIN = 23;

  private static final int LAYOUT_ACTIVITYMALLCOLLECTMAIN = 24;

  private static final int LAYOUT_ACTIVITYMYPOST = 25;

  private static final int LAYOUT_ACTIVITYOWNERSELLER = 26;

  private static final int LAYOUT_ACTIVITYPERFECTFOREMAN = 27;

  private static final int LAYOUT_ACTIVITYPOSTADD = 28;

  private static final int LAYOUT_ACTIVITYPOSTDETAIL = 29;

  private static final int LAYOUT_ACTIVITYPOSTEDITCONTENT = 30;

  private static final int LAYOUT_ACTIVITYPOSTEDITNORMAL = 31;

  private static final int LAYOUT_ACTIVITYPRIVACYPROTOCOL = 32;

  private static final int LAYOUT_ACTIVITYREMOVEUSER = 33;

  private static final int LAYOUT_ACTIVITYSECURITYINFO = 34;

  private static final int LAYOUT_ACTIVITYSELECTIDENTITY = 35;

  private static final int LAYOUT_ACTIVITYSELECTJOBS = 36;

  private static final int LAYOUT_ACTIVITYSELLERADD = 37;

  private static final int LAYOUT_ACTIVITYSELLERAPPLY = 38;

  private static final int LAYOUT_ACTIVITYSELLERDETAIL = 39;

  private static final int LAYOUT_ACTIVITYSELLERSEARCH = 40;

  private static final int LAYOUT_ACTIVITYSELLERUPDATE = 41;

  private static final int LAYOUT_ACTIVITYSERVICEORDERPAYLIST = 42;

  private static final int LAYOUT_ACTIVITYSKIP = 43;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 44;

  private static final int LAYOUT_ACTIVITYSYSTEMSETTING = 45;

  private static final int LAYOUT_ACTIVITYTENDERADD = 46;

  private static final int LAYOUT_ACTIVITYUPDATEORDER = 47;

  private static final int LAYOUT_ACTIVITYUPLOADWORKERCOMPLETEPICTURE = 48;

  private static final int LAYOUT_ACTIVITYUSERFOLLOW = 49;

  private static final int LAYOUT_ACTIVITYUSERINFO = 50;

  private static final int LAYOUT_ACTIVITYUSERLEVEL = 51;

  private static final int LAYOUT_ACTIVITYUSERPROTOCOL = 52;

  private static final int LAYOUT_ACTIVITYUSERVIP = 53;

  private static final int LAYOUT_ACTIVITYVIPORDERLIST = 54;

  private static final int LAYOUT_ACTIVITYWALLET = 55;

  private static final int LAYOUT_ACTIVITYWDC = 56;

  private static final int LAYOUT_ACTIVITYWDCUSEINFO = 57;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 58;

  private static final int LAYOUT_ACTIVITYWORKERHOME = 59;

  private static final int LAYOUT_ACTIVITYWORKERINFO = 60;

  private static final int LAYOUT_ACTIVITYWORKERORDERDETAIL = 61;

  private static final int LAYOUT_ACTIVITYWORKERORDERMAIN = 62;

  /**
   * The name follows the layout file name exactly as it is spelled. The matching tag string,
   * R.layout field and map key further down all use the same spelling, and they have to stay
   * identical for the lookups to match.
   */
  private static final int LAYOUT_ACTIVTYFOREMANORDERDETAIL = 63;

  /**
   * A dialog layout goes through the same path as the activity and fragment layouts. Its root view
   * has to carry the tag "layout/dialog_privacy_0" before a binding can be created for it.
   */
  private static final int LAYOUT_DIALOGPRIVACY = 64;

  private static final int LAYOUT_FRAGMENTFOREMANHOME = 65;

  private static final int LAYOUT_FRAGMENTFOREMANORDERITEM = 66;

  private static final int LAYOUT_FRAGMENTGOODSCOLLECTLIST = 67;

  private static final int LAYOUT_FRAGMENTGOODSLIST = 68;

  private static final int LAYOUT_FRAGMENTGRABUSER = 69;

  private static final int LAYOUT_FRAGMENTINAPPROPRIATEUSER = 70;

  private static final int LAYOUT_FRAGMENTMALLMAIN = 71;

  private static final int LAYOUT_FRAGMENTMESSAGE = 72;

  private static final int LAYOUT_FRAGMENTMINE = 73;

  private static final int LAYOUT_FRAGMENTPOST = 74;

  private static final int LAYOUT_FRAGMENTRECHARGERECORD = 75;

  private static final int LAYOUT_FRAGMENTSELLERCOLLECTLIST = 76;

  private static final int LAYOUT_FRAGMENTSELLERLIST = 77;

  private static final int LAYOUT_FRAGMENTUSERLEVEL = 78;

  private static final int LAYOUT_FRAGMENTUSERLEVELRECORD = 79;

  private static final int LAYOUT_FRAGMENTWDCINFO = 80;

  private static final int LAYOUT_FRAGMENTWDCINTRODUCE = 81;

  private static final int LAYOUT_FRAGMENTWDCRECORD = 82;

  private static final int LAYOUT_FRAGMENTWITHDRAWRECORD = 83;

  private static final int LAYOUT_FRAGMENTWORKEREMPLOYMENT = 84;

  private static final int LAYOUT_FRAGMENTWORKERORDERITEM = 85;

  /**
   * The two order-main fragment layouts come last, with 86 and 87, after the other fragment
   * entries. That is why they are out of alphabetical order in the imports and in the put calls
   * below.
   */
  private static final int LAYOUT_FRAGMENTFOREMANORDERMAIN = 86;

  private static final int LAYOUT_FRAGMENTWORKERORDERMAIN = 87;

  /**
   * The keys of this table are R.layout resource ids and the values are the LAYOUT_ constants
   * above. The 85 is only the starting capacity; the static block stores 88 pairs and the array
   * grows as needed. get on a key that was never stored returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(85);

  static {
    // The static block runs once, when the class is initialized, so the table is complete before
    // any getDataBinder call can read it. If the same layout id were put twice, the later put
    // would silently replace the earlier local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_add_case, LAYOUT_ACTIVITYADDCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_address_order_select, LAYOUT_ACTIVITYADDRESSORDERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_address_select, LAYOUT_ACTIVITYADDRESSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_address_show, LAYOUT_ACTIVITYADDRESSSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_cash_confirm, LAYOUT_ACTIVITYCASHCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_cash_main, LAYOUT_ACTIVITYCASHMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_certification, LAYOUT_ACTIVITYCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_certification_info, LAYOUT_ACTIVITYCERTIFICATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_change_phone_step1, LAYOUT_ACTIVITYCHANGEPHONESTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_change_phone_step2, LAYOUT_ACTIVITYCHANGEPHONESTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_create_construction_order, LAYOUT_ACTIVITYCREATECONSTRUCTIONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_create_new_order, LAYOUT_ACTIVITYCREATENEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_create_order_success, LAYOUT_ACTIVITYCREATEORDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_employment_detail, LAYOUT_ACTIVITYEMPLOYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_exposal, LAYOUT_ACTIVITYEXPOSAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_foreman_all_order, LAYOUT_ACTIVITYFOREMANALLORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_foreman_construction_order_detail, LAYOUT_ACTIVITYFOREMANCONSTRUCTIONORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_foreman_info, LAYOUT_ACTIVITYFOREMANINFO);
    // This layout maps to 88, the out-of-order constant. The switch reaches its case through that
    // number and not through its position in this list.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_foreman_main, LAYOUT_ACTIVITYFOREMANMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_foreman_order_main, LAYOUT_ACTIVITYFOREMANORDERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_goods_search, LAYOUT_ACTIVITYGOODSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_mall_collect_main, LAYOUT_ACTIVITYMALLCOLLECTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_my_post, LAYOUT_ACTIVITYMYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_owner_seller, LAYOUT_ACTIVITYOWNERSELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_perfect_foreman, LAYOUT_ACTIVITYPERFECTFOREMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_post_add, LAYOUT_ACTIVITYPOSTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_post_detail, LAYOUT_ACTIVITYPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_post_edit_content, LAYOUT_ACTIVITYPOSTEDITCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_post_edit_normal, LAYOUT_ACTIVITYPOSTEDITNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_privacy_protocol, LAYOUT_ACTIVITYPRIVACYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_remove_user, LAYOUT_ACTIVITYREMOVEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_security_info, LAYOUT_ACTIVITYSECURITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_select_identity, LAYOUT_ACTIVITYSELECTIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_select_jobs, LAYOUT_ACTIVITYSELECTJOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_seller_add, LAYOUT_ACTIVITYSELLERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_seller_apply, LAYOUT_ACTIVITYSELLERAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_seller_detail, LAYOUT_ACTIVITYSELLERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_seller_search, LAYOUT_ACTIVITYSELLERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_seller_update, LAYOUT_ACTIVITYSELLERUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_service_order_pay_list, LAYOUT_ACTIVITYSERVICEORDERPAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_skip, LAYOUT_ACTIVITYSKIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_system_setting, LAYOUT_ACTIVITYSYSTEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_tender_add, LAYOUT_ACTIVITYTENDERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_update_order, LAYOUT_ACTIVITYUPDATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_upload_worker_complete_picture, LAYOUT_ACTIVITYUPLOADWORKERCOMPLETEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_user_follow, LAYOUT_ACTIVITYUSERFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_user_level, LAYOUT_ACTIVITYUSERLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_user_protocol, LAYOUT_ACTIVITYUSERPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_user_vip, LAYOUT_ACTIVITYUSERVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_vip_order_list, LAYOUT_ACTIVITYVIPORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_wdc, LAYOUT_ACTIVITYWDC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_wdc_use_info, LAYOUT_ACTIVITYWDCUSEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_worker_home, LAYOUT_ACTIVITYWORKERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_worker_info, LAYOUT_ACTIVITYWORKERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_worker_order_detail, LAYOUT_ACTIVITYWORKERORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activity_worker_order_main, LAYOUT_ACTIVITYWORKERORDERMAIN);
    // The key is the R.layout field with the same spelling as the constant. Resource ids are
    // generated per build, so the table stores field references rather than literal numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.activty_foreman_order_detail, LAYOUT_ACTIVTYFOREMANORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.fragment_foreman_home, LAYOUT_FRAGMENTFOREMANHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.fragment_foreman_order_item, LAYOUT_FRAGMENTFOREMANORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.fragment_goods_collect_list, LAYOUT_FRAGMENTGOODSCOLLECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.fragment_goods_list, LAYOUT_FRAGMENTGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.fragment_grab_user, LAYOUT_FRAGMENTGRABUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.fragment_inappropriate_user, LAYOUT_FRAGMENTINAPPROPRIATEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.fragment_mall_main, LAYOUT_FRAGMENTMALLMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.fragment_post, LAYOUT_FRAGMENTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.fragment_recharge_record, LAYOUT_FRAGMENTRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.fragment_seller_collect_list, LAYOUT_FRAGMENTSELLERCOLLECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.fragment_seller_list, LAYOUT_FRAGMENTSELLERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.fragment_user_level, LAYOUT_FRAGMENTUSERLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.fragment_user_level_record, LAYOUT_FRAGMENTUSERLEVELRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.fragment_wdc_info, LAYOUT_FRAGMENTWDCINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.fragment_wdc_introduce, LAYOUT_FRAGMENTWDCINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.fragment_wdc_record, LAYOUT_FRAGMENTWDCRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.fragment_withdraw_record, LAYOUT_FRAGMENTWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.fragment_worker_employment, LAYOUT_FRAGMENTWORKEREMPLOYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.fragment_worker_order_item, LAYOUT_FRAGMENTWORKERORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.fragment_foreman_order_main, LAYOUT_FRAGMENTFOREMANORDERMAIN);
    // This is the last of the 88 puts. Each of them has a matching case in getDataBinder and a
    // matching tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortemex.wadang.R.layout.fragment_worker_order_main, LAYOUT_FRAGMENTWORKERORDERMAIN);
  }

  /**
   * Creates the binding for a single root view. For example, with R.layout.activity_login the
   * table yields 23, the tag check expects "layout/activity_login_0", and the call returns a new
   * ActivityLoginBindingImpl. A layout id not found in the table returns null and the view is
   * never examined. A layout that is found but whose root view has no tag or the wrong tag throws
   * an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table comes back as 0 here, for example one that belongs to a
    // library module. That 0 is what makes the method skip straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout has been recognized, so the views of unknown layouts
      // are never inspected.
      final Object tag = view.getTag();
      // A null tag fails with a RuntimeException for every recognized layout, before the switch
      // chooses a case. This sits ahead of the per-layout IllegalArgumentException, so a missing
      // tag and a wrong tag raise different exception types.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every value stored in the table has a case, and each case
      // either returns or throws. Only a value that had no case would fall through to the final
      // return null.
      switch(localizedLayoutId) {
        // Every case has the same shape: compare the tag, construct that layout's binding with the
        // given component and view, or throw. For activity_add_case the local number is 1 and the
        // expected tag is "layout/activity_add_case_0".
        case  LAYOUT_ACTIVITYADDCASE: {
          // The string literal is on the left of equals, so a tag that is not a String, such as an
          // Integer, just fails the comparison and reaches the throw instead of causing a
          // ClassCastException. The _0 suffix has to match exactly, so any other tag text is
          // rejected.
          if ("layout/activity_add_case_0".equals(tag)) {
            return new ActivityAddCaseBindingImpl(component, view);
          }
          // The message includes the tag that was actually received, which shows which layout's
          // root the view came from when a view is bound against the wrong layout id.
          throw new IllegalArgumentException("The tag for activity_add_case is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSORDERSELECT: {
          if ("layout/activity_address_order_select_0".equals(tag)) {
            return new ActivityAddressOrderSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_order_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSSELECT: {
          if ("layout/activity_address_select_0".equals(tag)) {
            return new ActivityAddressSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSSHOW: {
          if ("layout/activity_address_show_0".equals(tag)) {
            return new ActivityAddressShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHCONFIRM: {
          if ("layout/activity_cash_confirm_0".equals(tag)) {
            return new ActivityCashConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHMAIN: {
          if ("layout/activity_cash_main_0".equals(tag)) {
            return new ActivityCashMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATION: {
          if ("layout/activity_certification_0".equals(tag)) {
            return new ActivityCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATIONINFO: {
          if ("layout/activity_certification_info_0".equals(tag)) {
            return new ActivityCertificationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certification_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONESTEP1: {
          if ("layout/activity_change_phone_step1_0".equals(tag)) {
            return new ActivityChangePhoneStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONESTEP2: {
          if ("layout/activity_change_phone_step2_0".equals(tag)) {
            return new ActivityChangePhoneStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATECONSTRUCTIONORDER: {
          if ("layout/activity_create_construction_order_0".equals(tag)) {
            return new ActivityCreateConstructionOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_construction_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATENEWORDER: {
          if ("layout/activity_create_new_order_0".equals(tag)) {
            return new ActivityCreateNewOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_new_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEORDERSUCCESS: {
          if ("layout/activity_create_order_success_0".equals(tag)) {
            return new ActivityCreateOrderSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_order_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLOYMENTDETAIL: {
          if ("layout/activity_employment_detail_0".equals(tag)) {
            return new ActivityEmploymentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPOSAL: {
          if ("layout/activity_exposal_0".equals(tag)) {
            return new ActivityExposalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exposal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOREMANALLORDER: {
          if ("layout/activity_foreman_all_order_0".equals(tag)) {
            return new ActivityForemanAllOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_foreman_all_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOREMANCONSTRUCTIONORDERDETAIL: {
          if ("layout/activity_foreman_construction_order_detail_0".equals(tag)) {
            return new ActivityForemanConstructionOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_foreman_construction_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOREMANINFO: {
          if ("layout/activity_foreman_info_0".equals(tag)) {
            return new ActivityForemanInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_foreman_info is invalid. Received: " + tag);
        }
        // This case is reached through local number 88. Its tag check works the same way as the
        // cases numbered in order.
        case  LAYOUT_ACTIVITYFOREMANMAIN: {
          if ("layout/activity_foreman_main_0".equals(tag)) {
            return new ActivityForemanMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_foreman_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOREMANORDERMAIN: {
          if ("layout/activity_foreman_order_main_0".equals(tag)) {
            return new ActivityForemanOrderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_foreman_order_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAIL: {
          if ("layout/activity_goods_detail_0".equals(tag)) {
            return new ActivityGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSSEARCH: {
          if ("layout/activity_goods_search_0".equals(tag)) {
            return new ActivityGoodsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMALLCOLLECTMAIN: {
          if ("layout/activity_mall_collect_main_0".equals(tag)) {
            return new ActivityMallCollectMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall_collect_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPOST: {
          if ("layout/activity_my_post_0".equals(tag)) {
            return new ActivityMyPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOWNERSELLER: {
          if ("layout/activity_owner_seller_0".equals(tag)) {
            return new ActivityOwnerSellerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_owner_seller is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERFECTFOREMAN: {
          if ("layout/activity_perfect_foreman_0".equals(tag)) {
            return new ActivityPerfectForemanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_perfect_foreman is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTADD: {
          if ("layout/activity_post_add_0".equals(tag)) {
            return new ActivityPostAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTDETAIL: {
          if ("layout/activity_post_detail_0".equals(tag)) {
            return new ActivityPostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTEDITCONTENT: {
          if ("layout/activity_post_edit_content_0".equals(tag)) {
            return new ActivityPostEditContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_edit_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTEDITNORMAL: {
          if ("layout/activity_post_edit_normal_0".equals(tag)) {
            return new ActivityPostEditNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_edit_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPROTOCOL: {
          if ("layout/activity_privacy_protocol_0".equals(tag)) {
            return new ActivityPrivacyProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOVEUSER: {
          if ("layout/activity_remove_user_0".equals(tag)) {
            return new ActivityRemoveUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remove_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECURITYINFO: {
          if ("layout/activity_security_info_0".equals(tag)) {
            return new ActivitySecurityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTIDENTITY: {
          if ("layout/activity_select_identity_0".equals(tag)) {
            return new ActivitySelectIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_identity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTJOBS: {
          if ("layout/activity_select_jobs_0".equals(tag)) {
            return new ActivitySelectJobsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_jobs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERADD: {
          if ("layout/activity_seller_add_0".equals(tag)) {
            return new ActivitySellerAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERAPPLY: {
          if ("layout/activity_seller_apply_0".equals(tag)) {
            return new ActivitySellerApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERDETAIL: {
          if ("layout/activity_seller_detail_0".equals(tag)) {
            return new ActivitySellerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERSEARCH: {
          if ("layout/activity_seller_search_0".equals(tag)) {
            return new ActivitySellerSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERUPDATE: {
          if ("layout/activity_seller_update_0".equals(tag)) {
            return new ActivitySellerUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEORDERPAYLIST: {
          if ("layout/activity_service_order_pay_list_0".equals(tag)) {
            return new ActivityServiceOrderPayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_order_pay_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKIP: {
          if ("layout/activity_skip_0".equals(tag)) {
            return new ActivitySkipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_skip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
          if ("layout/activity_system_message_0".equals(tag)) {
            return new ActivitySystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMSETTING: {
          if ("layout/activity_system_setting_0".equals(tag)) {
            return new ActivitySystemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTENDERADD: {
          if ("layout/activity_tender_add_0".equals(tag)) {
            return new ActivityTenderAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tender_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEORDER: {
          if ("layout/activity_update_order_0".equals(tag)) {
            return new ActivityUpdateOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADWORKERCOMPLETEPICTURE: {
          if ("layout/activity_upload_worker_complete_picture_0".equals(tag)) {
            return new ActivityUploadWorkerCompletePictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_worker_complete_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERFOLLOW: {
          if ("layout/activity_user_follow_0".equals(tag)) {
            return new ActivityUserFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERLEVEL: {
          if ("layout/activity_user_level_0".equals(tag)) {
            return new ActivityUserLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROTOCOL: {
          if ("layout/activity_user_protocol_0".equals(tag)) {
            return new ActivityUserProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERVIP: {
          if ("layout/activity_user_vip_0".equals(tag)) {
            return new ActivityUserVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPORDERLIST: {
          if ("layout/activity_vip_order_list_0".equals(tag)) {
            return new ActivityVipOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWDC: {
          if ("layout/activity_wdc_0".equals(tag)) {
            return new ActivityWdcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wdc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWDCUSEINFO: {
          if ("layout/activity_wdc_use_info_0".equals(tag)) {
            return new ActivityWdcUseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wdc_use_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKERHOME: {
          if ("layout/activity_worker_home_0".equals(tag)) {
            return new ActivityWorkerHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_worker_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKERINFO: {
          if ("layout/activity_worker_info_0".equals(tag)) {
            return new ActivityWorkerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_worker_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKERORDERDETAIL: {
          if ("layout/activity_worker_order_detail_0".equals(tag)) {
            return new ActivityWorkerOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_worker_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKERORDERMAIN: {
          if ("layout/activity_worker_order_main_0".equals(tag)) {
            return new ActivityWorkerOrderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_worker_order_main is invalid. Received: " + tag);
        }
        // Both the tag literal and the message use the layout's own spelling, matching the map key
        // "layout/activty_foreman_order_detail_0" in InnerLayoutIdLookup.
        case  LAYOUT_ACTIVTYFOREMANORDERDETAIL: {
          if ("layout/activty_foreman_order_detail_0".equals(tag)) {
            return new ActivtyForemanOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activty_foreman_order_detail is invalid. Received: " + tag);
        }
        // A dialog's root view is bound through this same method, so its inflated view has to
        // carry the generated tag just like an activity or fragment layout.
        case  LAYOUT_DIALOGPRIVACY: {
          if ("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOREMANHOME: {
          if ("layout/fragment_foreman_home_0".equals(tag)) {
            return new FragmentForemanHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_foreman_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOREMANORDERITEM: {
          if ("layout/fragment_foreman_order_item_0".equals(tag)) {
            return new FragmentForemanOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_foreman_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSCOLLECTLIST: {
          if ("layout/fragment_goods_collect_list_0".equals(tag)) {
            return new FragmentGoodsCollectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_collect_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSLIST: {
          if ("layout/fragment_goods_list_0".equals(tag)) {
            return new FragmentGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRABUSER: {
          if ("layout/fragment_grab_user_0".equals(tag)) {
            return new FragmentGrabUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grab_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINAPPROPRIATEUSER: {
          if ("layout/fragment_inappropriate_user_0".equals(tag)) {
            return new FragmentInappropriateUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inappropriate_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMALLMAIN: {
          if ("layout/fragment_mall_main_0".equals(tag)) {
            return new FragmentMallMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOST: {
          if ("layout/fragment_post_0".equals(tag)) {
            return new FragmentPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGERECORD: {
          if ("layout/fragment_recharge_record_0".equals(tag)) {
            return new FragmentRechargeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERCOLLECTLIST: {
          if ("layout/fragment_seller_collect_list_0".equals(tag)) {
            return new FragmentSellerCollectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_collect_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERLIST: {
          if ("layout/fragment_seller_list_0".equals(tag)) {
            return new FragmentSellerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERLEVEL: {
          if ("layout/fragment_user_level_0".equals(tag)) {
            return new FragmentUserLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_level is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERLEVELRECORD: {
          if ("layout/fragment_user_level_record_0".equals(tag)) {
            return new FragmentUserLevelRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_level_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWDCINFO: {
          if ("layout/fragment_wdc_info_0".equals(tag)) {
            return new FragmentWdcInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wdc_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWDCINTRODUCE: {
          if ("layout/fragment_wdc_introduce_0".equals(tag)) {
            return new FragmentWdcIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wdc_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWDCRECORD: {
          if ("layout/fragment_wdc_record_0".equals(tag)) {
            return new FragmentWdcRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wdc_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWRECORD: {
          if ("layout/fragment_withdraw_record_0".equals(tag)) {
            return new FragmentWithdrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKEREMPLOYMENT: {
          if ("layout/fragment_worker_employment_0".equals(tag)) {
            return new FragmentWorkerEmploymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_worker_employment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKERORDERITEM: {
          if ("layout/fragment_worker_order_item_0".equals(tag)) {
            return new FragmentWorkerOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_worker_order_item is invalid. Received: " + tag);
        }
        // Local number 86 lands here. Its tag string matches the key that getLayoutId uses to
        // return R.layout.fragment_foreman_order_main.
        case  LAYOUT_FRAGMENTFOREMANORDERMAIN: {
          if ("layout/fragment_foreman_order_main_0".equals(tag)) {
            return new FragmentForemanOrderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_foreman_order_main is invalid. Received: " + tag);
        }
        // This is the final case, local number 87. After it, control can only leave the switch by
        // returning or throwing.
        case  LAYOUT_FRAGMENTWORKERORDERMAIN: {
          if ("layout/fragment_worker_order_main_0".equals(tag)) {
            return new FragmentWorkerOrderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_worker_order_main is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layout id was not found in the table (local number 0). null
    // tells the caller that this mapper does not bind that layout.
    return null;
  }

  /**
   * This overload takes several root views for one layout. Only the first view's tag is examined,
   * and every path that does not throw ends by returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below is never
    // read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup is the same one the single-view overload uses. An unknown layout id gives 0 and
    // goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 is checked. Tags on any later views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A recognized layout whose first view has no tag fails here, the same way as in the
        // single-view overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    // There is no switch here, so even a recognized layout whose first view is tagged gets null,
    // and no binding is ever built from a view array by this mapper.
    return null;
  }

  /**
   * Turns a root-view tag back into an R.layout id. For example, "layout/fragment_mine_0" gives
   * R.layout.fragment_mine, while a null tag or a tag not found in the map gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the nested class. InnerLayoutIdLookup therefore stays
    // uninitialized until a non-null tag is actually looked up.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys for the first time triggers the static initializer of InnerLayoutIdLookup,
    // which builds the 88-entry map only on that first use.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to happen before unboxing, because returning a null Integer as an int
    // would throw a NullPointerException. 0 is the value for "no such layout", matching the 0 the
    // id table returns for unknown keys.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a local binding-variable id. The only id stored is 0, which maps to "_all";
   * any other id is absent from the SparseArray, so the method returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The value is returned as it is, with no fallback, so callers passing an id other than 0 get
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on, so layouts from those modules are bound by their own
   * mappers and not by this class. Each call builds a new list with new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds that follow, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry is the mapper from the data-binding base-adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second entry is the data-binding mapper published by the com.chad.library package.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The third entry is the mapper in com.liguang.mylibrary. Its layouts are resolved there, not
    // in this class's tables.
    result.add(new com.liguang.mylibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding this table in a nested static class delays building it until convertBrIdToString first
   * reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The capacity is 1 because only a single id is stored.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, and it maps to the name "_all". convertBrIdToString returns null
      // for every other id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holding the map in a nested class means its 88 string keys are created only when getLayoutId
   * first needs them, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap asked for capacity 85 rounds its table up to 128 buckets, which gives a resize
     * threshold of 96 at the default 0.75 load factor. The 88 entries therefore fit without
     * rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(85);

    static {
      // Each key is the same tag string that the matching case in getDataBinder checks, and each
      // value is the R.layout id that the id table maps to a local number. Together, getLayoutId
      // and getDataBinder reverse each other for every layout listed here.
      sKeys.put("layout/activity_add_case_0", com.dortemex.wadang.R.layout.activity_add_case);
      sKeys.put("layout/activity_address_order_select_0", com.dortemex.wadang.R.layout.activity_address_order_select);
      sKeys.put("layout/activity_address_select_0", com.dortemex.wadang.R.layout.activity_address_select);
      sKeys.put("layout/activity_address_show_0", com.dortemex.wadang.R.layout.activity_address_show);
      sKeys.put("layout/activity_cash_confirm_0", com.dortemex.wadang.R.layout.activity_cash_confirm);
      sKeys.put("layout/activity_cash_main_0", com.dortemex.wadang.R.layout.activity_cash_main);
      sKeys.put("layout/activity_certification_0", com.dortemex.wadang.R.layout.activity_certification);
      sKeys.put("layout/activity_certification_info_0", com.dortemex.wadang.R.layout.activity_certification_info);
      sKeys.put("layout/activity_change_phone_step1_0", com.dortemex.wadang.R.layout.activity_change_phone_step1);
      sKeys.put("layout/activity_change_phone_step2_0", com.dortemex.wadang.R.layout.activity_change_phone_step2);
      sKeys.put("layout/activity_create_construction_order_0", com.dortemex.wadang.R.layout.activity_create_construction_order);
      sKeys.put("layout/activity_create_new_order_0", com.dortemex.wadang.R.layout.activity_create_new_order);
      sKeys.put("layout/activity_create_order_success_0", com.dortemex.wadang.R.layout.activity_create_order_success);
      sKeys.put("layout/activity_employment_detail_0", com.dortemex.wadang.R.layout.activity_employment_detail);
      sKeys.put("layout/activity_exposal_0", com.dortemex.wadang.R.layout.activity_exposal);
      sKeys.put("layout/activity_feedback_0", com.dortemex.wadang.R.layout.activity_feedback);
      sKeys.put("layout/activity_foreman_all_order_0", com.dortemex.wadang.R.layout.activity_foreman_all_order);
      sKeys.put("layout/activity_foreman_construction_order_detail_0", com.dortemex.wadang.R.layout.activity_foreman_construction_order_detail);
      sKeys.put("layout/activity_foreman_info_0", com.dortemex.wadang.R.layout.activity_foreman_info);
      sKeys.put("layout/activity_foreman_main_0", com.dortemex.wadang.R.layout.activity_foreman_main);
      sKeys.put("layout/activity_foreman_order_main_0", com.dortemex.wadang.R.layout.activity_foreman_order_main);
      sKeys.put("layout/activity_goods_detail_0", com.dortemex.wadang.R.layout.activity_goods_detail);
      sKeys.put("layout/activity_goods_search_0", com.dortemex.wadang.R.layout.activity_goods_search);
      sKeys.put("layout/activity_login_0", com.dortemex.wadang.R.layout.activity_login);
      sKeys.put("layout/activity_mall_collect_main_0", com.dortemex.wadang.R.layout.activity_mall_collect_main);
      sKeys.put("layout/activity_my_post_0", com.dortemex.wadang.R.layout.activity_my_post);
      sKeys.put("layout/activity_owner_seller_0", com.dortemex.wadang.R.layout.activity_owner_seller);
      sKeys.put("layout/activity_perfect_foreman_0", com.dortemex.wadang.R.layout.activity_perfect_foreman);
      sKeys.put("layout/activity_post_add_0", com.dortemex.wadang.R.layout.activity_post_add);
      sKeys.put("layout/activity_post_detail_0", com.dortemex.wadang.R.layout.activity_post_detail);
      sKeys.put("layout/activity_post_edit_content_0", com.dortemex.wadang.R.layout.activity_post_edit_content);
      sKeys.put("layout/activity_post_edit_normal_0", com.dortemex.wadang.R.layout.activity_post_edit_normal);
      sKeys.put("layout/activity_privacy_protocol_0", com.dortemex.wadang.R.layout.activity_privacy_protocol);
      sKeys.put("layout/activity_remove_user_0", com.dortemex.wadang.R.layout.activity_remove_user);
      sKeys.put("layout/activity_security_info_0", com.dortemex.wadang.R.layout.activity_security_info);
      sKeys.put("layout/activity_select_identity_0", com.dortemex.wadang.R.layout.activity_select_identity);
      sKeys.put("layout/activity_select_jobs_0", com.dortemex.wadang.R.layout.activity_select_jobs);
      sKeys.put("layout/activity_seller_add_0", com.dortemex.wadang.R.layout.activity_seller_add);
      sKeys.put("layout/activity_seller_apply_0", com.dortemex.wadang.R.layout.activity_seller_apply);
      sKeys.put("layout/activity_seller_detail_0", com.dortemex.wadang.R.layout.activity_seller_detail);
      sKeys.put("layout/activity_seller_search_0", com.dortemex.wadang.R.layout.activity_seller_search);
      sKeys.put("layout/activity_seller_update_0", com.dortemex.wadang.R.layout.activity_seller_update);
      sKeys.put("layout/activity_service_order_pay_list_0", com.dortemex.wadang.R.layout.activity_service_order_pay_list);
      sKeys.put("layout/activity_skip_0", com.dortemex.wadang.R.layout.activity_skip);
      sKeys.put("layout/activity_system_message_0", com.dortemex.wadang.R.layout.activity_system_message);
      sKeys.put("layout/activity_system_setting_0", com.dortemex.wadang.R.layout.activity_system_setting);
      sKeys.put("layout/activity_tender_add_0", com.dortemex.wadang.R.layout.activity_tender_add);
      sKeys.put("layout/activity_update_order_0", com.dortemex.wadang.R.layout.activity_update_order);
      sKeys.put("layout/activity_upload_worker_complete_picture_0", com.dortemex.wadang.R.layout.activity_upload_worker_complete_picture);
      sKeys.put("layout/activity_user_follow_0", com.dortemex.wadang.R.layout.activity_user_follow);
      sKeys.put("layout/activity_user_info_0", com.dortemex.wadang.R.layout.activity_user_info);
      sKeys.put("layout/activity_user_level_0", com.dortemex.wadang.R.layout.activity_user_level);
      sKeys.put("layout/activity_user_protocol_0", com.dortemex.wadang.R.layout.activity_user_protocol);
      sKeys.put("layout/activity_user_vip_0", com.dortemex.wadang.R.layout.activity_user_vip);
      sKeys.put("layout/activity_vip_order_list_0", com.dortemex.wadang.R.layout.activity_vip_order_list);
      sKeys.put("layout/activity_wallet_0", com.dortemex.wadang.R.layout.activity_wallet);
      // The key is the layout name plus "layout/" and "_0", so "activity_wdc" becomes
      // "layout/activity_wdc_0". An otherwise identical tag with a different suffix would not be
      // found and would give 0.
      sKeys.put("layout/activity_wdc_0", com.dortemex.wadang.R.layout.activity_wdc);
      sKeys.put("layout/activity_wdc_use_info_0", com.dortemex.wadang.R.layout.activity_wdc_use_info);
      sKeys.put("layout/activity_webview_0", com.dortemex.wadang.R.layout.activity_webview);
      sKeys.put("layout/activity_worker_home_0", com.dortemex.wadang.R.layout.activity_worker_home);
      sKeys.put("layout/activity_worker_info_0", com.dortemex.wadang.R.layout.activity_worker_info);
      sKeys.put("layout/activity_worker_order_detail_0", com.dortemex.wadang.R.layout.activity_worker_order_detail);
      sKeys.put("layout/activity_worker_order_main_0", com.dortemex.wadang.R.layout.activity_worker_order_main);
      // The key keeps the layout's own spelling. A tag spelled any other way would miss this entry
      // and getLayoutId would return 0.
      sKeys.put("layout/activty_foreman_order_detail_0", com.dortemex.wadang.R.layout.activty_foreman_order_detail);
      sKeys.put("layout/dialog_privacy_0", com.dortemex.wadang.R.layout.dialog_privacy);
      sKeys.put("layout/fragment_foreman_home_0", com.dortemex.wadang.R.layout.fragment_foreman_home);
      sKeys.put("layout/fragment_foreman_order_item_0", com.dortemex.wadang.R.layout.fragment_foreman_order_item);
      sKeys.put("layout/fragment_goods_collect_list_0", com.dortemex.wadang.R.layout.fragment_goods_collect_list);
      sKeys.put("layout/fragment_goods_list_0", com.dortemex.wadang.R.layout.fragment_goods_list);
      sKeys.put("layout/fragment_grab_user_0", com.dortemex.wadang.R.layout.fragment_grab_user);
      sKeys.put("layout/fragment_inappropriate_user_0", com.dortemex.wadang.R.layout.fragment_inappropriate_user);
      sKeys.put("layout/fragment_mall_main_0", com.dortemex.wadang.R.layout.fragment_mall_main);
      sKeys.put("layout/fragment_message_0", com.dortemex.wadang.R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_0", com.dortemex.wadang.R.layout.fragment_mine);
      sKeys.put("layout/fragment_post_0", com.dortemex.wadang.R.layout.fragment_post);
      sKeys.put("layout/fragment_recharge_record_0", com.dortemex.wadang.R.layout.fragment_recharge_record);
      sKeys.put("layout/fragment_seller_collect_list_0", com.dortemex.wadang.R.layout.fragment_seller_collect_list);
      sKeys.put("layout/fragment_seller_list_0", com.dortemex.wadang.R.layout.fragment_seller_list);
      sKeys.put("layout/fragment_user_level_0", com.dortemex.wadang.R.layout.fragment_user_level);
      sKeys.put("layout/fragment_user_level_record_0", com.dortemex.wadang.R.layout.fragment_user_level_record);
      sKeys.put("layout/fragment_wdc_info_0", com.dortemex.wadang.R.layout.fragment_wdc_info);
      sKeys.put("layout/fragment_wdc_introduce_0", com.dortemex.wadang.R.layout.fragment_wdc_introduce);
      sKeys.put("layout/fragment_wdc_record_0", com.dortemex.wadang.R.layout.fragment_wdc_record);
      sKeys.put("layout/fragment_withdraw_record_0", com.dortemex.wadang.R.layout.fragment_withdraw_record);
      sKeys.put("layout/fragment_worker_employment_0", com.dortemex.wadang.R.layout.fragment_worker_employment);
      sKeys.put("layout/fragment_worker_order_item_0", com.dortemex.wadang.R.layout.fragment_worker_order_item);
      sKeys.put("layout/fragment_foreman_order_main_0", com.dortemex.wadang.R.layout.fragment_foreman_order_main);
      // This is the last of the 88 keys. A layout added to the id table and the switch also needs
      // an entry here, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/fragment_worker_order_main_0", com.dortemex.wadang.R.layout.fragment_worker_order_main);
    }
  }
}
