/*
 * Turns an inflated root view into the typed binding object for one of the app's data-bound
 * layouts, and answers two reverse questions: which layout a root tag names, and which name a
 * binding id has. getDataBinder maps the resource id to a compact internal id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of three switch helpers by splitting that id into
 * blocks of fifty, and the helper checks the view's tag before it constructs the binding. Unknown
 * layouts yield null, while a known layout whose view has a missing or wrong tag raises an
 * exception.
 */
package com.velmeLor.ijourney;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.databinding.ActivityAboutBindingImpl;
import com.velmeLor.ijourney.databinding.ActivityAlertBindingImpl;
import com.velmeLor.ijourney.databinding.ActivityCancelReasonSelectBindingImpl;
import com.velmeLor.ijourney.databinding.ActivityCharterCustomConfigBindingImpl;
import com.velmeLor.ijourney.databinding.ActivityCityListBindingImpl;
import com.velmeLor.ijourney.databinding.ActivityCommonAddressListBindingImpl;
import com.velmeLor.ijourney.databinding.ActivityCommonAddressSetBindingImpl;
import com.velmeLor.ijourney.databinding.ActivityComplainBindingImpl;
import com.velmeLor.ijourney.databinding.ActivityComplainListBindingImpl;
import com.velmeLor.ijourney.databinding.ActivityCouponListBindingImpl;
import com.velmeLor.ijourney.databinding.ActivityCustomerServiceCenterBindingImpl;
import com.velmeLor.ijourney.databinding.ActivityDaysCharterBindingImpl;
import com.velmeLor.ijourney.databinding.ActivityFeedBackBindingImpl;
import com.velmeLor.ijourney.databinding.ActivityGroupCertifyBindingImpl;
import com.velmeLor.ijourney.databinding.ActivityInvoiceBindingImpl;
import com.velmeLor.ijourney.databinding.ActivityInvoiceHistoryListBindingImpl;
import com.velmeLor.ijourney.databinding.ActivityLeadPageBindingImpl;
import com.velmeLor.ijourney.databinding.ActivityLoginBindingImpl;
import com.velmeLor.ijourney.databinding.ActivityMainMapBindingImpl;
import com.velmeLor.ijourney.databinding.ActivityMyFinancialListBindingImpl;
import com.velmeLor.ijourney.databinding.ActivityMyJourneyBindingImpl;
import com.velmeLor.ijourney.databinding.ActivityMyWalletBindingImpl;
import com.velmeLor.ijourney.databinding.ActivityOrderCancelResureBindingImpl;
import com.velmeLor.ijourney.databinding.ActivityOrderFeeDetailBindingImpl;
import com.velmeLor.ijourney.databinding.ActivityOrderLifeCycleBindingImpl;
import com.velmeLor.ijourney.databinding.ActivityPoisearchBindingImpl;
import com.velmeLor.ijourney.databinding.ActivityRealNameCertifyBindingImpl;
import com.velmeLor.ijourney.databinding.ActivityRealNameProtocolBindingImpl;
import com.velmeLor.ijourney.databinding.ActivityRechargeBindingImpl;
import com.velmeLor.ijourney.databinding.ActivityRegistAgreementBindingImpl;
import com.velmeLor.ijourney.databinding.ActivitySettingBindingImpl;
import com.velmeLor.ijourney.databinding.ActivityTakePhotoBindingImpl;
import com.velmeLor.ijourney.databinding.AlertComplainResultBindingImpl;
import com.velmeLor.ijourney.databinding.AlertSuccessBindingImpl;
import com.velmeLor.ijourney.databinding.CameraUiContainerBindingImpl;
import com.velmeLor.ijourney.databinding.CameraUiContainerBindingLandImpl;
import com.velmeLor.ijourney.databinding.DialogAppAgreementBindingImpl;
import com.velmeLor.ijourney.databinding.DialogCertifyTypeBindingImpl;
import com.velmeLor.ijourney.databinding.DialogChangePasengerBindingImpl;
import com.velmeLor.ijourney.databinding.DialogCharterUseTimeBindingImpl;
import com.velmeLor.ijourney.databinding.DialogComplainTypeBindingImpl;
import com.velmeLor.ijourney.databinding.DialogCustomItemSelectBindingImpl;
import com.velmeLor.ijourney.databinding.DialogDateSelectBindingImpl;
import com.velmeLor.ijourney.databinding.DialogDisagreeResureBindingImpl;
import com.velmeLor.ijourney.databinding.DialogFlightSelectBindingImpl;
import com.velmeLor.ijourney.databinding.DialogInvoiceResureBindingImpl;
import com.velmeLor.ijourney.databinding.DialogOrderEvaluateBindingImpl;
import com.velmeLor.ijourney.databinding.DialogPlaneNumberBindingImpl;
import com.velmeLor.ijourney.databinding.DialogTimePickerBindingImpl;
import com.velmeLor.ijourney.databinding.DialogVersionUpdateBindingImpl;
import com.velmeLor.ijourney.databinding.FragmentApTakeOrderBindingImpl;
import com.velmeLor.ijourney.databinding.FragmentBcTakeOrderBindingImpl;
import com.velmeLor.ijourney.databinding.FragmentCarCallingBindingImpl;
import com.velmeLor.ijourney.databinding.FragmentCouponAllowanceBindingImpl;
import com.velmeLor.ijourney.databinding.FragmentCouponCashBindingImpl;
import com.velmeLor.ijourney.databinding.FragmentCouponDiscountBindingImpl;
import com.velmeLor.ijourney.databinding.FragmentEmergencyContactBindingImpl;
import com.velmeLor.ijourney.databinding.FragmentInvoiceFormBindingImpl;
import com.velmeLor.ijourney.databinding.FragmentInvoiceListBindingImpl;
import com.velmeLor.ijourney.databinding.FragmentInvoiceRequestBindingImpl;
import com.velmeLor.ijourney.databinding.FragmentLeadPageBindingImpl;
import com.velmeLor.ijourney.databinding.FragmentMainMapMapBindingImpl;
import com.velmeLor.ijourney.databinding.FragmentOrderDetailBindingImpl;
import com.velmeLor.ijourney.databinding.FragmentOrderLifeCancelBindingImpl;
import com.velmeLor.ijourney.databinding.FragmentOrderLifeCycleBindingImpl;
import com.velmeLor.ijourney.databinding.FragmentOrderLifeMapBindingImpl;
import com.velmeLor.ijourney.databinding.FragmentOrderPayBindingImpl;
import com.velmeLor.ijourney.databinding.FragmentPasswordBindingImpl;
import com.velmeLor.ijourney.databinding.FragmentPhoneBindingImpl;
import com.velmeLor.ijourney.databinding.FragmentReadyForTakeOrderBindingImpl;
import com.velmeLor.ijourney.databinding.FragmentRecordAuthorizeBindingImpl;
import com.velmeLor.ijourney.databinding.FragmentSafeCenterBindingImpl;
import com.velmeLor.ijourney.databinding.FragmentSetPassBindingImpl;
import com.velmeLor.ijourney.databinding.FragmentVertifyBindingImpl;
import com.velmeLor.ijourney.databinding.FragmentZcTakeOrderBindingImpl;
import com.velmeLor.ijourney.databinding.LayoutAddressSearchBindingImpl;
import com.velmeLor.ijourney.databinding.LayoutComplainBindingImpl;
import com.velmeLor.ijourney.databinding.LayoutComplainNoteBindingImpl;
import com.velmeLor.ijourney.databinding.LayoutNavigationBarBindingImpl;
import com.velmeLor.ijourney.databinding.ListItemCancelReasonBindingImpl;
import com.velmeLor.ijourney.databinding.ListItemCharterCustomBindingImpl;
import com.velmeLor.ijourney.databinding.ListItemCityBindingImpl;
import com.velmeLor.ijourney.databinding.ListItemCommonAddressBindingImpl;
import com.velmeLor.ijourney.databinding.ListItemComplainBindingImpl;
import com.velmeLor.ijourney.databinding.ListItemCouponAllowanceBindingImpl;
import com.velmeLor.ijourney.databinding.ListItemCouponBindingImpl;
import com.velmeLor.ijourney.databinding.ListItemCouponCashBindingImpl;
import com.velmeLor.ijourney.databinding.ListItemCouponDiscountBindingImpl;
import com.velmeLor.ijourney.databinding.ListItemFeeDetailBindingImpl;
import com.velmeLor.ijourney.databinding.ListItemFinancialBindingImpl;
import com.velmeLor.ijourney.databinding.ListItemInvoiceBindingImpl;
import com.velmeLor.ijourney.databinding.ListItemInvoiceHistoryBindingImpl;
import com.velmeLor.ijourney.databinding.ListItemJourneyBindingImpl;
import com.velmeLor.ijourney.databinding.ListItemOrderEvaluateBindingImpl;
import com.velmeLor.ijourney.databinding.ListItemPayTypeBindingImpl;
import com.velmeLor.ijourney.databinding.ListItemPoiBindingImpl;
import com.velmeLor.ijourney.databinding.ListItemRechargeAmountBindingImpl;
import com.velmeLor.ijourney.databinding.ListItemSafeCenterBindingImpl;
import com.velmeLor.ijourney.databinding.ListItemSettingBindingImpl;
import com.velmeLor.ijourney.databinding.ListItemSpecificCarBindingImpl;
import com.velmeLor.ijourney.databinding.ListItemSupPoiBindingImpl;
import com.velmeLor.ijourney.databinding.ListItemVersionUpdateBindingImpl;
import com.velmeLor.ijourney.databinding.NavHeaderBindingImpl;
import com.velmeLor.ijourney.databinding.NoInfoLayoutBindingImpl;
import com.velmeLor.ijourney.databinding.RecommandPoiMarkerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The AndroidX data binding runtime asks this mapper for a binding whenever one of these layouts
 * is inflated or bound. The class holds no instance state: every table is static, so any number of
 * instances behave identically. Each supported layout needs four matching entries: a LAYOUT_
 * constant, a put in the static block, a case in the helper that owns its number, and a tag entry
 * in InnerLayoutIdLookup. Adding a layout without all four makes getDataBinder return null or
 * throw for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 104 without gaps and follow the layout names in alphabetical order.
   * They start at 1 and not 0 because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder therefore reads 0 as "not one of ours", and a real layout numbered 0 could never
   * be told apart from a miss. Keeping the numbers dense is what lets (id - 1) / 50 pick a helper
   * without gaps or overlaps.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYALERT = 2;

  private static final int LAYOUT_ACTIVITYCANCELREASONSELECT = 3;

  private static final int LAYOUT_ACTIVITYCHARTERCUSTOMCONFIG = 4;

  private static final int LAYOUT_ACTIVITYCITYLIST = 5;

  private static final int LAYOUT_ACTIVITYCOMMONADDRESSLIST = 6;

  private static final int LAYOUT_ACTIVITYCOMMONADDRESSSET = 7;

  private static final int LAYOUT_ACTIVITYCOMPLAIN = 8;

  private static final int LAYOUT_ACTIVITYCOMPLAINLIST = 9;

  private static final int LAYOUT_ACTIVITYCOUPONLIST = 10;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICECENTER = 11;

  private static final int LAYOUT_ACTIVITYDAYSCHARTER = 12;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 13;

  private static final int LAYOUT_ACTIVITYGROUPCERTIFY = 14;

  private static final int LAYOUT_ACTIVITYINVOICE = 15;

  private static final int LAYOUT_ACTIVITYINVOICEHISTORYLIST = 16;

  private static final int LAYOUT_ACTIVITYLEADPAGE = 17;

  private static final int LAYOUT_ACTIVITYLOGIN = 18;

  private static final int LAYOUT_ACTIVITYMAINMAP = 19;

  private static final int LAYOUT_ACTIVITYMYFINANCIALLIST = 20;

  private static final int LAYOUT_ACTIVITYMYJOURNEY = 21;

  private static final int LAYOUT_ACTIVITYMYWALLET = 22;

  private static final int LAYOUT_ACTIVITYORDERCANCELRESURE = 23;

  private static final int LAYOUT_ACTIVITYORDERFEEDETAIL = 24;

  private static final int LAYOUT_ACTIVITYORDERLIFECYCLE = 25;

  private static final int LAYOUT_ACTIVITYPOISEARCH = 26;

  private static final int LAYOUT_ACTIVITYREALNAMECERTIFY = 27;

  private static final int LAYOUT_ACTIVITYREALNAMEPROTOCOL = 28;

  private static final int LAYOUT_ACTIVITYRECHARGE = 29;

  private static final int LAYOUT_ACTIVITYREGISTAGREEMENT = 30;

  private static final int LAYOUT_ACTIVITYSETTING = 31;

  private static final int LAYOUT_ACTIVITYTAKEPHOTO = 32;

  private static final int LAYOUT_ALERTCOMPLAINRESULT = 33;

  private static final int LAYOUT_ALERTSUCCESS = 34;

  /**
   * Number 35 is the one internal id shared by two binding classes. A landscape and a portrait
   * file exist under the same layout name, and the resource system gives both a single R.layout
   * value. Only the view tag tells them apart, so the case for 35 tests two tags where every other
   * case tests one.
   */
  private static final int LAYOUT_CAMERAUICONTAINER = 35;

  private static final int LAYOUT_DIALOGAPPAGREEMENT = 36;

  private static final int LAYOUT_DIALOGCERTIFYTYPE = 37;

  private static final int LAYOUT_DIALOGCHANGEPASENGER = 38;

  private static final int LAYOUT_DIALOGCHARTERUSETIME = 39;

  private static final int LAYOUT_DIALOGCOMPLAINTYPE = 40;

  private static final int LAYOUT_DIALOGCUSTOMITEMSELECT = 41;

  private static final int LAYOUT_DIALOGDATESELECT = 42;

  private static final int LAYOUT_DIALOGDISAGREERESURE = 43;

  private static final int LAYOUT_DIALOGFLIGHTSELECT = 44;

  private static final int LAYOUT_DIALOGINVOICERESURE = 45;

  private static final int LAYOUT_DIALOGORDEREVALUATE = 46;

  private static final int LAYOUT_DIALOGPLANENUMBER = 47;

  private static final int LAYOUT_DIALOGTIMEPICKER = 48;

  private static final int LAYOUT_DIALOGVERSIONUPDATE = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 49 / 50 =
   * 0 in integer division. Renumbering anything around this boundary means moving the matching
   * case to the other helper as well, or getDataBinder will route the id to a switch that has no
   * case for it and silently return null.
   */
  private static final int LAYOUT_FRAGMENTAPTAKEORDER = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so this id and every one up to 100 is routed to
   * internalGetViewDataBinding1. Its case lives there, not in the first helper, even though the
   * constant list itself is one unbroken run.
   */
  private static final int LAYOUT_FRAGMENTBCTAKEORDER = 51;

  private static final int LAYOUT_FRAGMENTCARCALLING = 52;

  private static final int LAYOUT_FRAGMENTCOUPONALLOWANCE = 53;

  private static final int LAYOUT_FRAGMENTCOUPONCASH = 54;

  private static final int LAYOUT_FRAGMENTCOUPONDISCOUNT = 55;

  private static final int LAYOUT_FRAGMENTEMERGENCYCONTACT = 56;

  private static final int LAYOUT_FRAGMENTINVOICEFORM = 57;

  private static final int LAYOUT_FRAGMENTINVOICELIST = 58;

  private static final int LAYOUT_FRAGMENTINVOICEREQUEST = 59;

  private static final int LAYOUT_FRAGMENTLEADPAGE = 60;

  private static final int LAYOUT_FRAGMENTMAINMAPMAP = 61;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 62;

  private static final int LAYOUT_FRAGMENTORDERLIFECANCEL = 63;

  private static final int LAYOUT_FRAGMENTORDERLIFECYCLE = 64;

  private static final int LAYOUT_FRAGMENTORDERLIFEMAP = 65;

  private static final int LAYOUT_FRAGMENTORDERPAY = 66;

  private static final int LAYOUT_FRAGMENTPASSWORD = 67;

  private static final int LAYOUT_FRAGMENTPHONE = 68;

  private static final int LAYOUT_FRAGMENTREADYFORTAKEORDER = 69;

  private static final int LAYOUT_FRAGMENTRECORDAUTHORIZE = 70;

  private static final int LAYOUT_FRAGMENTSAFECENTER = 71;

  private static final int LAYOUT_FRAGMENTSETPASS = 72;

  private static final int LAYOUT_FRAGMENTVERTIFY = 73;

  private static final int LAYOUT_FRAGMENTZCTAKEORDER = 74;

  private static final int LAYOUT_LAYOUTADDRESSSEARCH = 75;

  private static final int LAYOUT_LAYOUTCOMPLAIN = 76;

  private static final int LAYOUT_LAYOUTCOMPLAINNOTE = 77;

  private static final int LAYOUT_LAYOUTNAVIGATIONBAR = 78;

  private static final int LAYOUT_LISTITEMCANCELREASON = 79;

  private static final int LAYOUT_LISTITEMCHARTERCUSTOM = 80;

  private static final int LAYOUT_LISTITEMCITY = 81;

  private static final int LAYOUT_LISTITEMCOMMONADDRESS = 82;

  private static final int LAYOUT_LISTITEMCOMPLAIN = 83;

  private static final int LAYOUT_LISTITEMCOUPON = 84;

  private static final int LAYOUT_LISTITEMCOUPONALLOWANCE = 85;

  private static final int LAYOUT_LISTITEMCOUPONCASH = 86;

  private static final int LAYOUT_LISTITEMCOUPONDISCOUNT = 87;

  private static final int LAYOUT_LISTITEMFEEDETAIL = 88;

  private static final int LAYOUT_LISTITEMFINANCIAL = 89;

  private static final int LAYOUT_LISTITEMINVOICE = 90;

  private static final int LAYOUT_LISTITEMINVOICEHISTORY = 91;

  private static final int LAYOUT_LISTITEMJOURNEY = 92;

  private static final int LAYOUT_LISTITEMORDEREVALUATE = 93;

  private static final int LAYOUT_LISTITEMPAYTYPE = 94;

  private static final int LAYOUT_LISTITEMPOI = 95;

  private static final int LAYOUT_LISTITEMRECHARGEAMOUNT = 96;

  private static final int LAYOUT_LISTITEMSAFECENTER = 97;

  private static final int LAYOUT_LISTITEMSETTING = 98;

  private static final int LAYOUT_LISTITEMSPECIFICCAR = 99;

  /**
   * 100 closes the second block because (100 - 1) / 50 = 99 / 50 = 1. Number 101 would give 100 /
   * 50 = 2, which is why the version-update list item that follows belongs to the third helper.
   */
  private static final int LAYOUT_LISTITEMSUPPOI = 100;

  /**
   * First id of the third block: (101 - 1) / 50 = 2, so getDataBinder sends it to
   * internalGetViewDataBinding2. That helper covers 101 through 150, of which only 101 to 104 are
   * in use.
   */
  private static final int LAYOUT_LISTITEMVERSIONUPDATE = 101;

  private static final int LAYOUT_NAVHEADER = 102;

  private static final int LAYOUT_NOINFOLAYOUT = 103;

  /**
   * 104 is the highest internal id and equals the number of distinct layouts, which is also the
   * initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP below. A new layout would take 105 and
   * fall into the third helper, since (105 - 1) / 50 = 2.
   */
  private static final int LAYOUT_RECOMMANDPOIMARKER = 104;

  /**
   * Maps platform layout resource ids, which are large and scattered, to the dense internal ids
   * above. SparseIntArray keeps its keys sorted and answers get with a binary search, so each
   * lookup costs about seven comparisons for 104 entries and needs no boxing. This field
   * initializer is written before the static block that fills it. Java runs static initializers in
   * textual order, so the array exists before the first put. The capacity of 104 matches the
   * number of puts, so filling it never has to grow the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(104);

  static {
    // The block runs once, when the class is first initialized. The JVM locks class
    // initialization, so no caller can see a half-filled table. The puts need no particular order,
    // because SparseIntArray inserts each key at its sorted position whatever order the keys
    // arrive in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert, LAYOUT_ACTIVITYALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_reason_select, LAYOUT_ACTIVITYCANCELREASONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charter_custom_config, LAYOUT_ACTIVITYCHARTERCUSTOMCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_list, LAYOUT_ACTIVITYCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_address_list, LAYOUT_ACTIVITYCOMMONADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_address_set, LAYOUT_ACTIVITYCOMMONADDRESSSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain, LAYOUT_ACTIVITYCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain_list, LAYOUT_ACTIVITYCOMPLAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_list, LAYOUT_ACTIVITYCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_service_center, LAYOUT_ACTIVITYCUSTOMERSERVICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_days_charter, LAYOUT_ACTIVITYDAYSCHARTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_certify, LAYOUT_ACTIVITYGROUPCERTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice, LAYOUT_ACTIVITYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_history_list, LAYOUT_ACTIVITYINVOICEHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lead_page, LAYOUT_ACTIVITYLEADPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_map, LAYOUT_ACTIVITYMAINMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_financial_list, LAYOUT_ACTIVITYMYFINANCIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_journey, LAYOUT_ACTIVITYMYJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_cancel_resure, LAYOUT_ACTIVITYORDERCANCELRESURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_fee_detail, LAYOUT_ACTIVITYORDERFEEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_life_cycle, LAYOUT_ACTIVITYORDERLIFECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poisearch, LAYOUT_ACTIVITYPOISEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_certify, LAYOUT_ACTIVITYREALNAMECERTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_protocol, LAYOUT_ACTIVITYREALNAMEPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regist_agreement, LAYOUT_ACTIVITYREGISTAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_take_photo, LAYOUT_ACTIVITYTAKEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_complain_result, LAYOUT_ALERTCOMPLAINRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_success, LAYOUT_ALERTSUCCESS);
    // A single put covers both camera_ui_container variants. The landscape and portrait files
    // share one R.layout id, so a second put would just overwrite the first with the same internal
    // id 35.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_ui_container, LAYOUT_CAMERAUICONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_agreement, LAYOUT_DIALOGAPPAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_certify_type, LAYOUT_DIALOGCERTIFYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_pasenger, LAYOUT_DIALOGCHANGEPASENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_charter_use_time, LAYOUT_DIALOGCHARTERUSETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_complain_type, LAYOUT_DIALOGCOMPLAINTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_item_select, LAYOUT_DIALOGCUSTOMITEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_select, LAYOUT_DIALOGDATESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_disagree_resure, LAYOUT_DIALOGDISAGREERESURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_flight_select, LAYOUT_DIALOGFLIGHTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invoice_resure, LAYOUT_DIALOGINVOICERESURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_evaluate, LAYOUT_DIALOGORDEREVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_plane_number, LAYOUT_DIALOGPLANENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_picker, LAYOUT_DIALOGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_version_update, LAYOUT_DIALOGVERSIONUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ap_take_order, LAYOUT_FRAGMENTAPTAKEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bc_take_order, LAYOUT_FRAGMENTBCTAKEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_calling, LAYOUT_FRAGMENTCARCALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_allowance, LAYOUT_FRAGMENTCOUPONALLOWANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_cash, LAYOUT_FRAGMENTCOUPONCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_discount, LAYOUT_FRAGMENTCOUPONDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emergency_contact, LAYOUT_FRAGMENTEMERGENCYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_form, LAYOUT_FRAGMENTINVOICEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_list, LAYOUT_FRAGMENTINVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_request, LAYOUT_FRAGMENTINVOICEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lead_page, LAYOUT_FRAGMENTLEADPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_map_map, LAYOUT_FRAGMENTMAINMAPMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_life_cancel, LAYOUT_FRAGMENTORDERLIFECANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_life_cycle, LAYOUT_FRAGMENTORDERLIFECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_life_map, LAYOUT_FRAGMENTORDERLIFEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_pay, LAYOUT_FRAGMENTORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password, LAYOUT_FRAGMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone, LAYOUT_FRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ready_for_take_order, LAYOUT_FRAGMENTREADYFORTAKEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_authorize, LAYOUT_FRAGMENTRECORDAUTHORIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safe_center, LAYOUT_FRAGMENTSAFECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_pass, LAYOUT_FRAGMENTSETPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vertify, LAYOUT_FRAGMENTVERTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zc_take_order, LAYOUT_FRAGMENTZCTAKEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_search, LAYOUT_LAYOUTADDRESSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_complain, LAYOUT_LAYOUTCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_complain_note, LAYOUT_LAYOUTCOMPLAINNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_navigation_bar, LAYOUT_LAYOUTNAVIGATIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_cancel_reason, LAYOUT_LISTITEMCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_charter_custom, LAYOUT_LISTITEMCHARTERCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_city, LAYOUT_LISTITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_common_address, LAYOUT_LISTITEMCOMMONADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_complain, LAYOUT_LISTITEMCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_coupon, LAYOUT_LISTITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_coupon_allowance, LAYOUT_LISTITEMCOUPONALLOWANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_coupon_cash, LAYOUT_LISTITEMCOUPONCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_coupon_discount, LAYOUT_LISTITEMCOUPONDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_fee_detail, LAYOUT_LISTITEMFEEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_financial, LAYOUT_LISTITEMFINANCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_invoice, LAYOUT_LISTITEMINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_invoice_history, LAYOUT_LISTITEMINVOICEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_journey, LAYOUT_LISTITEMJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_order_evaluate, LAYOUT_LISTITEMORDEREVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_pay_type, LAYOUT_LISTITEMPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_poi, LAYOUT_LISTITEMPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_recharge_amount, LAYOUT_LISTITEMRECHARGEAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_safe_center, LAYOUT_LISTITEMSAFECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_setting, LAYOUT_LISTITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_specific_car, LAYOUT_LISTITEMSPECIFICCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sup_poi, LAYOUT_LISTITEMSUPPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_version_update, LAYOUT_LISTITEMVERSIONUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header, LAYOUT_NAVHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_info_layout, LAYOUT_NOINFOLAYOUT);
    // Last of 104 puts. The keys are distinct resource ids and the values run 1 to 104 once each,
    // so the table is a one-to-one mapping and no layout can shadow another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommand_poi_marker, LAYOUT_RECOMMANDPOIMARKER);
  }

  /**
   * Serves internal ids 1 through 50, the activity, alert, camera and dialog layouts plus the
   * first fragment. It is only reached from getDataBinder after the tag has been checked for null.
   * Each case either builds a binding from the component and view or throws, so a case never falls
   * through to the next one.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId comes from INTERNAL_LAYOUT_ID_LOOKUP, never straight from a resource id. A raw
    // R.layout value passed here would match no case and end in the final return null.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // The literal is the receiver of equals, so a tag that is not a String simply compares
        // false instead of causing a ClassCastException. A wrong tag therefore reaches the throw
        // below with its value in the message. The "_0" suffix marks the root element of the
        // layout file.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // Getting here means the resource id names activity_about but the view carries another
        // tag. That can happen when a view inflated from a different layout, or with a tag set by
        // other code, is passed with this id. Throwing stops a binding from being built against a
        // view tree it was not made for.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALERT: {
        if ("layout/activity_alert_0".equals(tag)) {
          return new ActivityAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELREASONSELECT: {
        if ("layout/activity_cancel_reason_select_0".equals(tag)) {
          return new ActivityCancelReasonSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_reason_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARTERCUSTOMCONFIG: {
        if ("layout/activity_charter_custom_config_0".equals(tag)) {
          return new ActivityCharterCustomConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charter_custom_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCITYLIST: {
        if ("layout/activity_city_list_0".equals(tag)) {
          return new ActivityCityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONADDRESSLIST: {
        if ("layout/activity_common_address_list_0".equals(tag)) {
          return new ActivityCommonAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONADDRESSSET: {
        if ("layout/activity_common_address_set_0".equals(tag)) {
          return new ActivityCommonAddressSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_address_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAIN: {
        if ("layout/activity_complain_0".equals(tag)) {
          return new ActivityComplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINLIST: {
        if ("layout/activity_complain_list_0".equals(tag)) {
          return new ActivityComplainListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complain_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONLIST: {
        if ("layout/activity_coupon_list_0".equals(tag)) {
          return new ActivityCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERSERVICECENTER: {
        if ("layout/activity_customer_service_center_0".equals(tag)) {
          return new ActivityCustomerServiceCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_service_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAYSCHARTER: {
        if ("layout/activity_days_charter_0".equals(tag)) {
          return new ActivityDaysCharterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_days_charter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPCERTIFY: {
        if ("layout/activity_group_certify_0".equals(tag)) {
          return new ActivityGroupCertifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_certify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICE: {
        if ("layout/activity_invoice_0".equals(tag)) {
          return new ActivityInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICEHISTORYLIST: {
        if ("layout/activity_invoice_history_list_0".equals(tag)) {
          return new ActivityInvoiceHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_history_list is invalid. Received: " + tag);
      }
      // Internal id 17 lands here because (17 - 1) / 50 = 0. A view inflated from
      // activity_lead_page has the root tag "layout/activity_lead_page_0", which matches and
      // yields ActivityLeadPageBindingImpl.
      case  LAYOUT_ACTIVITYLEADPAGE: {
        if ("layout/activity_lead_page_0".equals(tag)) {
          return new ActivityLeadPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lead_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Internal id 19, (19 - 1) / 50 = 0. Like every other single-variant case, a root tag from
      // any other layout is rejected with IllegalArgumentException rather than producing a binding
      // of the wrong class.
      case  LAYOUT_ACTIVITYMAINMAP: {
        if ("layout/activity_main_map_0".equals(tag)) {
          return new ActivityMainMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYFINANCIALLIST: {
        if ("layout/activity_my_financial_list_0".equals(tag)) {
          return new ActivityMyFinancialListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_financial_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYJOURNEY: {
        if ("layout/activity_my_journey_0".equals(tag)) {
          return new ActivityMyJourneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_journey is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWALLET: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERCANCELRESURE: {
        if ("layout/activity_order_cancel_resure_0".equals(tag)) {
          return new ActivityOrderCancelResureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_cancel_resure is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERFEEDETAIL: {
        if ("layout/activity_order_fee_detail_0".equals(tag)) {
          return new ActivityOrderFeeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_fee_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERLIFECYCLE: {
        if ("layout/activity_order_life_cycle_0".equals(tag)) {
          return new ActivityOrderLifeCycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_life_cycle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOISEARCH: {
        if ("layout/activity_poisearch_0".equals(tag)) {
          return new ActivityPoisearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poisearch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAMECERTIFY: {
        if ("layout/activity_real_name_certify_0".equals(tag)) {
          return new ActivityRealNameCertifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_certify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAMEPROTOCOL: {
        if ("layout/activity_real_name_protocol_0".equals(tag)) {
          return new ActivityRealNameProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGE: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTAGREEMENT: {
        if ("layout/activity_regist_agreement_0".equals(tag)) {
          return new ActivityRegistAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_regist_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAKEPHOTO: {
        if ("layout/activity_take_photo_0".equals(tag)) {
          return new ActivityTakePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_take_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTCOMPLAINRESULT: {
        if ("layout/alert_complain_result_0".equals(tag)) {
          return new AlertComplainResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_complain_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTSUCCESS: {
        if ("layout/alert_success_0".equals(tag)) {
          return new AlertSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_success is invalid. Received: " + tag);
      }
      // The only case with two tag checks. The tag records which resource folder the inflated file
      // came from, and the device configuration decides that folder. The same internal id 35 can
      // therefore produce CameraUiContainerBindingLandImpl or CameraUiContainerBindingImpl.
      case  LAYOUT_CAMERAUICONTAINER: {
        // A landscape inflation carries "layout-land/camera_ui_container_0" and gets the landscape
        // binding class. That class is built for the views in the landscape file, which may differ
        // from the portrait ones.
        if ("layout-land/camera_ui_container_0".equals(tag)) {
          return new CameraUiContainerBindingLandImpl(component, view);
        }
        // A portrait or default inflation carries "layout/camera_ui_container_0" and gets the
        // default binding class. The two tags differ before the slash, so at most one of the two
        // checks can ever match.
        if ("layout/camera_ui_container_0".equals(tag)) {
          return new CameraUiContainerBindingImpl(component, view);
        }
        // Reached when the tag names neither folder, for example when a view from some other
        // layout is passed with the camera_ui_container id.
        throw new IllegalArgumentException("The tag for camera_ui_container is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPAGREEMENT: {
        if ("layout/dialog_app_agreement_0".equals(tag)) {
          return new DialogAppAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCERTIFYTYPE: {
        if ("layout/dialog_certify_type_0".equals(tag)) {
          return new DialogCertifyTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_certify_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEPASENGER: {
        if ("layout/dialog_change_pasenger_0".equals(tag)) {
          return new DialogChangePasengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_pasenger is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHARTERUSETIME: {
        if ("layout/dialog_charter_use_time_0".equals(tag)) {
          return new DialogCharterUseTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_charter_use_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMPLAINTYPE: {
        if ("layout/dialog_complain_type_0".equals(tag)) {
          return new DialogComplainTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_complain_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMITEMSELECT: {
        if ("layout/dialog_custom_item_select_0".equals(tag)) {
          return new DialogCustomItemSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_item_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATESELECT: {
        if ("layout/dialog_date_select_0".equals(tag)) {
          return new DialogDateSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDISAGREERESURE: {
        if ("layout/dialog_disagree_resure_0".equals(tag)) {
          return new DialogDisagreeResureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_disagree_resure is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFLIGHTSELECT: {
        if ("layout/dialog_flight_select_0".equals(tag)) {
          return new DialogFlightSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_flight_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVOICERESURE: {
        if ("layout/dialog_invoice_resure_0".equals(tag)) {
          return new DialogInvoiceResureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invoice_resure is invalid. Received: " + tag);
      }
      // Internal id 46, so (46 - 1) / 50 = 0 and this helper owns it. The case accepts only the
      // root tag of dialog_order_evaluate.
      case  LAYOUT_DIALOGORDEREVALUATE: {
        if ("layout/dialog_order_evaluate_0".equals(tag)) {
          return new DialogOrderEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPLANENUMBER: {
        if ("layout/dialog_plane_number_0".equals(tag)) {
          return new DialogPlaneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_plane_number is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIMEPICKER: {
        if ("layout/dialog_time_picker_0".equals(tag)) {
          return new DialogTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVERSIONUPDATE: {
        if ("layout/dialog_version_update_0".equals(tag)) {
          return new DialogVersionUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_version_update is invalid. Received: " + tag);
      }
      // Internal id 50, the last case in this helper. fragment_bc_take_order, numbered 51, sits in
      // the next helper even though the names are neighbours alphabetically.
      case  LAYOUT_FRAGMENTAPTAKEORDER: {
        if ("layout/fragment_ap_take_order_0".equals(tag)) {
          return new FragmentApTakeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ap_take_order is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that none of the cases covers. getDataBinder passes this helper only
    // ids where (id - 1) / 50 is 0, that is 1 to 50, and each of those has a case above.
    return null;
  }

  /**
   * Serves internal ids 51 through 100: the remaining fragments, the layout_ includes and most
   * list item layouts. It mirrors the first helper. Each case constructs its binding on a tag
   * match and throws IllegalArgumentException otherwise.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 gives (51 - 1) / 50 = 1, the first value routed to this helper.
      case  LAYOUT_FRAGMENTBCTAKEORDER: {
        if ("layout/fragment_bc_take_order_0".equals(tag)) {
          return new FragmentBcTakeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bc_take_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARCALLING: {
        if ("layout/fragment_car_calling_0".equals(tag)) {
          return new FragmentCarCallingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_calling is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONALLOWANCE: {
        if ("layout/fragment_coupon_allowance_0".equals(tag)) {
          return new FragmentCouponAllowanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_allowance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONCASH: {
        if ("layout/fragment_coupon_cash_0".equals(tag)) {
          return new FragmentCouponCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONDISCOUNT: {
        if ("layout/fragment_coupon_discount_0".equals(tag)) {
          return new FragmentCouponDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_discount is invalid. Received: " + tag);
      }
      // Internal id 56. The check accepts only "layout/fragment_emergency_contact_0", the tag on
      // the root of that file.
      case  LAYOUT_FRAGMENTEMERGENCYCONTACT: {
        if ("layout/fragment_emergency_contact_0".equals(tag)) {
          return new FragmentEmergencyContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emergency_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVOICEFORM: {
        if ("layout/fragment_invoice_form_0".equals(tag)) {
          return new FragmentInvoiceFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVOICELIST: {
        if ("layout/fragment_invoice_list_0".equals(tag)) {
          return new FragmentInvoiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVOICEREQUEST: {
        if ("layout/fragment_invoice_request_0".equals(tag)) {
          return new FragmentInvoiceRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEADPAGE: {
        if ("layout/fragment_lead_page_0".equals(tag)) {
          return new FragmentLeadPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lead_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINMAPMAP: {
        if ("layout/fragment_main_map_map_0".equals(tag)) {
          return new FragmentMainMapMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_map_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERDETAIL: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new FragmentOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLIFECANCEL: {
        if ("layout/fragment_order_life_cancel_0".equals(tag)) {
          return new FragmentOrderLifeCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_life_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLIFECYCLE: {
        if ("layout/fragment_order_life_cycle_0".equals(tag)) {
          return new FragmentOrderLifeCycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_life_cycle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLIFEMAP: {
        if ("layout/fragment_order_life_map_0".equals(tag)) {
          return new FragmentOrderLifeMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_life_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERPAY: {
        if ("layout/fragment_order_pay_0".equals(tag)) {
          return new FragmentOrderPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSWORD: {
        if ("layout/fragment_password_0".equals(tag)) {
          return new FragmentPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONE: {
        if ("layout/fragment_phone_0".equals(tag)) {
          return new FragmentPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREADYFORTAKEORDER: {
        if ("layout/fragment_ready_for_take_order_0".equals(tag)) {
          return new FragmentReadyForTakeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ready_for_take_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORDAUTHORIZE: {
        if ("layout/fragment_record_authorize_0".equals(tag)) {
          return new FragmentRecordAuthorizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_authorize is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAFECENTER: {
        if ("layout/fragment_safe_center_0".equals(tag)) {
          return new FragmentSafeCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_safe_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETPASS: {
        if ("layout/fragment_set_pass_0".equals(tag)) {
          return new FragmentSetPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERTIFY: {
        if ("layout/fragment_vertify_0".equals(tag)) {
          return new FragmentVertifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vertify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZCTAKEORDER: {
        if ("layout/fragment_zc_take_order_0".equals(tag)) {
          return new FragmentZcTakeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zc_take_order is invalid. Received: " + tag);
      }
      // Internal id 75, (75 - 1) / 50 = 74 / 50 = 1. This include layout carries its own root tag,
      // so it is bound through the same tag check as a full screen.
      case  LAYOUT_LAYOUTADDRESSSEARCH: {
        if ("layout/layout_address_search_0".equals(tag)) {
          return new LayoutAddressSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_address_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMPLAIN: {
        if ("layout/layout_complain_0".equals(tag)) {
          return new LayoutComplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_complain is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMPLAINNOTE: {
        if ("layout/layout_complain_note_0".equals(tag)) {
          return new LayoutComplainNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_complain_note is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNAVIGATIONBAR: {
        if ("layout/layout_navigation_bar_0".equals(tag)) {
          return new LayoutNavigationBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCANCELREASON: {
        if ("layout/list_item_cancel_reason_0".equals(tag)) {
          return new ListItemCancelReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cancel_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHARTERCUSTOM: {
        if ("layout/list_item_charter_custom_0".equals(tag)) {
          return new ListItemCharterCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_charter_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCITY: {
        if ("layout/list_item_city_0".equals(tag)) {
          return new ListItemCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_city is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOMMONADDRESS: {
        if ("layout/list_item_common_address_0".equals(tag)) {
          return new ListItemCommonAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_common_address is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOMPLAIN: {
        if ("layout/list_item_complain_0".equals(tag)) {
          return new ListItemComplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_complain is invalid. Received: " + tag);
      }
      // Internal id 84, (84 - 1) / 50 = 1. The tag is compared as a whole string, so
      // "layout/list_item_coupon_0" does not match the coupon allowance, cash or discount variants
      // that follow, although their tags begin with the same text.
      case  LAYOUT_LISTITEMCOUPON: {
        if ("layout/list_item_coupon_0".equals(tag)) {
          return new ListItemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOUPONALLOWANCE: {
        if ("layout/list_item_coupon_allowance_0".equals(tag)) {
          return new ListItemCouponAllowanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_coupon_allowance is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOUPONCASH: {
        if ("layout/list_item_coupon_cash_0".equals(tag)) {
          return new ListItemCouponCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_coupon_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOUPONDISCOUNT: {
        if ("layout/list_item_coupon_discount_0".equals(tag)) {
          return new ListItemCouponDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_coupon_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFEEDETAIL: {
        if ("layout/list_item_fee_detail_0".equals(tag)) {
          return new ListItemFeeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_fee_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFINANCIAL: {
        if ("layout/list_item_financial_0".equals(tag)) {
          return new ListItemFinancialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_financial is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMINVOICE: {
        if ("layout/list_item_invoice_0".equals(tag)) {
          return new ListItemInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMINVOICEHISTORY: {
        if ("layout/list_item_invoice_history_0".equals(tag)) {
          return new ListItemInvoiceHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_invoice_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMJOURNEY: {
        if ("layout/list_item_journey_0".equals(tag)) {
          return new ListItemJourneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_journey is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDEREVALUATE: {
        if ("layout/list_item_order_evaluate_0".equals(tag)) {
          return new ListItemOrderEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPAYTYPE: {
        if ("layout/list_item_pay_type_0".equals(tag)) {
          return new ListItemPayTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_pay_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPOI: {
        if ("layout/list_item_poi_0".equals(tag)) {
          return new ListItemPoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_poi is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRECHARGEAMOUNT: {
        if ("layout/list_item_recharge_amount_0".equals(tag)) {
          return new ListItemRechargeAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_recharge_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSAFECENTER: {
        if ("layout/list_item_safe_center_0".equals(tag)) {
          return new ListItemSafeCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_safe_center is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSETTING: {
        if ("layout/list_item_setting_0".equals(tag)) {
          return new ListItemSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSPECIFICCAR: {
        if ("layout/list_item_specific_car_0".equals(tag)) {
          return new ListItemSpecificCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_specific_car is invalid. Received: " + tag);
      }
      // Internal id 100, the last one this helper can receive, since (100 - 1) / 50 = 1 and (101 -
      // 1) / 50 = 2.
      case  LAYOUT_LISTITEMSUPPOI: {
        if ("layout/list_item_sup_poi_0".equals(tag)) {
          return new ListItemSupPoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sup_poi is invalid. Received: " + tag);
      }
    }
    // Like the first helper, this is reached only for an id outside 51 to 100, which getDataBinder
    // does not route here.
    return null;
  }

  /**
   * Serves internal ids 101 to 104. The id range 101 to 150 maps here, but only these four layouts
   * exist, so any other id in that range would fall to the final null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal id 101, (101 - 1) / 50 = 2, the first id in this helper.
      case  LAYOUT_LISTITEMVERSIONUPDATE: {
        if ("layout/list_item_version_update_0".equals(tag)) {
          return new ListItemVersionUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_version_update is invalid. Received: " + tag);
      }
      // Internal id 102. This case accepts only the root tag of nav_header.
      case  LAYOUT_NAVHEADER: {
        if ("layout/nav_header_0".equals(tag)) {
          return new NavHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header is invalid. Received: " + tag);
      }
      // Internal id 103. Like every single-variant case, it accepts exactly one tag string.
      case  LAYOUT_NOINFOLAYOUT: {
        if ("layout/no_info_layout_0".equals(tag)) {
          return new NoInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_info_layout is invalid. Received: " + tag);
      }
      // Internal id 104, the highest internal id in use. A layout numbered 105 would also land in
      // this helper and would need its case added here.
      case  LAYOUT_RECOMMANDPOIMARKER: {
        if ("layout/recommand_poi_marker_0".equals(tag)) {
          return new RecommandPoiMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommand_poi_marker is invalid. Received: " + tag);
      }
    }
    // Reached only when an id between 101 and 150 has no case, which the current table does not
    // produce.
    return null;
  }

  /**
   * Builds the binding for a layout whose root is a single view. The result is null when layoutId
   * is not one of this module's data-bound layouts. It throws RuntimeException when the root has
   * no tag, and IllegalArgumentException when the tag belongs to another layout or folder.
   * Example: R.layout.activity_login maps to internal id 18, (18 - 1) / 50 = 0, so the first
   * helper checks for "layout/activity_login_0" and returns ActivityLoginBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id this table does not hold, such as an ordinary layout without binding
    // expressions, comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test rejects the 0 miss value, so unknown layouts skip the tag check and return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so views from unrelated layouts
      // are never required to carry one.
      final Object tag = view.getTag();
      // A data-bound root always carries its layout tag, so a null here means the view was not
      // inflated from the layout file the id names. This is reported with a plain
      // RuntimeException, separately from the wrong-tag case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the helper: ids 1 to 50 give 0, 51 to 100 give 1, and 101 to 150
      // give 2. Example: id 75 gives 74 / 50 = 1, and id 104 gives 103 / 50 = 2. The subtraction
      // keeps 50 in the first block and 100 in the second. Without it, 50 / 50 = 1 would send id
      // 50 to a helper with no case for it.
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50: activity, alert, camera and dialog layouts plus fragment_ap_take_order.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100: the other fragments, the layout_ includes and the list items up to
        // list_item_sup_poi.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 104. A quotient of 3 or more could only come from an id above 150, which the
        // table does not hold, so no further case is listed.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids, and for a quotient with no case. The caller gets null and no
    // binding is created.
    return null;
  }

  /**
   * Overload for layouts whose content is spread over several root views. It first performs the
   * same lookup and tag checks as the single-view form, but only on the first view. Every call
   * either throws for a missing tag or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns null before any lookup, so views[0] below always has an
    // element to read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are not inspected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so whatever the quotient, control falls through to the return
      // null below.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    // Returned for an empty array, an unknown layout id, or a known layout once its first view has
    // passed the tag check.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to the R.layout resource id. Tags this module does not
   * know, and null, yield 0, the value that no valid resource id takes. A caller can therefore
   * treat 0 as "no layout" without catching anything.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checking for null first gives a null tag a defined answer of 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup.sKeys here is what first initializes that holder class, so its
    // 105-entry map is built only when a tag lookup is actually needed. Example: both
    // "layout-land/camera_ui_container_0" and "layout/camera_ui_container_0" return
    // R.layout.camera_ui_container.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and unboxing null into the int return type would
    // throw NullPointerException. The ternary turns the miss into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the property name registered under a binding id, or null when the id is not one of the
   * three stored. Like getLayoutId, the first call initializes its holder class, in this case
   * InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. Example: 1 gives "formModel", 2 gives
    // "model", and 7 gives null, which is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on, so that bindings from the AndroidX base adapters
   * library can also be resolved. A new list with a fresh mapper is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-id name table. The JVM initializes a nested class only on first use,
   * under the class-initialization lock. The table is therefore built once, lazily, and never seen
   * half-filled by concurrent callers.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is stored under the name "_all". The other two ids hold the names of the variables
      // the layouts bind, formModel and model.
      sKeys.put(0, "_all");
      sKeys.put(1, "formModel");
      sKeys.put(2, "model");
    }
  }

  /**
   * Holder for the tag-to-layout table. Like InnerBrLookup, it is initialized only when
   * getLayoutId first reads sKeys, so apps that never ask for a tag lookup never build it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The map holds 105 entries: one tag for each of the 104 layouts, plus a second tag for the
     * landscape camera_ui_container file.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(105);

    static {
      // Keys use the root-tag format that the helpers check, folder then "/" then layout name then
      // "_0". The values are full R.layout ids, not the internal 1 to 104 numbers, because callers
      // of getLayoutId pass the result back as a layoutId.
      sKeys.put("layout/activity_about_0", com.velmeLor.ijourney.R.layout.activity_about);
      sKeys.put("layout/activity_alert_0", com.velmeLor.ijourney.R.layout.activity_alert);
      sKeys.put("layout/activity_cancel_reason_select_0", com.velmeLor.ijourney.R.layout.activity_cancel_reason_select);
      sKeys.put("layout/activity_charter_custom_config_0", com.velmeLor.ijourney.R.layout.activity_charter_custom_config);
      sKeys.put("layout/activity_city_list_0", com.velmeLor.ijourney.R.layout.activity_city_list);
      sKeys.put("layout/activity_common_address_list_0", com.velmeLor.ijourney.R.layout.activity_common_address_list);
      sKeys.put("layout/activity_common_address_set_0", com.velmeLor.ijourney.R.layout.activity_common_address_set);
      sKeys.put("layout/activity_complain_0", com.velmeLor.ijourney.R.layout.activity_complain);
      sKeys.put("layout/activity_complain_list_0", com.velmeLor.ijourney.R.layout.activity_complain_list);
      sKeys.put("layout/activity_coupon_list_0", com.velmeLor.ijourney.R.layout.activity_coupon_list);
      sKeys.put("layout/activity_customer_service_center_0", com.velmeLor.ijourney.R.layout.activity_customer_service_center);
      sKeys.put("layout/activity_days_charter_0", com.velmeLor.ijourney.R.layout.activity_days_charter);
      sKeys.put("layout/activity_feed_back_0", com.velmeLor.ijourney.R.layout.activity_feed_back);
      sKeys.put("layout/activity_group_certify_0", com.velmeLor.ijourney.R.layout.activity_group_certify);
      sKeys.put("layout/activity_invoice_0", com.velmeLor.ijourney.R.layout.activity_invoice);
      sKeys.put("layout/activity_invoice_history_list_0", com.velmeLor.ijourney.R.layout.activity_invoice_history_list);
      sKeys.put("layout/activity_lead_page_0", com.velmeLor.ijourney.R.layout.activity_lead_page);
      sKeys.put("layout/activity_login_0", com.velmeLor.ijourney.R.layout.activity_login);
      sKeys.put("layout/activity_main_map_0", com.velmeLor.ijourney.R.layout.activity_main_map);
      sKeys.put("layout/activity_my_financial_list_0", com.velmeLor.ijourney.R.layout.activity_my_financial_list);
      sKeys.put("layout/activity_my_journey_0", com.velmeLor.ijourney.R.layout.activity_my_journey);
      sKeys.put("layout/activity_my_wallet_0", com.velmeLor.ijourney.R.layout.activity_my_wallet);
      sKeys.put("layout/activity_order_cancel_resure_0", com.velmeLor.ijourney.R.layout.activity_order_cancel_resure);
      sKeys.put("layout/activity_order_fee_detail_0", com.velmeLor.ijourney.R.layout.activity_order_fee_detail);
      sKeys.put("layout/activity_order_life_cycle_0", com.velmeLor.ijourney.R.layout.activity_order_life_cycle);
      sKeys.put("layout/activity_poisearch_0", com.velmeLor.ijourney.R.layout.activity_poisearch);
      sKeys.put("layout/activity_real_name_certify_0", com.velmeLor.ijourney.R.layout.activity_real_name_certify);
      sKeys.put("layout/activity_real_name_protocol_0", com.velmeLor.ijourney.R.layout.activity_real_name_protocol);
      sKeys.put("layout/activity_recharge_0", com.velmeLor.ijourney.R.layout.activity_recharge);
      sKeys.put("layout/activity_regist_agreement_0", com.velmeLor.ijourney.R.layout.activity_regist_agreement);
      sKeys.put("layout/activity_setting_0", com.velmeLor.ijourney.R.layout.activity_setting);
      sKeys.put("layout/activity_take_photo_0", com.velmeLor.ijourney.R.layout.activity_take_photo);
      sKeys.put("layout/alert_complain_result_0", com.velmeLor.ijourney.R.layout.alert_complain_result);
      sKeys.put("layout/alert_success_0", com.velmeLor.ijourney.R.layout.alert_success);
      // This entry and the next map both folder variants to the same resource id, so getLayoutId
      // cannot tell which folder a tag came from. Only getDataBinder's tag check tells them apart.
      sKeys.put("layout-land/camera_ui_container_0", com.velmeLor.ijourney.R.layout.camera_ui_container);
      // HashMap keys must be distinct, and these two differ only in their folder prefix, so both
      // entries are kept.
      sKeys.put("layout/camera_ui_container_0", com.velmeLor.ijourney.R.layout.camera_ui_container);
      sKeys.put("layout/dialog_app_agreement_0", com.velmeLor.ijourney.R.layout.dialog_app_agreement);
      sKeys.put("layout/dialog_certify_type_0", com.velmeLor.ijourney.R.layout.dialog_certify_type);
      sKeys.put("layout/dialog_change_pasenger_0", com.velmeLor.ijourney.R.layout.dialog_change_pasenger);
      sKeys.put("layout/dialog_charter_use_time_0", com.velmeLor.ijourney.R.layout.dialog_charter_use_time);
      sKeys.put("layout/dialog_complain_type_0", com.velmeLor.ijourney.R.layout.dialog_complain_type);
      sKeys.put("layout/dialog_custom_item_select_0", com.velmeLor.ijourney.R.layout.dialog_custom_item_select);
      sKeys.put("layout/dialog_date_select_0", com.velmeLor.ijourney.R.layout.dialog_date_select);
      sKeys.put("layout/dialog_disagree_resure_0", com.velmeLor.ijourney.R.layout.dialog_disagree_resure);
      sKeys.put("layout/dialog_flight_select_0", com.velmeLor.ijourney.R.layout.dialog_flight_select);
      sKeys.put("layout/dialog_invoice_resure_0", com.velmeLor.ijourney.R.layout.dialog_invoice_resure);
      sKeys.put("layout/dialog_order_evaluate_0", com.velmeLor.ijourney.R.layout.dialog_order_evaluate);
      sKeys.put("layout/dialog_plane_number_0", com.velmeLor.ijourney.R.layout.dialog_plane_number);
      sKeys.put("layout/dialog_time_picker_0", com.velmeLor.ijourney.R.layout.dialog_time_picker);
      sKeys.put("layout/dialog_version_update_0", com.velmeLor.ijourney.R.layout.dialog_version_update);
      sKeys.put("layout/fragment_ap_take_order_0", com.velmeLor.ijourney.R.layout.fragment_ap_take_order);
      sKeys.put("layout/fragment_bc_take_order_0", com.velmeLor.ijourney.R.layout.fragment_bc_take_order);
      sKeys.put("layout/fragment_car_calling_0", com.velmeLor.ijourney.R.layout.fragment_car_calling);
      sKeys.put("layout/fragment_coupon_allowance_0", com.velmeLor.ijourney.R.layout.fragment_coupon_allowance);
      sKeys.put("layout/fragment_coupon_cash_0", com.velmeLor.ijourney.R.layout.fragment_coupon_cash);
      sKeys.put("layout/fragment_coupon_discount_0", com.velmeLor.ijourney.R.layout.fragment_coupon_discount);
      sKeys.put("layout/fragment_emergency_contact_0", com.velmeLor.ijourney.R.layout.fragment_emergency_contact);
      sKeys.put("layout/fragment_invoice_form_0", com.velmeLor.ijourney.R.layout.fragment_invoice_form);
      sKeys.put("layout/fragment_invoice_list_0", com.velmeLor.ijourney.R.layout.fragment_invoice_list);
      sKeys.put("layout/fragment_invoice_request_0", com.velmeLor.ijourney.R.layout.fragment_invoice_request);
      sKeys.put("layout/fragment_lead_page_0", com.velmeLor.ijourney.R.layout.fragment_lead_page);
      sKeys.put("layout/fragment_main_map_map_0", com.velmeLor.ijourney.R.layout.fragment_main_map_map);
      sKeys.put("layout/fragment_order_detail_0", com.velmeLor.ijourney.R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_order_life_cancel_0", com.velmeLor.ijourney.R.layout.fragment_order_life_cancel);
      sKeys.put("layout/fragment_order_life_cycle_0", com.velmeLor.ijourney.R.layout.fragment_order_life_cycle);
      sKeys.put("layout/fragment_order_life_map_0", com.velmeLor.ijourney.R.layout.fragment_order_life_map);
      sKeys.put("layout/fragment_order_pay_0", com.velmeLor.ijourney.R.layout.fragment_order_pay);
      sKeys.put("layout/fragment_password_0", com.velmeLor.ijourney.R.layout.fragment_password);
      sKeys.put("layout/fragment_phone_0", com.velmeLor.ijourney.R.layout.fragment_phone);
      sKeys.put("layout/fragment_ready_for_take_order_0", com.velmeLor.ijourney.R.layout.fragment_ready_for_take_order);
      sKeys.put("layout/fragment_record_authorize_0", com.velmeLor.ijourney.R.layout.fragment_record_authorize);
      sKeys.put("layout/fragment_safe_center_0", com.velmeLor.ijourney.R.layout.fragment_safe_center);
      sKeys.put("layout/fragment_set_pass_0", com.velmeLor.ijourney.R.layout.fragment_set_pass);
      sKeys.put("layout/fragment_vertify_0", com.velmeLor.ijourney.R.layout.fragment_vertify);
      sKeys.put("layout/fragment_zc_take_order_0", com.velmeLor.ijourney.R.layout.fragment_zc_take_order);
      sKeys.put("layout/layout_address_search_0", com.velmeLor.ijourney.R.layout.layout_address_search);
      sKeys.put("layout/layout_complain_0", com.velmeLor.ijourney.R.layout.layout_complain);
      sKeys.put("layout/layout_complain_note_0", com.velmeLor.ijourney.R.layout.layout_complain_note);
      sKeys.put("layout/layout_navigation_bar_0", com.velmeLor.ijourney.R.layout.layout_navigation_bar);
      sKeys.put("layout/list_item_cancel_reason_0", com.velmeLor.ijourney.R.layout.list_item_cancel_reason);
      sKeys.put("layout/list_item_charter_custom_0", com.velmeLor.ijourney.R.layout.list_item_charter_custom);
      sKeys.put("layout/list_item_city_0", com.velmeLor.ijourney.R.layout.list_item_city);
      sKeys.put("layout/list_item_common_address_0", com.velmeLor.ijourney.R.layout.list_item_common_address);
      sKeys.put("layout/list_item_complain_0", com.velmeLor.ijourney.R.layout.list_item_complain);
      sKeys.put("layout/list_item_coupon_0", com.velmeLor.ijourney.R.layout.list_item_coupon);
      sKeys.put("layout/list_item_coupon_allowance_0", com.velmeLor.ijourney.R.layout.list_item_coupon_allowance);
      sKeys.put("layout/list_item_coupon_cash_0", com.velmeLor.ijourney.R.layout.list_item_coupon_cash);
      sKeys.put("layout/list_item_coupon_discount_0", com.velmeLor.ijourney.R.layout.list_item_coupon_discount);
      sKeys.put("layout/list_item_fee_detail_0", com.velmeLor.ijourney.R.layout.list_item_fee_detail);
      sKeys.put("layout/list_item_financial_0", com.velmeLor.ijourney.R.layout.list_item_financial);
      sKeys.put("layout/list_item_invoice_0", com.velmeLor.ijourney.R.layout.list_item_invoice);
      sKeys.put("layout/list_item_invoice_history_0", com.velmeLor.ijourney.R.layout.list_item_invoice_history);
      sKeys.put("layout/list_item_journey_0", com.velmeLor.ijourney.R.layout.list_item_journey);
      sKeys.put("layout/list_item_order_evaluate_0", com.velmeLor.ijourney.R.layout.list_item_order_evaluate);
      sKeys.put("layout/list_item_pay_type_0", com.velmeLor.ijourney.R.layout.list_item_pay_type);
      sKeys.put("layout/list_item_poi_0", com.velmeLor.ijourney.R.layout.list_item_poi);
      sKeys.put("layout/list_item_recharge_amount_0", com.velmeLor.ijourney.R.layout.list_item_recharge_amount);
      sKeys.put("layout/list_item_safe_center_0", com.velmeLor.ijourney.R.layout.list_item_safe_center);
      sKeys.put("layout/list_item_setting_0", com.velmeLor.ijourney.R.layout.list_item_setting);
      sKeys.put("layout/list_item_specific_car_0", com.velmeLor.ijourney.R.layout.list_item_specific_car);
      sKeys.put("layout/list_item_sup_poi_0", com.velmeLor.ijourney.R.layout.list_item_sup_poi);
      sKeys.put("layout/list_item_version_update_0", com.velmeLor.ijourney.R.layout.list_item_version_update);
      sKeys.put("layout/nav_header_0", com.velmeLor.ijourney.R.layout.nav_header);
      sKeys.put("layout/no_info_layout_0", com.velmeLor.ijourney.R.layout.no_info_layout);
      // Last of the 105 puts. Every tag that a helper above accepts appears here, so a tag that
      // passes the check in getDataBinder can always be turned back into its layout id.
      sKeys.put("layout/recommand_poi_marker_0", com.velmeLor.ijourney.R.layout.recommand_poi_marker);
    }
  }
}
