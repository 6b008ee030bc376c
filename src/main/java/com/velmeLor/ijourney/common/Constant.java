/*
 * Gathers app-wide values in one holder: string keys such as isLogin and token, broadcast action
 * names, small int codes, pay-type codes, order and service status codes, and the charter duration
 * options. All members are static, so callers read them without an instance. Most are final, but
 * AGREEMENT_PRIVACY_URL, AGREEMENT_USER_URL and WX_USER are not, so any code can reassign them and
 * later readers see the new value.
 */
package com.velmeLor.ijourney.common;

public class Constant {

    public static String AGREEMENT_PRIVACY_URL = "http://admin.ridehail.example/privacy.html";
    public static String AGREEMENT_USER_URL = "https://admin.ridehail.example/userPrivacy.html";
    /**
     * payType 0=余额 1=支付宝 2=微信 3=银行
     */
    public static final String PAY_TYPE_BALANCE = "0";
    /**
     * Pay types are strings, not ints, so compare them with equals, because == on a string built
     * at runtime can be false even when it reads 1.
     */
    public static final String PAY_TYPE_ALI = "1";
    public static final String PAY_TYPE_WX = "2";
    public static final String PAY_TYPE_BANK = "3";

    public static final String WXPAY_CALLBACK_BROADCAST = "WXPAY_CALLBACK_BROADCAST";
    public static final String ORDER_RECEIVE_BROADCAST = "ORDER_RECEIVE_BROADCAST";
    public static final int ALERT = 1;
    public static final String UPDATA_MSG = "UPDATA_MSG";
    public static final String NEW_ORDER_INFO = "NEW_ORDER_INFO";
    /**
     * LOGIN_EXTRA, ALERT and REAL_TIME all equal 1, and MAKE_AN_APPOINTMENT equals CHARTERED_BUS,
     * so code that receives one of these ints cannot tell which constant was meant.
     */
    public static final int LOGIN_EXTRA = 1;
    public static final int MAKE_AN_APPOINTMENT = 2;
    public static final String IS_LOGIN = "isLogin";
    public static final String USER_NAME = "userName";
    public static final String PASS_WORD = "passWord";
    public static final String AVATAR = "avatar";
    public static final String MOBILE = "mobile";
    public static final String TOKEN = "token";
    public static final String UID = "passengerId";
    public static final String UUID = "UUID";
    public static final String IS_AGREEPERMISSION = "is_agreepermission";
    public static final String IS_AGREEPERMISSION2 = "is_agreepermission2";
    public static final String LOGIN_INTERCEPTOR = "登录拦截器";
    public static final String BUSINESS = "豪华";
    public static final String BUSINESS_ECONOMOY = "经济";
    public static final String BUSINESS_CHARTER = "包车";
    public static final String BUSINESS_TAXI = "用车";
    public static final String BUSINESS_AIR = "接送机";
    public static final String BUSINESS_LUXURY_TAXI = "豪华型-用车";
    /**
     * RouterUrlManager also declares CHARTERED_BUS, SHUTTLE, COUPON and MAKE_AN_APPOINTMENT as
     * path strings, so statically importing both classes makes these names ambiguous.
     */
    public static final int CHARTERED_BUS = 2;
    public static final int SHUTTLE = 3;
    public static final int COUPON = 4;
    public static final int CANCEL = 5;
    public static final int INVITE = 6;
    public static final String HOURSCHARTER = "HOURSCHARTER";
    public static final String DAYSCHARTER = "DAYSCHARTER";
    public static final String ORDER_ID = "ORDER_ID";
    public static final String ORDER_STATUS_INIT_BROADCAST = "ORDER_STATUS_INIT_BROADCAST";     //订单初始化广播
    public static final String ORDER_MESSAGE = "ORDER_MESSAGE";                                 //订单消息广播
    //实时订单状态码
    public static final int ORDER_STATUS_INIT = 1;
    public static final int ORDER_STATUS_INSERVICE = 2;
    public static final int ORDER_STATUS_UNPAID = 3;
    public static final int ORDER_STATUS_COMPLETED = 4;
    public static final int ORDER_STATUS_CLOSED = 5;
    public static final int ORDER_STATUS_ESTIMATED = 6;
    public static final int ORDER_STATUS_NO_SUPPLEMENT = 7;
    public static final int ORDER_STATUS_SUPPLEMENT = 8;
    /**
     * Shares the value 2 with ORDER_STATUS_INSERVICE, so a switch cannot list both as separate
     * cases, and a status of 2 matches either name.
     */
    public static final int ORDER_STATUS_RECEIVEDORDER = 2;
    public static final int SERVICE_STATUS_ORDER_CANCEL = 11;
    public static final int SERVICE_STATUS_ORDER_ESTIMATEDL = 12;

    public enum CharterUseTime {
        /**
         * index is the hour count for the hourly options and 0 for DAY, so it differs from
         * ordinal(): TWOHOUR has ordinal 1 but index 2. Each hourly title pairs hours with 20 km
         * per hour, for example 6 hours with 120 km.
         */
        DAY("多日包车", 0), TWOHOUR("2小时(40公里)", 2), FOURHOUR("4小时(80公里)", 4), SIXHOUR("6小时(120公里)", 6), EIGHTHOUR("8小时(160公里)", 8), TENHOUR("10小时(200公里)", 10), TWELVEHOUR("12小时(240公里)", 12);
        private String title;
        private int index;

        CharterUseTime(String title, int index) {
            this.title = title;
            this.index = index;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Each enum constant is a single shared instance, so a setter call changes the title or
         * index for every user of that constant for the rest of the process.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

    /**
     * 阿里云图片路径前缀
     */
    public static final String url = "https://online-car.oss-cn-beijing.aliyuncs.com/app/img/";

    public static final String wifi = "wifi";

    public static final int REAL_TIME = 1;

    //服务状态码
    public static final int SERVICE_STATUS_NEW_RECEIVEDORDER = 1;
    public static final int SERVICE_STATUS_RECEIVEDORDER = 2;
    public static final int SERVICE_STATUS_GOORIGIN = 3;
    public static final int SERVICE_STATUS_REAL_TIME_RECEIVEDORDER = 4;

    public static final int SERVICE_STATUS_ARRIVEORIGIN = 5;

    public static final int SERVICE_STATUS_GODESTINATION = 6;

    public static final int SERVICE_STATUS_ARRIVEDESTINATION = 7;

    /**
     * The service codes here are 1 to 7, 9 and 10, and no service status uses 8.
     */
    public static final int SERVICE_STATUS_SUCCESS = 10;

    /**
     * 需要订单取消后进行确认支付
     */
    public static final int SERVICE_STATUS_SURE_MOENY = 9;

    /**
     * 司机开始运行！实时更新司机位置
     */
    public static final String ORDER_TRAVEL_DEVIATION = "ORDER_TRAVEL_DEVIATION";
    public static final String ORDER_TRAVEL_DEVIATION_INFO = "ORDER_TRAVEL_DEVIATION_INFO";
    public static final String ORDER_REAL_TIME_MONEY = "ORDER_REAL_TIME_MONEY";
    /**
     * 行程进行中，我要留言
     */
    public static final String ORDER_SEND_MESSAGE = "ORDER_SEND_MESSAGE";

    public static final String TIMER_LOCATION = "timer_location";//定时返回司机位置
    public static final String TIMER_STORAGE = "timer_storage";//定时请求数据库
    public static final String WX_APPID = "YOUR_WX_APP_ID";
    public static final String ORDER_MONEY = "ORDER_MONEY";
    /**
     * Ends with an id parameter that has no value, so a link used without an appended value
     * carries no id.
     */
    public static String WX_USER = "http://car.ridehail.example/order/share/#/?id=";
}
