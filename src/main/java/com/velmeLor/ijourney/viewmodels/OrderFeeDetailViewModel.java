/*
 * Loads an order's cost breakdown and splits it into line items and a total. setOrderId must run
 * before the first getFeeModels call, because that call creates the holder and immediately sends
 * the request with the current orderId. The success callback sorts entries by flag and updates
 * both LiveData holders.
 */
package com.velmeLor.ijourney.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.velmeLor.ijourney.models.BaseNetResponseModel;
import com.velmeLor.ijourney.models.OrderFeeDetailModel;
import com.velmeLor.ijourney.utils.GsonUtils;
import com.velmeLor.ijourney.utils.NetWorkUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class OrderFeeDetailViewModel extends BaseViewModel {
    private static final String ORDER_FEE = "/appOrder/getOrderCostInfo";

    private MutableLiveData<String> totalAmount;

    public MutableLiveData<String> getTotalAmount() {
        if (totalAmount == null) {
            totalAmount = new MutableLiveData<>();
        }
        return totalAmount;
    }

    public MutableLiveData<List<OrderFeeDetailModel>> getFeeModels() {
        if (feeModels == null) {
            feeModels = new MutableLiveData<>();
            getFeeDetail();
        }
        return feeModels;
    }

    private MutableLiveData<List<OrderFeeDetailModel>> feeModels;

    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Entries flagged "1" become line items, an entry flagged "0" sets the total, and any other
     * flag is dropped; a later "0" entry overwrites an earlier one. For data [{flag "1"}, {flag
     * "0", value "25"}] this posts a one-item list and total "25". Null data posts an empty list
     * and leaves the total unchanged.
     */
    public void getFeeDetail() {
        HttpParams params = new HttpParams();
        params.put("orderId", getOrderId());
        NetWorkUtils.getWithHeader(ORDER_FEE, params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                OrderFeeResponseModel model = GsonUtils.json2Bean(response.body(), OrderFeeResponseModel.class);
                List<OrderFeeDetailModel> m = new ArrayList<>();
                if (model.data != null) {
                    for (OrderFeeDetailModel fee : model.data) {
                        if ("1".equals(fee.flag)) m.add(fee);
                        else if ("0".equals(fee.flag)) getTotalAmount().setValue(fee.value);
                    }
                }
                getFeeModels().setValue(m);
            }
        });
    }

    private class OrderFeeResponseModel extends BaseNetResponseModel {
        public List<OrderFeeDetailModel> data;
    }
}
