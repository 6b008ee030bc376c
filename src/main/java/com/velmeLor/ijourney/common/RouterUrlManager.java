/*
 * Holds the path strings that callers use to reach screens by route. Every value has the form
 * /activity/Name or /fragment/Name, and the first segment matches whether Name ends in Activity or
 * Fragment. Each value here is distinct, and the class has no behaviour. A new screen needs one
 * more constant whose value follows the same pattern and repeats no existing value.
 */
package com.velmeLor.ijourney.common;

public class RouterUrlManager {
    /**
     * The comments on the lines after MAIN and ME label the route above them: 首页 belongs to MAIN
     * and 个人信息 to ME.
     */
    public static final String MAIN = "/activity/MainActivity";
    //首页
    public static final String ME = "/activity/MeActivity";
    //个人信息

    //-----------登录
    public static final String LOGIN = "/activity/LoginActivity";
    /**
     * As with MAIN, the 启动页 label on the next line refers to STARTPAGE.
     */
    public static final String STARTPAGE = "/activity/StartPageActivity";
    //启动页


    //-----------选择城市
    public static final String SELECT_CITY = "/activity/SelectCityActivity";


    //用车
    public static final String USER = "/activity/UserActivity";//用车
    /**
     * USER and USE_CAR share one label, but USER is an activity route and USE_CAR a fragment
     * route, so they reach different targets.
     */
    public static final String USE_CAR = "/fragment/UseCarFragment";//用车

    //包车
    public static final String CHARTERED_BUS = "/fragment/CharteredBusFragment";//包车


    //经济型
    public static final String ECONOMY = "/fragment/EconomyFragment";//经济
    /**
     * An activity route, while ECONOMY on the line above is a fragment route, so the two lead to
     * different kinds of target.
     */
    public static final String ECONOMY_CAR_SELECTION = "/activity/EconomyCarSelectionActivity";//经济型车型选择


    //接机送机
    public static final String AIRPORT_DROP_OFF = "/fragment/AirportDropOffFragment";//接机送机

    //豪华车型
    public static final String LUXURY = "/fragment/LuxuryFragment";//豪华车型


    //我的钱包
    public static final String MY_WALLET = "/activity/MyWalletActivity";//我的钱包


    //充值
    public static final String RECHARGE = "/activity/RechargeActivity";//充值

    //代金券
    public static final String VOUCHER = "/fragment/VoucherFragment";

    //优惠券 取其中一个具有资格的
    public static final String DISCOUNT = "/fragment/DiscountFragment";

    //现金券 免费送的
    public static final String CASH = "/fragment/CashFragment";

    //无数据加载的空白的页面
    public static final String BLANK = "/fragment/BlankFragment";
    //-----------优惠券
    public static final String COUPON = "/activity/CouponListActivity";


    public static final String PASSENAGE_MESSAGE = "/activity/PassenageMessageActivity";


    //-----------发票
    public static final String INVOICE = "/activity/InvoiceActivity";
    //发票列表历史
    public static final String INVOICE_HISTORY = "/activity/InvoiceHistoryListActivity";
    //电子发票
    public static final String INVOICE_ELECTRIC = "/activity/ElectricInvoiceActivity";
    //申请发票(常规)
    public static final String INVOICE_APPLY_FOR = "/activity/InvoiceApplyForActivity";


    //计划行程设置
    public static final String SCHEDULE = "/activity/ScheduleActivity";

    //预约用车
    public static final String MAKE_AN_APPOINTMENT = "/activity/MakeAnAppointmentActivity";


    //聊天
    public static final String CHIT_CHAT = "/activity/ChitChatActivity";

    //经济型费用明细
    public static final String COST_DETAILS = "/activity/CostDetailsActivity";

    //包车费用明细
    public static final String CHARTERED_COST_DETAILS = "/activity/CharteredCostDetailsActivity";

    //豪华型费用明细
    public static final String LUXURY_COST_DETAILS = "/activity/LuxryCostDetailsActivity";


    //注册和忘记密码
    public static final String CODE = "/activity/CodeActivity";

    //设置密码
    public static final String SETAPASSWORD = "/activity/SetAPasswordActivity";
    //投诉
    public static final String COMPLAIN = "/activity/ComplainActivity";
    //投诉类型
    public static final String TYPE_OF_LITIGATION = "/activity/TypesOfLitigationActivity";


    //帮助
    public static final String HELPAGE_MAIN = "/activity/HelpageMainActivity";
    public static final String HELPAGE_ORDER = "/activity/HelpageOrderActivity";
    public static final String HELPAGE_ADDRESS = "/activity/HelpageAddressActivity";
    public static final String HELPAGE_DESTINATION = "/activity/HelpageDestinationActivity";
    public static final String HELPAGE_IN_THE_CALL = "/activity/HelpageInTheCallActivity";

    //我的邀请好友
    public static final String INVITE_FRIENDS = "/activity/InviteFriendsActivity";
    //邀请好友详情
    public static final String INVITE_FRIENDS_DETAILS = "/activity/InviteFriendsDetailsActivity";
    //权益载体页
    public static final String EQUITIES_DETAILS = "/activity/EquitiesDetailsActivity";


    //扫一扫
    public static final String ZXING = "/activity/ZxingActivity";


    //-----------企业认证
    public static final String ENTERPRISE_CERTIFICATION = "/activity/EnterpriseCertificationActivity";


    //-----------实名认证
    public static final String REALNAMEAUTHENTICATION = "/activity/RealNameAuthenticationActivity";

    public static final String PRIVACY = "/activity/PrivacyActivity";

    public static final String ENJOY = "/activity/EnjoyActivity";


    //关于
    public static final String ABOUT = "/activity/AboutActivity";
    public static final String COMMON_URL = "/activity/CommonUrlActivity";
    /**
     * The value names AKeyAlarmActivity while the constant is ALARM. Callers see only the value,
     * so renaming the constant leaves the route unchanged.
     */
    public static final String ALARM = "/activity/AKeyAlarmActivity";//一键安心
    public static final String EMERGENCY_CONTACT = "/activity/EmergencyContactActivity";//紧急联系人


    //豪车预定
    public static final String LUXUYR_CAR = "/activity/LuxuryCarActivity";


    /**
     * BANK_PREPAID_PHONE and PAYMENT_BY_BANKER further down are separate routes, even though both
     * labels mention a bank.
     */
    public static final String BANK_PREPAID_PHONE = "/activity/BankPrepaidPhoneActivity";//银行预存


    public static final String MESETTING = "/activity/MeSettingActivity";//我的设置


    /**
     * CANCELORDER, ORDER_CANCEL and SELECT_CANCEL are three distinct activity routes, and the
     * first two carry the same label, so choose among them by value.
     */
    public static final String CANCELORDER = "/activity/CancelOrderActivity";//取消订单
    public static final String ORDER_CANCEL = "/activity/OrderCancelActivity";//取消订单


    public static final String MY_FINANCIA = "/activity/MyFinanciaActivity";//我的财务


    public static final String MY_JOURTNEY = "/activity/MyJourneyActivity";//我的行程
    /**
     * DISPLAY_RULES and CANCEL_RULES further down point at different activities.
     */
    public static final String DISPLAY_RULES = "/activity/DisplayRulesActivity";//规则展示

    public static final String CUSTOMER_SERVICE_CENTER = "/activity/CustomerServiceCenterActivity";//客服中心
    public static final String FEEDBACK = "/activity/FeedBackActivity";//意见反馈


    //我的螺旋
    public static final String STEWARD = "/activity/StewardActivity";//我的螺旋


    /**
     * An activity route, unlike CHARTERED_BUS above, which is a fragment route.
     */
    public static final String LONG_TIME_CHARTER = "/activity/LongTimeCharterActivity";//长时间包车


    public static final String CANCEL_RULES = "/activity/CancelRulesActivity";//取消规则


    public static final String PAYMENT_BY_BANKER = "/activity/PaymentByBankerActivity";//银行卡付款


    public static final String CUSTOMIZATION = "/activity/CustomizationActivity";//我要定制

    public static final String SEND_A_CAR = "/activity/SendACarActivity";//找人帮忙叫车的类

    //常用地址
    public static final String USUAL_ADDRESS = "/activity/UsualAddressActivity";


    //专线接送
    public static final String SHUTTLE = "/fragment/ShuttleFragment";


    /**
     * The trailing comment is the only description this route has in the code.
     */
    public static final String PERSONAL_CERTIFICATE = "/activity/PersonalCertificateActivity"; //个人证书信息

    /**
     * The constant name omits Pay, but the value targets EstimateOrderPayActivity. ORDER_PAY on
     * the next line is a separate route.
     */
    public static final String ESTIMATE_ORDER = "/activity/EstimateOrderPayActivity"; //预估订单
    public static final String ORDER_PAY = "/activity/OrderPayActivity"; //支付页面

    //加载地址页面
    public static final String SELECT_ADDRESS = "/activity/SelectAddressActivity";
    //订单取消
    public static final String SELECT_CANCEL = "/activity/SelectCancelActivity";
}
