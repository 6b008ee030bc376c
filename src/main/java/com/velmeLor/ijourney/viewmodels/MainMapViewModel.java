/*
 * Holds the state behind the main map screen and fetches it over HTTP: app version, services in a
 * city, flight lookups, ongoing orders, user info, an order pre-check and advance payment. Each
 * request goes through NetWorkUtils with the shared baseCallBack. Its success callback parses the
 * body with GsonUtils into a small private response class, then sets a LiveData or calls a
 * listener. Several getters create their holder on first use, and for app version, orders and user
 * info they start the matching request at that moment. The city code and selected business index
 * are plain fields that callers set before checkService or getCurrentBusinessName reads them.
 */
package com.velmeLor.ijourney.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.velmeLor.ijourney.interfaces.TakeOrderInterface;
import com.velmeLor.ijourney.models.AppVersionBean;
import com.velmeLor.ijourney.models.AppVersionResponseModel;
import com.velmeLor.ijourney.models.BaseNetResponseModel;
import com.velmeLor.ijourney.models.BusinessTypeModel;
import com.velmeLor.ijourney.models.CouponListModel;
import com.velmeLor.ijourney.models.FlightModel;
import com.velmeLor.ijourney.models.OrderListModel;
import com.velmeLor.ijourney.models.PrePayModel;
import com.velmeLor.ijourney.models.UserInfoModel;
import com.velmeLor.ijourney.models.WxPayResponseModel;
import com.velmeLor.ijourney.utils.GsonUtils;
import com.velmeLor.ijourney.utils.NetWorkUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MainMapViewModel extends BaseViewModel {
    private static final String API_APPVERSION = "/appVersion/info";
    private static final String CHECK_SERVICE = "/appArea/getBusinessByCityCode";
    private static final String AIR_CHECK = "/appOrder/airportPickup";
    private static final String CHECK_ORDER = "/appPassenger/orderList";
    private static final String USER_INFO = "/appPassenger/info";

    private static final String VERIFY_BEFORE_TAKE_ORDER = "/appOrder/insertBefore";


    /**
     * City code sent by checkService as the cityCode parameter; it stays null until
     * setCurrentCityCode is called.
     */
    private String currentCityCode;

    public String getCurrentCityCode() {
        return currentCityCode;
    }

    public void setCurrentCityCode(String currentCityCode) {
        this.currentCityCode = currentCityCode;
    }

    /**
     * Returns the name of the entry at index selectedBusinessType in the loaded business list, so
     * index 0 gives the first entry's name. Until checkService has delivered a model with a list,
     * it returns the fixed fallback label instead.
     */
    public String getCurrentBusinessName() {
        if (getBusinessTypeModel().getValue() != null && ((BusinessTypeModel) getBusinessTypeModel().getValue()).businessList != null)
            return getBusinessTypeModel().getValue().businessList.get(getSelectedBusinessType()).name;
        return "用车";
    }

    public int getSelectedBusinessType() {
        return selectedBusinessType;
    }

    public void setSelectedBusinessType(int selectedBusinessType) {
        this.selectedBusinessType = selectedBusinessType;
    }

    /**
     * Index into businessList, read by getCurrentBusinessName; starts at the first entry.
     */
    private int selectedBusinessType = 0;

    /**
     * Each holder is created lazily by its getter, so these fields stay null until that getter
     * runs.
     */
    private MutableLiveData<AppVersionBean> appVersion;
    private MutableLiveData<BusinessTypeModel> businessTypeModel;
    private MutableLiveData<String> currentCity;

    public boolean isReadyToTakeOrder() {
        return isReadyToTakeOrder;
    }

    public void setReadyToTakeOrder(boolean readyToTakeOrder) {
        isReadyToTakeOrder = readyToTakeOrder;
    }

    /**
     * Only stored and returned by its accessors; nothing else in this class reads or sets it.
     */
    private boolean isReadyToTakeOrder = false;

    /**
     * The first call creates the holder and starts checkAppVersion. The callback's own call to
     * this getter finds the holder already set, so no second request is sent.
     */
    public MutableLiveData<AppVersionBean> getAppVersion() {
        if (appVersion == null) {
            appVersion = new MutableLiveData<>();
            checkAppVersion();
        }
        return appVersion;
    }

    /**
     * Only creates the holder; a value arrives once checkService is called.
     */
    public MutableLiveData<BusinessTypeModel> getBusinessTypeModel() {
        if (businessTypeModel == null) {
            businessTypeModel = new MutableLiveData<>();
        }
        return businessTypeModel;
    }

    public MutableLiveData<String> getCurrentCity() {
        if (currentCity == null) {
            currentCity = new MutableLiveData<>();
        }
        return currentCity;
    }

    private MutableLiveData<List<OrderListModel>> orderList;

    /**
     * The first call creates the holder and fetches ongoing orders. Later calls only return it, so
     * refreshing needs an explicit checkOnGoingOrder.
     */
    public MutableLiveData<List<OrderListModel>> getOrderList() {
        if (orderList == null) {
            orderList = new MutableLiveData<>();
            checkOnGoingOrder();
        }
        return orderList;
    }

    private MutableLiveData<List<FlightModel>> flightModels;

    /**
     * Filled only by airCheck.
     */
    public MutableLiveData<List<FlightModel>> getFlightModels() {
        if (flightModels == null) {
            flightModels = new MutableLiveData<>();
        }
        return flightModels;
    }

    private MutableLiveData<UserInfoModel> userInfo;

    /**
     * The first call creates the holder and requests the profile; call getUserInf again to refresh
     * it.
     */
    public MutableLiveData<UserInfoModel> getUserInfo() {
        if (userInfo == null) {
            userInfo = new MutableLiveData<>();
            getUserInf();
        }
        return userInfo;
    }

    /**
     * Gson target for the profile response; only its data field is used.
     */
    private class UserInfoResponseModel extends BaseNetResponseModel {
        public UserInfoModel data;
    }

    public void getUserInf() {
        NetWorkUtils.getWithHeader(USER_INFO, null, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                UserInfoResponseModel model = GsonUtils.json2Bean(response.body(), UserInfoResponseModel.class);
                getUserInfo().setValue(model.data);
            }
        });
    }

    /**
     * Asks the server whether a new order may be placed. A data.flog of "1" reports a blocking
     * order through verifyFailedWithOrder with its orderId. Any other flog, a missing flog or
     * missing data counts as success. The listener is called only from the success callback.
     */
    public void verifyBeforeTakeOrder(MainMapViewModelListener listener) {
        NetWorkUtils.getWithHeader(VERIFY_BEFORE_TAKE_ORDER, null, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                VerifyBean bean = GsonUtils.json2Bean(response.body(), VerifyBean.class);
                if (bean.data != null && bean.data.flog != null) {
                    if (bean.data.flog.equals("1")) listener.verifyFailedWithOrder(bean.data.orderId);
                    else listener.verifySuccess();
                } else listener.verifySuccess();

            }
        });
    }

    /**
     * Field names mirror the JSON keys, so Gson fills them only if they match the server's
     * spelling.
     */
    private class VerifyModel {
        public String flog;
        public String orderId;
    }

    private class VerifyBean {
        public String code;
        public VerifyModel data;
        public String msg;
    }

    /**
     * Callbacks for verifyBeforeTakeOrder; exactly one is invoked per successful response.
     */
    public interface MainMapViewModelListener {
        void verifySuccess();

        void verifyFailedWithOrder(String orderId);
    }


    /**
     * Sends currentCityCode and stores the returned business types. The callback writes the field
     * directly rather than through getBusinessTypeModel, so that getter must have been called
     * before the response arrives.
     */
    public void checkService() {
        HttpParams params = new HttpParams();
        params.put("cityCode", getCurrentCityCode());
        NetWorkUtils.getWithHeader(CHECK_SERVICE, params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                BusinessTypeBean bean = GsonUtils.json2Bean(response.body(), BusinessTypeBean.class);
                businessTypeModel.setValue(bean.data);
            }
        });
    }

    /**
     * Looks up flights by number and date, both passed through as given, and publishes the
     * resulting list through getFlightModels.
     */
    public void airCheck(String planeNumber, String flyDate) {
        HttpParams params = new HttpParams();
        params.put("flightDate", flyDate);
        params.put("flightNo", planeNumber);

        NetWorkUtils.getWithHeader(AIR_CHECK, params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                FlightResponseModel fModel = GsonUtils.json2Bean(response.body(), FlightResponseModel.class);
                getFlightModels().setValue(fModel.data);
            }
        });
    }

    /**
     * Requests the order list with type "1" and writes the orderList field directly, so the holder
     * must already exist. getOrderList calls this right after creating it.
     */
    public void checkOnGoingOrder() {
        HttpParams params = new HttpParams();
        params.put("type", "1");
        NetWorkUtils.getWithHeader(CHECK_ORDER, params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                OrderListBean bean = GsonUtils.json2Bean(response.body(), OrderListBean.class);
                orderList.setValue(bean.data);
            }
        });
    }

    private class FlightResponseModel extends BaseNetResponseModel {
        public List<FlightModel> data;
    }

    private class OrderListBean {
        public String code;
        public List<OrderListModel> data;
        public String msg;
    }

    private class BusinessTypeBean {
        public String code;
        public BusinessTypeModel data;
        public String msg;
    }

    /**
     * Identifies the client as the Android passenger app, so the server returns the version record
     * for that app.
     */
    private void checkAppVersion() {
        HttpParams params = new HttpParams();
        params.put("type", "PASSENGER");
        params.put("subType", "ANDROID");
        NetWorkUtils.getWithHeader(API_APPVERSION, params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                AppVersionResponseModel appVersionResponseModel = GsonUtils.json2Bean(response.body(), AppVersionResponseModel.class);
                getAppVersion().setValue(appVersionResponseModel.data);
            }
        });
    }

    private static final String API_PRE_PAY = "/appPay/advancePayConfirmPay";

    /**
     * Posts an advance payment. payAmount is the coupon-discounted fee when a coupon is given,
     * otherwise prePayFee itself. For example, prePayFee "30" without a coupon sends payAmount
     * 30.0, an empty couponManageId and discountAmount 0.0. prePayFee and payType must be numeric
     * text, because Double.valueOf and Integer.valueOf throw NumberFormatException otherwise.
     */
    public void prepay(String businessId, String prePayFee, String payType, CouponListModel couponModel, TakeOrderInterface takeOrderInterface) {
        HttpParams params = new HttpParams();
        params.put("businessId", businessId);
        if (couponModel != null)
            params.put("payAmount", Double.valueOf(couponModel.afterDiscountAmount(prePayFee)));
        else
            params.put("payAmount", Double.valueOf(prePayFee));
        params.put("type", Integer.valueOf(payType));
        params.put("couponManageId", couponModel != null ? couponModel.couponManageId : "");
        params.put("discountAmount", couponModel != null ? couponModel.discountAmount(prePayFee) : 0.0);
        NetWorkUtils.postWithHeader(API_PRE_PAY, params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                // The response shape depends on payType. For "2" the body is parsed as
                // WxPayResponseModel and its data goes in the second argument; for any other type
                // a PrePayModel goes in the first. The unused slot is null.
                if ("2".equals(payType)) {
                    WxPayResponseModel wxPayResponseModel = GsonUtils.json2Bean(response.body(), WxPayResponseModel.class);
                    takeOrderInterface.needPrePay(null, wxPayResponseModel.data, payType);
                } else {
                    PrePayModel m = GsonUtils.json2Bean(response.body(), PrePayModel.class);
                    takeOrderInterface.needPrePay(m, null, payType);
                }
            }
        });
    }
}
