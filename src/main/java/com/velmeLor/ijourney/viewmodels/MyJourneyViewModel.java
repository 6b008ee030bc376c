/*
 * Fetches the passenger's order list into LiveData. Unlike most getters in these view models,
 * getOrderListModels only creates the holder and never fetches, so callers must run
 * getJourneyList. A mode field decides whether a complaint flag is added to the request.
 */
package com.velmeLor.ijourney.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.velmeLor.ijourney.models.OrderListModel;
import com.velmeLor.ijourney.utils.GsonUtils;
import com.velmeLor.ijourney.utils.NetWorkUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MyJourneyViewModel extends BaseViewModel {
    /**
     * Read by getJourneyList: "ORDER_SELECT_FOR_COMPLAIN" adds complaintFlag=1 to the request,
     * while any other value, including the default, sends no parameters.
     */
    public String orderSelectType = "ORDER_SELECT_FOR_DETAIL";
    private static final String GET_JOURNEY_LIST = "/appPassenger/orderList";

    public MutableLiveData<List<OrderListModel>> getOrderListModels() {
        if (orderListModels == null) {
            orderListModels = new MutableLiveData<>();
        }
        return orderListModels;
    }

    private MutableLiveData<List<OrderListModel>> orderListModels;

    /**
     * Set orderSelectType before calling, since it is read when the request is built; each success
     * replaces the whole held list.
     */
    public void getJourneyList() {
        HttpParams params = new HttpParams();
        if ("ORDER_SELECT_FOR_COMPLAIN".equals(orderSelectType))
            params.put("complaintFlag", "1");
        NetWorkUtils.getWithHeader(GET_JOURNEY_LIST, params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                OrderListBean m = GsonUtils.json2Bean(response.body(), OrderListBean.class);
                getOrderListModels().setValue(m.data);
            }
        });
    }

    private class OrderListBean {
        public String code;
        public List<OrderListModel> data;
        public String msg;
    }
}
