/*
 * Loads the passenger's past invoice applications and exposes them as LiveData. The first call to
 * getModels creates the LiveData and starts the request, so observing it is enough to load the
 * data. getHistory can be called again to refresh, and each success replaces the list with the
 * parsed data array.
 */
package com.velmeLor.ijourney.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.velmeLor.ijourney.models.BaseNetResponseModel;
import com.velmeLor.ijourney.models.InvoiceHistoryModel;
import com.velmeLor.ijourney.utils.GsonUtils;
import com.velmeLor.ijourney.utils.NetWorkUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

public class InvoiceHistoryListViewModel extends BaseViewModel {
    private MutableLiveData<List<InvoiceHistoryModel>> models;

    public MutableLiveData<List<InvoiceHistoryModel>> getModels() {
        if (models == null){
            models = new MutableLiveData<>();
            // The field is assigned before getHistory runs, so the callback's getModels call
            // returns this instance instead of starting another request.
            getHistory();
        }
        return models;
    }

    public void getHistory(){
        NetWorkUtils.getWithHeader(GET_INVOICE_HISTORY, null, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                InvoiceHistoryResponseModel model = GsonUtils.json2Bean(response.body(), InvoiceHistoryResponseModel.class);
                getModels().setValue(model.data);
            }
        });
    }

    private static final String GET_INVOICE_HISTORY = "/appInvoice/invoiceList";

    /**
     * Gson target: the invoice records arrive in the data array.
     */
    class InvoiceHistoryResponseModel extends BaseNetResponseModel {
        public List<InvoiceHistoryModel> data;
    }
}
