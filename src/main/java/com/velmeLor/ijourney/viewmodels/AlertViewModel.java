/*
 * Sends a passenger alarm record for the current order and fetches the customer-service phone
 * number from the server. The order and an address are kept in lazily created LiveData. The phone
 * number is cached in a field: the first read returns null and starts a request. When that request
 * succeeds it stores the number and calls the listener's getServerPhoneSuccess, after which a
 * second read returns the number. Both requests also hand the inherited baseCallBack to
 * NetWorkUtils.
 */
package com.velmeLor.ijourney.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.velmeLor.ijourney.models.OrderInfoModel;
import com.velmeLor.ijourney.singleton.UserSingle;
import com.velmeLor.ijourney.utils.GsonUtils;
import com.velmeLor.ijourney.utils.NetWorkUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

public class AlertViewModel extends BaseViewModel {
    private final static String API_ALERT = "/appAlarmRecord/add";
    private final static String CUSTOM_SERVICE = "/appLabelManage/serverPhone";

    public interface AlertViewModelListener {
        public void getServerPhoneSuccess();
    }

    private String customServerPhoneNumber;
    private MutableLiveData<String> address;
    private MutableLiveData<OrderInfoModel> orderInfoModel;
    /**
     * Must be set before getCustomService succeeds, because the success handler calls it without
     * checking for null.
     */
    private AlertViewModelListener listener;

    public AlertViewModelListener getListener() {
        return listener;
    }

    public void setListener(AlertViewModelListener listener) {
        this.listener = listener;
    }

    //在未检测到电话地址之前需要获取电话号
    public String getCustomServerPhoneNumber() {
        // Each call made while the number is still null starts another request, so several reads
        // before the reply can issue several requests.
        if(customServerPhoneNumber == null) {
            getCustomService();
            return  null;
        } else {
            return customServerPhoneNumber;
        }

    }

    public void setCustomServerPhoneNumber(String customServerPhoneNumber) {
        this.customServerPhoneNumber = customServerPhoneNumber;
    }

    public MutableLiveData<String> getAddress() {
        if(address == null) {
            address = new MutableLiveData<>();
        }
        return address;
    }

    public MutableLiveData<OrderInfoModel> getOrderInfoModel() {
        if(orderInfoModel == null) {
            orderInfoModel = new MutableLiveData<>();
        }
        return orderInfoModel;
    }


    /**
     * Needs getOrderInfoModel() to hold a value first, since both the order id and the driver id
     * are read from it; the passenger id comes from UserSingle.
     */
    public void alert() {
        String orderId = getOrderInfoModel().getValue().id;
        HttpParams params = new HttpParams();
        params.put("orderId", orderId, new boolean[0]);
        params.put("passengerId", UserSingle.getInstance().getPassengerId(), new boolean[0]);
        params.put("driverId", getOrderInfoModel().getValue().driverId, new boolean[0]);
        params.put("type", "PASSENGER", new boolean[0]);
        NetWorkUtils.postWithHeader(API_ALERT, params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {

            }
        });
    }

    public void getCustomService() {
        NetWorkUtils.getWithHeader(CUSTOM_SERVICE, null, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                OrderLifeCycleViewModel.CustomServerResponseModel model = GsonUtils.json2Bean(response.body(), OrderLifeCycleViewModel.CustomServerResponseModel.class);
                setCustomServerPhoneNumber(model.data.passengerServicePhone);
                getListener().getServerPhoneSuccess();

            }
        });

    }
}
