/*
 * Manages one passenger order from loading through cancellation, payment, evaluation and trip
 * trace. Each request goes out through NetWorkUtils, and its JSON reply is parsed by GsonUtils
 * into a small response class. The result is then pushed into a lazily created MutableLiveData or
 * handed to a listener callback. getOrderId must be set first, and most calls, including every
 * timer, read the OrderInfoModel that getOrderDetail publishes. Three Runnables share one Handler:
 * an elapsed-time ticker, a 30-minute prepay deadline and a 5-second driver-position poll.
 */
package com.velmeLor.ijourney.viewmodels;

import android.location.Location;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.velmeLor.ijourney.models.BaseNetResponseModel;
import com.velmeLor.ijourney.models.CouponListModel;
import com.velmeLor.ijourney.models.CouponModel;
import com.velmeLor.ijourney.models.DriverPositionModel;
import com.velmeLor.ijourney.models.EvaluateListModel;
import com.velmeLor.ijourney.models.OrderInfoModel;
import com.velmeLor.ijourney.models.OrderWeixinPayResponseModel;
import com.velmeLor.ijourney.models.PrePayModel;
import com.velmeLor.ijourney.models.WeixinPayModel;
import com.velmeLor.ijourney.models.WxPayResponseModel;
import com.velmeLor.ijourney.utils.DateUtils;
import com.velmeLor.ijourney.utils.GsonUtils;
import com.velmeLor.ijourney.utils.NetWorkUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class OrderLifeCycleViewModel extends BaseViewModel {

    /**
     * Endpoint paths passed to NetWorkUtils along with baseCallBack, except the driver-position
     * poll.
     */
    private static final String ORDER_DETAIL = "/appPassenger/orderInfo";
    private static final String COUPON_LIST = "/appPassenger/couponList";
    private static final String PRE_PAY = "/appPay/advancePayConfirmPay";
    private static final String ORDER_CANCEL = "/appPassenger/cancelOrder";
    private static final String ORDER_PAY = "/appPay/confirmPay";
    private static final String CUSTOM_SERVICE = "/appLabelManage/serverPhone";
    private static final String DRIVER_REALTIME_POSITION = "/appPassenger/getRealTimeDriverPosition";
    private static final String ORDER_EVALUATE = "/appOrderEvaluate/add";
    private static final String ORDER_EVALUATE_LIST = "/appLabelManage/labelList";
    private static final String HISTORY_TRACE_INFO = "/appOrder/gouldTraceInfo";

    public Location getMyLocation() {
        return myLocation;
    }

    public void setMyLocation(Location myLocation) {
        this.myLocation = myLocation;
    }

    private Location myLocation;

    /**
     * When no type was set, "0" is stored and returned, so later reads and payment requests all
     * send "0".
     */
    public String getPayType() {
        if (payType == null) {
            payType = "0";
        }
        return payType;
    }

    /**
     * 1 支付宝
     * 2微信
     * 0 余额
     * @param payType
     */
    public void setPayType(String payType) {

        this.payType = payType;
    }

    private String payType;



    /**
     * Shared by all three Runnables. new Handler() binds to the Looper of the thread that first
     * calls getHandler. The Runnables call LiveData.setValue, which must run on the main thread,
     * so that first call belongs there.
     */
    private Handler handler;

    public Handler getHandler() {
        if (handler == null) {
            handler = new Handler();
        }
        return handler;
    }

    /**
     * Holds the coupon chosen for payment, with null meaning no coupon. getBestCoupon fills it,
     * orderPrePay and orderPay read it, and orderPrePay clears it after success.
     */
    public MutableLiveData<CouponListModel> getCouponModel() {
        if (couponModel == null) {
            couponModel = new MutableLiveData<>();
        }
        return couponModel;
    }

    private MutableLiveData<CouponListModel> couponModel;

    /**
     * Callbacks for cancel, payment and service-phone replies. The success handlers call
     * modelListener directly, so setModelListener must come before those requests complete.
     */
    public interface OrderLifeCycleViewModelListener{
        void orderCancelSuccess();
        void wxPay(WeixinPayModel weixinPayModel);
        void aliPay(String info);
        void getServerPhoneSuccess();
    }

    /**
     * Passed per call to orderEvaluate rather than stored.
     */
    public interface OrderEvaluateListener {
        void evaluateSuccess();
    }

    public void setModelListener(OrderLifeCycleViewModelListener modelListener) {
        this.modelListener = modelListener;
    }

    private OrderLifeCycleViewModelListener modelListener;

    /**
     * Seconds elapsed since the order's createdTime; startCountDown seeds it and CountDownRunable
     * increments it.
     */
    public MutableLiveData<Long> getCountDown() {
        if (countDown == null) {
            countDown = new MutableLiveData<>();
        }
        return countDown;
    }

    public MutableLiveData<OrderInfoModel> getOrderInfoModel() {
        if (orderInfoModel == null) {
            orderInfoModel = new MutableLiveData<>();
        }
        return orderInfoModel;
    }

    /**
     * Read by getOrderDetail, cancelOrder, orderPrePay and orderPay as the "orderId" parameter.
     */
    public MutableLiveData<String> getOrderId() {
        if (orderId == null) {
            orderId = new MutableLiveData<>();
        }
        return orderId;
    }

    private MutableLiveData<String> orderId;

    public MutableLiveData<List<EvaluateListModel>> getEvaluateModels() {
        if (evaluateModels == null) {
            evaluateModels = new MutableLiveData<>();
        }
        return evaluateModels;
    }

    public MutableLiveData<DriverPositionModel> getDriverPosition() {
        if (driverPosition == null) {
            driverPosition = new MutableLiveData<>();
        }
        return driverPosition;
    }

    /**
     * Seconds left in the prepay window, or -1 once the window has run out.
     */
    public MutableLiveData<Long> getPayLastTime() {
        if (payLastTime == null) {
            payLastTime = new MutableLiveData<>();
        }
        return payLastTime;
    }
    /**
     * The trace reply kept as sent: an outer list of points, each an inner list of strings.
     */
    public MutableLiveData<List<List<String>>> getHistoryTracePoints() {
        if (historyTracePoints == null) {
            historyTracePoints = new MutableLiveData<>();
        }
        return historyTracePoints;
    }

    private MutableLiveData<Long> payLastTime;

    private MutableLiveData<DriverPositionModel> driverPosition;

    private MutableLiveData<List<List<String>>> historyTracePoints;



    private MutableLiveData<Long> countDown;
    private MutableLiveData<List<EvaluateListModel>> evaluateModels;
    private PrePayCountDownRunable prePayCountDownRunable;

    private MutableLiveData<OrderInfoModel> orderInfoModel;

    private String customServerPhoneNumber;
    public void setCustomServerPhoneNumber(String number) {
        this.customServerPhoneNumber = number;
    }
    /**
     * If no number is stored yet, this starts getCustomService and still returns null on this
     * call. The number arrives later and is signalled through getServerPhoneSuccess.
     */
    public String getCustomServerPhoneNumber() {
        if (customServerPhoneNumber == null) {
            getCustomService();
        }
        return customServerPhoneNumber;
    }

    /**
     * Sent as its List.toString() form, so ["a", "b"] goes out as "[a, b]".
     */
    private List<String> orderEvaluateSelectedTypes = new ArrayList<>();

    public List<String> getOrderEvaluateSelectedTypes() {
        return orderEvaluateSelectedTypes;
    }

    public void setOrderEvaluateSelectedTypes(List<String> orderEvaluateSelectedTypes) {
        this.orderEvaluateSelectedTypes = orderEvaluateSelectedTypes;
    }

    /**
     * Sent unchanged as the "score" field of orderEvaluate.
     */
    private MutableLiveData<String> orderScore;

    public MutableLiveData<String> getOrderScore() {
        if (orderScore == null) {
            orderScore = new MutableLiveData<>();
        }
        return orderScore;
    }

    public String getEvaluateRemarks() {
        return evaluateRemarks;
    }

    public void setEvaluateRemarks(String evaluateRemarks) {
        this.evaluateRemarks = evaluateRemarks;
    }

    private String evaluateRemarks;

    /**
     * The Runnable getters create on demand. The cancel methods null the field, so the next start
     * posts a fresh instance.
     */
    public PrePayCountDownRunable getPrePayCountDownRunable() {
        if (prePayCountDownRunable == null) {
            prePayCountDownRunable = new PrePayCountDownRunable();
        }
        return prePayCountDownRunable;
    }

    public void setPrePayCountDownRunable(PrePayCountDownRunable prePayCountDownRunable) {
        this.prePayCountDownRunable = prePayCountDownRunable;
    }

    public CountDownRunable getCountDownRunable() {
        if (countDownRunable == null) {
            countDownRunable = new CountDownRunable();
        }
        return countDownRunable;
    }

    public void setCountDownRunable(CountDownRunable countDownRunable) {
        this.countDownRunable = countDownRunable;
    }

    private CountDownRunable countDownRunable;

    public GetDriverPositionRunable getGetDriverPositionRunable() {
        if (getDriverPositionRunable == null) {
            getDriverPositionRunable = new GetDriverPositionRunable();
        }
        return getDriverPositionRunable;
    }

    public void setGetDriverPositionRunable(GetDriverPositionRunable getDriverPositionRunable) {
        this.getDriverPositionRunable = getDriverPositionRunable;
    }

    private GetDriverPositionRunable getDriverPositionRunable;

    /**
     * Loads the order for getOrderId and publishes it. For finished or unpaid orders it also loads
     * the trace, and that must come after setValue because getHistoryTrace reads the published
     * order.
     */
    public void getOrderDetail() {

        HttpParams params = new HttpParams();
        params.put("orderId", getOrderId().getValue());
        NetWorkUtils.getWithHeader(ORDER_DETAIL, params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                OrderInfoBean bean = GsonUtils.json2Bean(response.body(), OrderInfoBean.class);
                getOrderInfoModel().setValue(bean.data);

                if (bean.data.status.equals("COMPLETED") ||
                        bean.data.status.equals("EVALUATED") ||
                        bean.data.status.equals("UNPAID")
                    ) {
                    getHistoryTrace();
                }
            }
        });
    }

    /**
     * Needs the order already loaded. For an order created 90 500 ms ago, l is 90 500 and the
     * count is seeded with 90, since integer division drops the 500 ms. The Runnable runs at delay
     * 0 and adds 1 at once, so the first value shown after start is 91.
     */
    public void startCountDown() {
        long l = DateUtils.getNowStamp() - DateUtils.dateToStamplong(getOrderInfoModel().getValue().createdTime);
        getCountDown().setValue(l / 1000);
        getHandler().postDelayed(getCountDownRunable(), 0);
    }

    /**
     * Unlike the elapsed ticker, this counter keeps no state. Each tick recomputes the remaining
     * time from createdTime.
     */
    public void startPrepayCountDown() {
        getHandler().postDelayed(getPrePayCountDownRunable(), 0);
    }
    /**
     * The poll reposts itself every 5 seconds until its callbacks are removed from the Handler.
     */
    public void startGetDriverPosition() {
        getHandler().postDelayed(getGetDriverPositionRunable(), 0);
    }
    /**
     * removeCallbacks drops every pending post of this Runnable, and nulling the field lets the
     * next startCountDown use a new one.
     */
    public void cancelTimer() {
        getHandler().removeCallbacks(getCountDownRunable());
        setCountDownRunable(null);
    }

    public void cancelPrepayCountDown() {
        getHandler().removeCallbacks(getPrePayCountDownRunable());
        setPrePayCountDownRunable(null);
    }
    /**
     * Only the fact of success reaches the listener; the parsed CancelOrderBean is not passed on.
     */
    public void cancelOrder(String reason) {

        HttpParams params = new HttpParams();
        params.put("orderId", getOrderId().getValue());
        params.put("reason", reason);
        NetWorkUtils.postWithHeader(ORDER_CANCEL, params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                CancelOrderBean bean = GsonUtils.json2Bean(response.body(), CancelOrderBean.class);
                modelListener.orderCancelSuccess();

            }
        });
    }

    /**
     * 预付款
     */
    public void orderPrePay() {
        // Starts from unpaidAmount. With a coupon, the discount and the reduced amount both come
        // from that CouponListModel. Without one, couponManageId is "" and discountAmount is 0.
        HttpParams params = new HttpParams();
        String amount = getOrderInfoModel().getValue().unpaidAmount;
        String couponId = "";
        float couponDiscount = 0;

        if (getCouponModel().getValue() != null) {
            couponId = getCouponModel().getValue().couponManageId;
            couponDiscount = getCouponModel().getValue().discountAmount(amount);
            amount = getCouponModel().getValue().afterDiscountAmount(amount);
        }

        // Unlike orderPay, prepay also sends the order's businessId.
        params.put("businessId", getOrderInfoModel().getValue().businessId);
        params.put("couponManageId", couponId);
        params.put("orderId", getOrderId().getValue());
        params.put("payAmount", amount);
        params.put("type", getPayType());
        params.put("discountAmount", couponDiscount);

        NetWorkUtils.postWithHeader(PRE_PAY, params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                // Clears the coupon so a later payment does not send it again.
                getCouponModel().setValue(null);
                // "0" reloads the order to show its new state. "1" hands data.message to aliPay,
                // and "2" hands the parsed data to wxPay. Any other type does nothing after
                // success.
                if (getPayType().equals("0")) {
                    getOrderDetail();
                } else if (getPayType().equals("1")) {
                    PrePayModel prePayBackInfoSubMode = GsonUtils.json2Bean(response.body(), PrePayModel.class);

                    modelListener.aliPay(prePayBackInfoSubMode.data.message);

                } else if(getPayType().equals("2")) {

                    WxPayResponseModel prePayBackInfoSubMode = GsonUtils.json2Bean(response.body(), WxPayResponseModel.class);

                    modelListener.wxPay(prePayBackInfoSubMode.data);
                }


            }
        });
    }

    /**
     * 支付
     */
    public void orderPay() {
        // Same amount and coupon handling as orderPrePay. It adds subType "1", sends no businessId
        // and keeps the coupon after success.
        HttpParams params = new HttpParams();
        String amount = getOrderInfoModel().getValue().unpaidAmount;
        String couponId = "";
        float couponDiscount = 0;
        if (getCouponModel().getValue() != null) {
            couponId = getCouponModel().getValue().couponManageId;
            couponDiscount = getCouponModel().getValue().discountAmount(amount);
            amount = getCouponModel().getValue().afterDiscountAmount(amount);
        }
        params.put("couponManageId", couponId);
        params.put("orderId", getOrderId().getValue());

        params.put("payAmount", amount);
        params.put("type", getPayType());
        params.put("subType", "1");

        params.put("discountAmount", couponDiscount);

        NetWorkUtils.postWithHeader(ORDER_PAY, params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {

                if (getPayType().equals("0")) {
                    getOrderDetail();
                } else if (getPayType().equals("1")) {
                    // Here the "1" reply's data is a plain string rather than a nested object.
                    OrderPayBean bean = GsonUtils.json2Bean(response.body(), OrderPayBean.class);
                    modelListener.aliPay(bean.data);
                } else if (getPayType().equals("2")){
                    OrderWeixinPayResponseModel model = GsonUtils.json2Bean(response.body(), OrderWeixinPayResponseModel.class);
                    modelListener.wxPay(model.data);
                }
            }
        });
    }

    /**
     * Fetches passenger evaluation tags, which getEvaluateTagWithScore then filters.
     */
    public void getOrderEvaluateList() {

        HttpParams params = new HttpParams();
        params.put("type", "EVALUATE");
        params.put("userType", "PASSENGER");

        NetWorkUtils.getWithHeader(ORDER_EVALUATE_LIST, params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                EvaluateResponseModel model = GsonUtils.json2Bean(response.body(), EvaluateResponseModel.class);
                getEvaluateModels().setValue(model.data);
            }
        });
    }


    /**
     * Sends the loaded order's id, not getOrderId. remarks is null when setEvaluateRemarks was
     * never called.
     */
    public void orderEvaluate(final OrderEvaluateListener listener) {

        HttpParams params = new HttpParams();
        params.put("type", getOrderEvaluateSelectedTypes().toString());
        params.put("score", getOrderScore().getValue());
        params.put("remarks", evaluateRemarks);
        params.put("orderId", getOrderInfoModel().getValue().id);
        NetWorkUtils.postWithHeader(ORDER_EVALUATE, params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                listener.evaluateSuccess();
            }
        });
    }

    public void getCustomService() {
        // Sends no parameters; the reply is stored and then announced to modelListener.
        NetWorkUtils.getWithHeader(CUSTOM_SERVICE, null, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                CustomServerResponseModel model = GsonUtils.json2Bean(response.body(), CustomServerResponseModel.class);
                setCustomServerPhoneNumber(model.data.passengerServicePhone);
                modelListener.getServerPhoneSuccess();
            }
        });

    }

    /**
     * Needs a loaded order for driverId.
     */
    private void getRealTimeDriverPosition() {
        HttpParams params = new HttpParams();
        params.put("driverId", getOrderInfoModel().getValue().driverId);

        // A StringCallback with an empty onSuccess goes in place of baseCallBack, so polls never
        // pass through baseCallBack. Results come only through the SuccessCallBack.
        NetWorkUtils.getWithHeader(DRIVER_REALTIME_POSITION, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

            }
        }, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                DriverPositionResponseModel model = GsonUtils.json2Bean(response.body(), DriverPositionResponseModel.class);
                getDriverPosition().setValue(model.data);
            }
        });
    }

    /**
     * Sends the loaded order's four identifiers exactly as stored.
     */
    public void getHistoryTrace() {
        HttpParams params = new HttpParams();
        params.put("gouldKey", getOrderInfoModel().getValue().gouldKey);
        params.put("sid", getOrderInfoModel().getValue().sid);
        params.put("tid", getOrderInfoModel().getValue().tid);
        params.put("trid", getOrderInfoModel().getValue().trid);

        NetWorkUtils.getWithHeader(HISTORY_TRACE_INFO, params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                HistoryTraceResponseModel model = GsonUtils.json2Bean(response.body(), HistoryTraceResponseModel.class);
                getHistoryTracePoints().setValue(model.data);
            }
        });
    }

    /**
     * Needs getOrderEvaluateList to have delivered. Matching is exact string equality on
     * starLevel, so score "5" keeps only tags whose starLevel is "5". Returns a new list, which is
     * empty when nothing matches.
     */
    public List<EvaluateListModel> getEvaluateTagWithScore(String score) {
        List<EvaluateListModel> arr = new ArrayList<>();

        for (EvaluateListModel model : getEvaluateModels().getValue()) {
            if (model.starLevel.equals(score)) {
                arr.add(model);
            }
        }

        return arr;
    }

    /**
     * "hours" is derived from the order's appointTime by DateUtils.getHour. The best coupon for
     * amount is then picked by getBestCouponModel.
     */
    public void getBestCoupon(String orderId, final String amount) {

        HttpParams params = new HttpParams();
        params.put("orderId", orderId);
        params.put("hours", DateUtils.getHour(getOrderInfoModel().getValue().appointTime));

        NetWorkUtils.getWithHeader(COUPON_LIST, params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                // Fully qualified because an inner class of the same name exists below.
                com.velmeLor.ijourney.models.CouponListResponseModel model = GsonUtils.json2Bean(response.body(),
                        com.velmeLor.ijourney.models.CouponListResponseModel.class);
                getCouponModel().setValue(model.data.getBestCouponModel(amount));
            }
        });
    }


    /**
     * Adds 1 per tick and reposts after 1000 ms with no end condition, so it runs until
     * cancelTimer removes it.
     */
    private class CountDownRunable implements Runnable {

        @Override
        public void run() {

            Long tmp = getCountDown().getValue() + 1;
            getCountDown().setValue(tmp);

            getHandler().postDelayed(this, 1000);
        }
    }




    /**
     * 获取实时位置
     */
    private class GetDriverPositionRunable implements Runnable {

        /**
         * Starts one asynchronous request and reposts after 5000 ms without waiting for the reply.
         */
        @Override
        public void run() {
            getRealTimeDriverPosition();

            getHandler().postDelayed(this, 5000);
        }
    }

    private class PrePayCountDownRunable implements Runnable {

        /**
         * The window is 30 × 60 = 1800 seconds from createdTime. Created 1000 s ago, l is 800,
         * which is published, and the timer reposts. Once dur reaches 1800, l is 0 or less, -1 is
         * published and no further post is made.
         */
        @Override
        public void run() {
            long alertTime = DateUtils.dateToStamplong(getOrderInfoModel().getValue().createdTime);
            long nowTime = DateUtils.getNowStamp();
            long dur = (nowTime - alertTime) / 1000;
            long targetDur = 30 * 60;
            long l = targetDur - dur;
            if (l > 0) {
                getPayLastTime().setValue(l);
                getHandler().postDelayed(this, 1000);
            } else {
                getPayLastTime().setValue(-1L);
            }

        }
    }

    /**
     * Gson parse targets whose field names match the reply keys. This one and OrderInfoBean
     * declare code and msg themselves instead of extending BaseNetResponseModel.
     */
    private class CancelOrderBean {

        public String code;

        public String data;

        public String msg;
    }

    private class OrderInfoBean {

        public String code;

        public OrderInfoModel data;

        public String msg;
    }

    private class OrderPayBean extends BaseNetResponseModel {

        public String data;
    }

    private class EvaluateResponseModel extends BaseNetResponseModel {

        public List<EvaluateListModel> data;
    }

    /**
     * Public, since CustomServerResponseModel exposes it as its data field.
     */
    public class CustomServiceModel {

        public String passengerServicePhone;
    }

    public class CustomServerResponseModel extends  BaseNetResponseModel {
        public CustomServiceModel data;
    }

    private class DriverPositionResponseModel extends BaseNetResponseModel {
        public DriverPositionModel data;
    }

    private class HistoryTraceResponseModel extends BaseNetResponseModel {
        public List<List<String>> data;
    }

    private class CouponListResponseModel extends BaseNetResponseModel {
        public CouponModel data;
    }


}
